package async;

import coroutinecontext.ExecutionContext;

/**
 * Stand-in for building a new coroutine's context from its scope's context and the added one.
 */
public final class ContextCopier {
    public static ExecutionContext merge(ExecutionContext scopeContext, ExecutionContext added, boolean isNewCoroutine) {
        return scopeContext.plus(added);
    }
}
