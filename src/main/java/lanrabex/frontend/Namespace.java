package lanrabex.frontend;

/**
 * The names a backend's target language reserves. A backend without such names returns null
 * from getNamespace.
 */
public interface Namespace {
}
