package coroutinecontext;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a coroutine context: a set of elements, each found by its key. An element is a
 * context holding just itself.
 */
public class ExecutionContext {
    private final Map<Object, ExecutionContext> elements = new HashMap<>();

    public ExecutionContext(Object key) {
        if (key != null) {
            elements.put(key, this);
        }
    }

    public final ExecutionContext get(Object key) {
        return elements.get(key);
    }

    // The other context's elements replace this one's under the same key.
    public final ExecutionContext plus(ExecutionContext other) {
        ExecutionContext sum = new ExecutionContext(null);
        sum.elements.putAll(elements);
        sum.elements.putAll(other.elements);
        return sum;
    }
}
