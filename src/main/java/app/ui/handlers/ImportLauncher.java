package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import com.obrenia.music.ui.activity.ImportActivity;

/**
 * Opens ImportActivity from the discover fragment's context. It takes no arguments and returns
 * hi.a0_2.a.
 */
public final class ImportLauncher extends vi.l_2 implements ui.a_2 {
    public final DiscoverFragment fragment;

    public ImportLauncher(DiscoverFragment discoverFragment) {
        super(0);
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke() {
        Context context = this.fragment.T();
        context.startActivity(new Intent(context, ImportActivity.class));
        return hi.a0_2.a;
    }
}
