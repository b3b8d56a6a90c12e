/*
 * Looks up each view of the content layout once by id under the given root, so callers use these
 * fields instead of repeated lookups. The package-private constructor is called by
 * MainScreenBinding with the innerLayout view. An id that is not found leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import uz.activemedia.udic.russian.R;

/** The views of screen_main_content: the app bar, the tabs and the pager. */
public final class MainContentBinding {
    public final LinearLayout toolbar;
    public final ImageView buttonMenu;
    public final TextView appBarText;
    public final TextView one;
    public final TextView two;
    public final TextView three;
    public final TextView four;
    public final ViewPager2 pager;

    MainContentBinding(View root) {
        toolbar = root.findViewById(R.id.toolbar);
        buttonMenu = root.findViewById(R.id.buttonMenu);
        appBarText = root.findViewById(R.id.appBarText);
        one = root.findViewById(R.id.one);
        two = root.findViewById(R.id.two);
        three = root.findViewById(R.id.three);
        four = root.findViewById(R.id.four);
        pager = root.findViewById(R.id.pager);
    }
}
