package launch;

import coroutines.Continuation;
import suspending.ContinuationBase;

/**
 * Stand-in for the DEFAULT start: the body runs later, through its context's dispatcher.
 */
public final class CoroutineStarter {
    public static void startCancellable(ContinuationBase body, Object receiver, Continuation completion) {
        try {
            CoroutineSupport.intercepted(body.create(receiver, completion)).resume(kotlin.Unit.INSTANCE);
        } catch (Throwable e) {
            completion.resume(CoroutineSupport.failure(e));
        }
    }
}
