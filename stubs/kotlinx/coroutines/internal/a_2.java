package kotlinx.coroutines.internal;

import coroutinecontext.ExecutionContext;

/**
 * Stand-in for the thread-context save and restore around an undispatched start. The contexts
 * here hold no thread-bound elements, so there is no state to save or restore.
 */
public final class a_2 {
    public static Object e(ExecutionContext context, Object countOrElement) {
        return null;
    }

    public static void a(ExecutionContext context, Object previousState) {
    }
}
