package i.a

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base for coroutines that are both a job and the continuation receiving their result.
 */
internal abstract class b<in T>(
    val parentContext: CoroutineContext,
    active: Boolean
) : e1(active),
    b1,
    Continuation<T>,
    z {

    /**
     * Context of this coroutine: [parentContext] plus this job.
     */
    @Suppress("LeakingThis")
    override val context: CoroutineContext = parentContext + this

    /**
     * Mode passed to [F] when this coroutine is resumed.
     */
    open fun a0(): Int = 0

    /**
     * Looks up the parent job in [parentContext] and hands it to [z].
     */
    fun b0() {
        z(parentContext[b1.d])
    }

    override fun a(): Boolean = super.a()

    /**
     * Complete the coroutine with result [result].
     */
    final override fun resumeWith(result: Result<T>) {
        F(k.u.y.s0(result), a0())
    }

    /**
     * Reports an exception against [parentContext].
     */
    final override fun y(exception: Throwable) {
        k.u.y.E(parentContext, exception, this)
    }

    override fun N(cause: Throwable) {}

    override fun O(state: Any?, mode: Int, cancelled: Boolean) {
        if (state is r) {
            if (state.a == null) throw NullPointerException()
        }
    }

    final override fun P() {
        c0()
    }

    /**
     * Called from [P]; does nothing by default.
     */
    open fun c0() {}

    final override fun d(): CoroutineContext = context

    fun <R> d0(start: a0, receiver: R, block: suspend R.() -> T) {
        b0()
        when (start.ordinal) {
            0 -> k.u.y.m0(block, receiver, this)
            1 -> {
            }
            2 -> k.u.y.I(k.u.y.s(block, receiver, this)).resumeWith(Result.success(Unit))
            3 -> {
                // runs the block directly on the calling thread
                val value = try {
                    val scopeContext = d()
                    val oldValue = i.a.a.b.c(scopeContext, null)
                    try {
                        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                    } finally {
                        i.a.a.b.a(scopeContext, oldValue)
                    }
                } catch (e: Throwable) {
                    resumeWith(Result.failure(e))
                    return
                }
                if (value !== COROUTINE_SUSPENDED) {
                    resumeWith(Result.success(value as T))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // for nicer debugging
    override fun I(): String {
        val name = u.a(context)
        if (name != null) {
            return "\"" + name + "\":" + b0.a(this)
        }
        return b0.a(this)
    }

}
