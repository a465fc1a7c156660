package async;

import coroutinecontext.ExecutionContext;

/**
 * Stand-in for a coroutine's root job: the context element that a launched coroutine belongs to.
 */
public final class RootJob extends ExecutionContext {
    public static final Object KEY = new Object();

    public final RootJob parent;

    public RootJob(RootJob parent) {
        super(KEY);
        this.parent = parent;
    }
}
