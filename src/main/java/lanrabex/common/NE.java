package lanrabex.common;

/**
 * "No exception": the exception type argument of visitors and switches that throw nothing.
 */
public final class NE extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private NE() {
    }
}
