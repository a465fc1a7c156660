package functions;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a coroutine body invoked as a function of its scope and completion.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
