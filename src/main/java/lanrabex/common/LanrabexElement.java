package lanrabex.common;

import java.io.IOException;

/**
 * General properties of Lanrabex elements: terms, positions and anonymous lists of positions.
 */
public interface LanrabexElement {

    /**
     * Appends the readable form of this element to buffer and returns buffer.
     */
    Appendable toString(Appendable buffer) throws IOException;

    /**
     * Appends a Java expression that rebuilds this element to buffer and returns buffer.
     */
    Appendable toJavaCode(Appendable buffer) throws IOException;

    /**
     * Name of the sort of this element, for example "Import" or "ImportPos".
     */
    String sortName();

    /**
     * Simple name of the specification class that defines the sort, for example "Lanrabex".
     */
    String specName();
}
