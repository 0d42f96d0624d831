package i.a

/**
 * Node that passes the completion cause on to [handler].
 */
class a1(
    job: b1,
    @JvmField val handler: (Throwable?) -> Unit
) : d1<b1>(job) {
    override fun k(e: Throwable?) {
        handler.invoke(e)
    }

    override fun invoke(cause: Throwable?) {
        handler.invoke(cause)
    }

    override fun toString(): String = "InvokeOnCompletion[" + b0.a(this) + '@' + b0.b(this) + ']'
}
