package com.xs.ctmh;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

/** Runs the paused main looper until a condition holds, for at most 10 seconds. */
final class MainLooper {
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 s without failing. The caller asserts afterwards.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            // Sleeping lets other threads post to the looper between idles.
            Thread.sleep(50);
        }
    }
}
