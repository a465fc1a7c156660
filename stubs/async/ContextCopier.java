package async;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx's private step that builds a new coroutine's context from its scope's
 * context and the added one. These contexts hold no copyable elements, so it is their sum.
 */
public final class ContextCopier {
    public static CoroutineContext merge(CoroutineContext scopeContext, CoroutineContext added, boolean isNewCoroutine) {
        return scopeContext.plus(added);
    }
}
