package lanrabex.backends.java;

import lanrabex.frontend.Namespace;

/**
 * The namespace of the Java backend.
 */
public class JavaNamespace implements Namespace {
}
