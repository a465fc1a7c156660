package scope;

/**
 * Stand-in for the scope that a coroutine body runs in.
 */
public interface CoroutineScope {
}
