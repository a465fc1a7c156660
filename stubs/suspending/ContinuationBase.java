package suspending;

import coroutinecontext.ExecutionContext;
import coroutines.Continuation;
import launch.CoroutineSupport;
import suspension.SuspendState;

/**
 * Stand-in for a suspending body: resuming it runs invokeSuspend and hands the outcome, or the
 * failure, on to its completion unless the body suspended.
 */
public abstract class ContinuationBase implements Continuation {
    public final Continuation completion;

    protected ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public ExecutionContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resume(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == SuspendState.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            outcome = CoroutineSupport.failure(e);
        }
        completion.resume(outcome);
    }
}
