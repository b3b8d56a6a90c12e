package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import uz.activemedia.udic.russian.presentation.ui.screens.SearchTab;
import uz.activemedia.udic.russian.presentation.ui.screens.TextTab;

/** The main screen's pages: 0 the dictionary search, 1 Latin text in Cyrillic. */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final SearchTab searchFragment = new SearchTab();
    public final TextTab textFragment = new TextTab();

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? searchFragment : textFragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
