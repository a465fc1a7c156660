package kotlinx.coroutines.internal;

import mainthread.UiDispatcher;

/**
 * Stand-in for the holder of the main dispatcher.
 */
public final class j_2 {
    public static final UiDispatcher a = new UiDispatcher();
}
