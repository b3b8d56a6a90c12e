/*
 * Holds the single Language instance that Language.apply walks over.
 */
package locale;

public final class Languages {
    public static final Language[] languages = {new Language()};
}
