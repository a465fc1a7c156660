package mainthread;

import coroutinecontext.Interceptor;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for the main-thread dispatcher: runs blocks on the main Looper (kotlinx Dispatchers.Main).
 */
public final class UiDispatcher extends Interceptor {
    public UiDispatcher() {
        super(Dispatchers.getMain());
    }
}
