package async;

import kotlinx.coroutines.scheduling.d_2;

/**
 * Stand-in for the set of coroutine dispatchers.
 */
public final class DispatcherSet {
    public static final d_2 defaultDispatcher = new d_2();
}
