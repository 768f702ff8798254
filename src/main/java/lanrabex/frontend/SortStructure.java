package lanrabex.frontend;

import lanrabex.spec.SpecificationPos;
import lanrabex.spec.SpecificationPosList;

/**
 * What a backend builds from a specification and the specifications it imports, and hands on to
 * its generator. Backends that need more extend it.
 */
public class SortStructure {
    private final SpecificationPos spec;
    private final SpecificationPosList imported;

    public SortStructure(SpecificationPos spec, SpecificationPosList imported, ErrorCollection errors) {
        this.spec = spec;
        this.imported = imported;
    }

    public SpecificationPos spec() {
        return spec;
    }

    public SpecificationPosList imported() {
        return imported;
    }
}
