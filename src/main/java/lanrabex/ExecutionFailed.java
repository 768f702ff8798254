package lanrabex;

/**
 * This exception is thrown when the Lanrabex execution was aborted.
 * The abort uses this exception instead of calling {@link System#exit(int)} in
 * order to enable programmatic use of Lanrabex.
 */
public class ExecutionFailed extends Exception {
}
