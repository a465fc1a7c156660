package runtime;

/**
 * Stand-in for the error of a switch over a value that no branch matches.
 */
public final class UnmatchedBranchException extends RuntimeException {
}
