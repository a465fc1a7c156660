package async;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Stand-in for kotlinx's coroutine that a launch starts, a class kotlinx keeps to its own package.
 * A failure goes to the context's exception handler, as a launch's does.
 */
public final class LaunchedCoroutine extends AbstractCoroutine<Unit> {
    public LaunchedCoroutine(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
