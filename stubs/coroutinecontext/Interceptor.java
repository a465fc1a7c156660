package coroutinecontext;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for a coroutine dispatcher element: runs blocks through a kotlinx dispatcher.
 */
public class Interceptor extends ExecutionContext {
    public static final Object KEY = new Object();

    private final CoroutineDispatcher dispatcher;

    public Interceptor(CoroutineDispatcher dispatcher) {
        super(KEY);
        this.dispatcher = dispatcher;
    }

    public final void dispatch(Runnable block) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
