package lanrabex.common;

/**
 * Common supertype of all term sorts, including variant sorts.
 */
public interface LanrabexSort extends LanrabexElement {
}
