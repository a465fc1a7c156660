package enums;

import kotlinx.coroutines.CoroutineStart;

/**
 * Stand-in for the start modes of a launch, numbered from 1 in kotlinx's CoroutineStart order.
 */
public final class StartModes {
    public static int ordinalOf(int number) {
        return CoroutineStart.values()[number - 1].ordinal();
    }
}
