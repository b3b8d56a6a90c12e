/*
 * Holds the bookmark screen's views, which the caller passes in, and getRoot returns the root.
 * BookmarkObserver drives them: emptyBookmark appears when there are no bookmarks or carries the
 * read error, and bookmarkList turns invisible while loading.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of screen_bookmark. */
public final class TabBinding {
    private final ConstraintLayout rootView;
    public final TextView actionText;
    public final RecyclerView bookmarkList;
    public final ImageView buttonBack;
    public final ImageView buttonChange;
    /**
     * Serves two states: the empty message and the read error both use this view, and an error
     * replaces its text.
     */
    public final TextView emptyBookmark;

    public TabBinding(ConstraintLayout rootView, TextView actionText, RecyclerView bookmarkList, ImageView buttonBack,
                      ImageView buttonChange, TextView emptyBookmark) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.bookmarkList = bookmarkList;
        this.buttonBack = buttonBack;
        this.buttonChange = buttonChange;
        this.emptyBookmark = emptyBookmark;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
