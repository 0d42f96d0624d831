package i.a

internal object c : l1 {
    override fun toString(): String = "Active"


}
