/*
 * Callback that receives a Boolean. On false it turns edit mode off in OfflineListFragment; true
 * leaves the mode unchanged.
 */
package app.ui.handlers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LibraryRefreshHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final OfflineListFragment this$0;

    public LibraryRefreshHandler(OfflineListFragment offlineListFragment) {
        super(1);
        this.this$0 = offlineListFragment;
    }

    @Override
    public Unit invoke(Boolean bool) {
        if (!bool) {
            OfflineListFragment.setEditMode(this.this$0, false);
        }
        return Unit.INSTANCE;
    }
}
