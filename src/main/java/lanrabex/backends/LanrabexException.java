package lanrabex.backends;

/**
 * Base class of the exceptions thrown by the back ends.
 */
public class LanrabexException extends Exception {

    /**
     * Package-private, so only classes in lanrabex.backends can construct it directly.
     */
    LanrabexException(String msg){
        super(msg);
    }
}
