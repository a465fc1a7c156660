package coroutines;

import coroutinecontext.ExecutionContext;

/**
 * Stand-in for a continuation: what runs next, in its context, with a result.
 */
public interface Continuation {
    ExecutionContext getContext();

    void resume(Object result);
}
