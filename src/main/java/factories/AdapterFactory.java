/*
 * A stateless Function0 shared through INSTANCE; each invoke returns a new BookmarkAdapter with an
 * empty list.
 */
package factories;

import adapters.BookmarkAdapter;
import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0<BookmarkAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public BookmarkAdapter invoke() {
        return new BookmarkAdapter();
    }
}
