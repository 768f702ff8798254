/*
 * Holds fixed version strings, with a static accessor for the second one.
 */
package lanrabex;

public class Version {

    public static final String VERSION = "trunk";
    
    public static final String SVNVERSION = "8414:8415M";

    public static String getSvnVersion() {
        return SVNVERSION;
    }

}
