/*
 * Serves a list of fragments to a ViewPager2 through FragmentStateAdapter, one page per list
 * entry, with each position returning the fragment stored at that index.
 */
package app.player.ui;

import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

public final class FragmentPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public FragmentPagerAdapter(FragmentActivity hostActivity, List<? extends Fragment> list) {
        super(hostActivity);
        // The caller's list is kept by reference, so the page count follows whatever that list
        // holds when getItemCount is called.
        this.fragments = (List<Fragment>) list;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.fragments.get(position);
    }
}
