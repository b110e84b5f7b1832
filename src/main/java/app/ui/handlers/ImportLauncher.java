/*
 * Opens the import screen from the discover fragment's context when invoked.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import com.obrenia.music.ui.activity.ImportActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImportLauncher extends Lambda implements Function0 {
    public final DiscoverFragment fragment;

    public ImportLauncher(DiscoverFragment discoverFragment) {
        super(0);
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        Context context = this.fragment.requireContext();
        context.startActivity(new Intent(context, ImportActivity.class));
        return Unit.INSTANCE;
    }
}
