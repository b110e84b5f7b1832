package app.player.ui;

import java.util.List;

import adapter.BaseFragmentAdapter;
import androidx.fragment.app.FragmentActivity;
import fragment.PageFragment;

/**
 * The page count follows the given list. The list is kept as passed, so changes to it change
 * getItemCount().
 */
public final class FragmentPagerAdapter extends BaseFragmentAdapter {

    public final List<PageFragment> fragments;

    public FragmentPagerAdapter(FragmentActivity hostActivity, List<? extends PageFragment> list) {
        super(hostActivity);
        this.fragments = (List<PageFragment>) list;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
