package web;

import coroutinecontext.ExecutionContext;

/**
 * Stand-in for joining two coroutine contexts into a scope's context.
 */
public final class ContextMerger {
    public static ExecutionContext combine(ExecutionContext first, ExecutionContext second) {
        return first.plus(second);
    }
}
