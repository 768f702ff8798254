package lanrabex.common;

/**
 * A concrete term, that is a tuple or a list. Terms are immutable and hash-consed through the
 * term cache, so equal terms are the same object.
 */
public interface LanrabexTerm extends LanrabexSort {
}
