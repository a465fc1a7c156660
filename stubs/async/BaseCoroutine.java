package async;

import base.ResultFailure;
import coroutinecontext.ExecutionContext;
import coroutines.Continuation;
import scope.CoroutineScope;

/**
 * Stand-in for a coroutine: the completion of its body. A failure nobody handles is thrown on.
 */
public abstract class BaseCoroutine implements Continuation, CoroutineScope {
    public final ExecutionContext context;
    public boolean active;

    protected BaseCoroutine(ExecutionContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    @Override
    public final ExecutionContext getContext() {
        return context;
    }

    @Override
    public final void resume(Object result) {
        active = false;
        if (result instanceof ResultFailure) {
            throw new IllegalStateException("Coroutine failed", ((ResultFailure) result).exception);
        }
    }
}
