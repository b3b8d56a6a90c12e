/*
 * Forwards each tapped word to toggle on the bookmark screen's view model, which it looks up at
 * tap time rather than at construction, and returns Unit as Function1 requires.
 */
package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uz.activemedia.udic.russian.data.models.DictionaryData;
import uz.activemedia.udic.russian.presentation.ui.screens.BookmarkScreen;

/** A tapped bookmark loses its bookmark. */
public final class AdapterClickListener implements Function1<DictionaryData, Unit> {
    private final BookmarkScreen screen;

    public AdapterClickListener(int index, BookmarkScreen screen) {
        this.screen = screen;
    }

    @Override
    public Unit invoke(DictionaryData word) {
        screen.getViewModel().toggle(word);
        return Unit.INSTANCE;
    }
}
