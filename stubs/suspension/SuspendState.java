package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the marker a suspending body returns when it will resume its completion later.
 */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
