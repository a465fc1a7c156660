package launch;

import base.ResultFailure;
import coroutinecontext.ExecutionContext;
import coroutinecontext.Interceptor;
import coroutines.Continuation;

/**
 * Stand-in for the coroutine intrinsics the launch uses.
 */
public final class CoroutineSupport {
    // Resuming the returned continuation runs the given one through its context's dispatcher.
    public static Continuation intercepted(final Continuation continuation) {
        final Interceptor interceptor = (Interceptor) continuation.getContext().get(Interceptor.KEY);
        if (interceptor == null) {
            return continuation;
        }
        return new Continuation() {
            @Override
            public ExecutionContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resume(final Object result) {
                interceptor.dispatch(() -> continuation.resume(result));
            }
        };
    }

    public static Object failure(Throwable exception) {
        return new ResultFailure(exception);
    }
}
