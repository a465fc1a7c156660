package base;

/**
 * Stand-in for Kotlin's failed Result: the exception a computation ended with.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
