package lanrabex.backends.java;

import java.util.ArrayList;
import java.util.List;

import lanrabex.frontend.Configuration;

/**
 * Copy-on-write configuration: each setter clones the receiver and changes one field on the copy,
 * leaving the receiver as it was.
 */
public class JavaConfiguration extends Configuration {
    /*variables that can be set by command line*/
    private boolean override = false; // override existing jar file
    private boolean deploy = false; // deploy lanrabex Common
    private boolean preserve = false; // don't delete sources & intermediate compiler output
    private boolean statistics = true; // deploy statistics about generated jar and sources
    private boolean verbose = false;
    private boolean compile = true; // should sources be compiled
    /**
     * By default sources are compiled and packed into a jar, and statistics are shown.
     */
    private boolean jar = true; // should a jar file be created? JAR() // TODO should somehow specify jar file name;
    private List<String> cppart = new ArrayList<String>(); // additions to the classpath (for jars etc.)
    private List<String> cflags = new ArrayList<String>(); // additions to the compiler flags
    /*functions to access the variables*/

    public boolean OVERRIDE() {
        return override;
    }

    public boolean DEPLOY() {
        return deploy;
    }

    public boolean PRESERVE() {
        return preserve;
    }

    public boolean STATISTICS() {
        return statistics;
    }

    public boolean VERBOSE() {
        return verbose;
    }

    public boolean COMPILE() {
        return compile;
    }

    public boolean JAR() {
        return jar;
    } // should a jar file be created?

    /**
     * Returns a copy, so changes to the result reach the configuration only through setCPPart.
     */
    public List<String> CPPART() {
        return new ArrayList<String>(cppart);
    }

    public List<String> CFLAGS() {
        return new ArrayList<String>(cflags);
    }

    public JavaConfiguration setOverride(boolean override) {
        JavaConfiguration temp = this.clone();
        temp.override = override;
        return temp;
    }

    public JavaConfiguration setDeploy(boolean deploy) {
        JavaConfiguration temp = this.clone();
        temp.deploy = deploy;
        return temp;
    }

    public JavaConfiguration setPreserve(boolean preserve) {
        JavaConfiguration temp = this.clone();
        temp.preserve = preserve;
        return temp;
    }

    public JavaConfiguration setStatistics(boolean statistics) {
        JavaConfiguration temp = this.clone();
        temp.statistics = statistics;
        return temp;
    }

    public JavaConfiguration setVerbose(boolean verbose) {
        JavaConfiguration temp = this.clone();
        temp.verbose = verbose;
        return temp;
    }

    public JavaConfiguration setCompile(boolean compile) {
        JavaConfiguration temp = this.clone();
        temp.compile = compile;
        return temp;
    }

    public JavaConfiguration setJar(boolean jar) {
        JavaConfiguration temp = this.clone();
        temp.jar = jar;
        return temp;
    }

    /**
     * The given list is stored as is; handleParameters passes in a copy obtained from CPPART.
     */
    public JavaConfiguration setCPPart(List<String> cppart) {
        JavaConfiguration temp = this.clone();
        temp.cppart = cppart;
        return temp;
    }

    public JavaConfiguration setCFlags(List<String> cflags) {
        JavaConfiguration temp = this.clone();
        temp.cflags = cflags;
        return temp;
    }

    /**
     * Narrows the return type, so that the setters need no cast.
     */
    protected JavaConfiguration clone() {
        return (JavaConfiguration) super.clone();
    }
}
