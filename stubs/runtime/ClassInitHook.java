package runtime;

/**
 * Stand-in for a hook that classes create when they are loaded; it has no work of its own here.
 */
public final class ClassInitHook {
}
