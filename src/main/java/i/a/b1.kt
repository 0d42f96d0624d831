package i.a

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A cancellable, startable element of a coroutine context.
 */
public interface b1 : CoroutineContext.Element {
    /**
     * Key of [b1] in a coroutine context.
     */
    public companion object d : CoroutineContext.Key<b1> {
        init {
            // initializes CoroutineExceptionHandler's companion together with this key
            CoroutineExceptionHandler
        }
    }

    public fun a(): Boolean

    public fun start(): Boolean


    public fun cancel()

    public fun n(): CancellationException

    public fun i(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: (Throwable?) -> Unit
    ): n0

    public val isCancelled: Boolean


    public fun U(handler: m_2): k_2

    public fun W(cause: Throwable): Boolean
}
