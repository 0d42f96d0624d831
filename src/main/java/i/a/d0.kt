package i.a

internal object d0 {
    @JvmField
    val a: h0 = c0.k
}
