package checks;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the check that a value is a two-argument function before it is invoked as one.
 */
public final class LambdaChecks {
    public static void checkFunction(Object function) {
        if (!(function instanceof Function2)) {
            throw new ClassCastException(function + " cannot be cast to a function of two arguments");
        }
    }
}
