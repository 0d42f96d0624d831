package i.a

internal class d(
    @JvmField val thread: Thread
) : r0() {
    override fun j0(): Thread = thread
}
