package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import uz.activemedia.udic.russian.presentation.ui.screens.SearchTab;
import uz.activemedia.udic.russian.presentation.ui.screens.TextTab;

/**
 * The main screen's pages: 0 the dictionary search, 1 Latin text in Cyrillic. When the main screen's
 * view is built again, the pager brings back the pages that the fragment manager still holds (tagged
 * "f" and their position), so those are the pages.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final SearchTab searchFragment;
    public final TextTab textFragment;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Fragment search = fragmentManager.findFragmentByTag("f0");
        Fragment text = fragmentManager.findFragmentByTag("f1");
        searchFragment = search instanceof SearchTab ? (SearchTab) search : new SearchTab();
        textFragment = text instanceof TextTab ? (TextTab) text : new TextTab();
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
