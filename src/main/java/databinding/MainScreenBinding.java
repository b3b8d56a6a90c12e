/*
 * inflate inflates screen_main, casts its root to DrawerLayout and hands it to the private
 * constructor, so inflate is the only way to get an instance. The constructor looks up each drawer
 * view once by id. The content area is wrapped in a nested MainContentBinding, so callers reach it
 * as innerLayout.pager and the like. Lookups are not checked: an id absent from the layout leaves
 * a null field rather than failing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import uz.activemedia.udic.russian.R;

/** The views of screen_main: the drawer, and the content in innerLayout. */
public final class MainScreenBinding {
    /**
     * Holds the same object as drawerLayout; getRoot returns it.
     */
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final MainContentBinding innerLayout;
    public final NavigationView navView;
    public final LinearLayout layout;
    public final TextView navigationAppName;
    public final LinearLayout lineRuUz;
    public final ImageView imageRuUz;
    public final TextView textRuUz;
    public final LinearLayout lineUzRu;
    public final ImageView imageUzRu;
    public final TextView textUzRu;
    public final TextView settings;
    public final TextView bookmark;
    public final TextView share;
    public final TextView rate;
    public final TextView othersProgram;

    private MainScreenBinding(DrawerLayout root) {
        rootView = root;
        drawerLayout = root;
        // If innerLayout is not found, the nested constructor throws NullPointerException when it
        // calls findViewById on null.
        innerLayout = new MainContentBinding(root.findViewById(R.id.innerLayout));
        navView = root.findViewById(R.id.navView);
        layout = root.findViewById(R.id.layout);
        navigationAppName = root.findViewById(R.id.navigationAppName);
        lineRuUz = root.findViewById(R.id.lineRuUz);
        imageRuUz = root.findViewById(R.id.imageRuUz);
        textRuUz = root.findViewById(R.id.textRuUz);
        lineUzRu = root.findViewById(R.id.lineUzRu);
        imageUzRu = root.findViewById(R.id.imageUzRu);
        textUzRu = root.findViewById(R.id.textUzRu);
        settings = root.findViewById(R.id.settings);
        bookmark = root.findViewById(R.id.bookmark);
        share = root.findViewById(R.id.share);
        rate = root.findViewById(R.id.rate);
        othersProgram = root.findViewById(R.id.othersProgram);
    }

    /**
     * Pass attachToParent false, or a null parent. With a parent and true, LayoutInflater returns
     * the parent rather than the inflated layout, and the cast expects the layout's own
     * DrawerLayout.
     */
    public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MainScreenBinding((DrawerLayout) inflater.inflate(R.layout.screen_main, parent, attachToParent));
    }

    public DrawerLayout getRoot() {
        return rootView;
    }
}
