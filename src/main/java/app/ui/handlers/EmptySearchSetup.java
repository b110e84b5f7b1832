/*
 * Empty-state callback for OfflineListFragment's StateLayout. When the empty view is shown, it
 * finds tv_find inside it and wires it to an ExitHomeClickListener bound to the fragment.
 */
package app.ui.handlers;

import android.view.View;

import com.beatmusicplayer.app.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptySearchSetup extends Lambda<Unit> implements Function2<View, Object, Unit> {
    public final OfflineListFragment $this_emptySearch;

    public EmptySearchSetup(OfflineListFragment offlineListFragment) {
        super(2);
        this.$this_emptySearch = offlineListFragment;
    }

    @Override
    public Unit invoke(View view, Object obj) {
        View v = view;
        Intrinsics.checkNotNullParameter(v, "$this$onEmpty");
        // If the empty layout has no tv_find, findViewById returns null and the check on the next
        // line throws instead of silently skipping the listener.
        View tvFind = v.findViewById(R.id.tv_find);
        Intrinsics.checkNotNullExpressionValue(tvFind, "findViewById<TextView>(R.id.tv_find)");
        tvFind.setOnClickListener(new ExitHomeClickListener(tvFind, this.$this_emptySearch));
        return Unit.INSTANCE;
    }
}
