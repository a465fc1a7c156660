package async;

import coroutinecontext.ExecutionContext;

/**
 * Stand-in for the coroutine that a launch starts.
 */
public final class LaunchedCoroutine extends BaseCoroutine {
    public LaunchedCoroutine(ExecutionContext context, boolean active) {
        super(context, active);
    }
}
