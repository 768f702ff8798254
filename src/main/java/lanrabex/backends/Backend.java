package lanrabex.backends;

import lanrabex.Main;
import lanrabex.frontend.Configuration;
import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.IO;
import lanrabex.frontend.Namespace;
import lanrabex.frontend.SortStructure;
import lanrabex.spec.SpecificationPos;
import lanrabex.spec.SpecificationPosList;

/**
 * The interface for all back ends.
 */
public interface Backend {

    /**
     * Returns the name of this back end.
     *
     * @return the name of this back end
     */
    public String getName();

    /**
     * Prints the back end specific command line options to the console.
     *
     * @param IO the IO object to be used for output
     */
    public void printUsage(IO IO);

    /**
     * Handles back end specific command line options and changes the config object
     * accordingly.
     *
     * @param args the command line options
     * @param config the configuration object
     * @return the changed configuration
     */
    public Configuration handleParameters(Configuration config, String[] args, ErrorCollection errcol);

    /**
     * Builds the sort structure from the spec and its imports; aborts with LanrabexGenerationFailed.
     */
    public SortStructure createSortStructure(SpecificationPos spec, SpecificationPosList imported, ErrorCollection errcol) throws LanrabexGenerationFailed;
    public Namespace getNamespace();
    /**
     * Writes the backend's output for the sort structure; the Main gives access to configuration,
     * IO and errors.
     */
    public void generate(SortStructure sortStruct, Main main) throws LanrabexGenerationFailed;
}
