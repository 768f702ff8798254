package lanrabex.backends;

/**
 * This exception indicates that code generation ran into an error. This will abort
 * generation and where appropriate indicates that there already is (a) new error(s) in
 * the ErrorCollection.
 */
public final class LanrabexGenerationFailed extends LanrabexException{

    /**
     * Carries an empty message; details belong in the ErrorCollection.
     */
    public LanrabexGenerationFailed (){
        super ("");
    }

}
