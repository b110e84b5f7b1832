/*
 * Sets the local tab label from the count it receives: the localized local string, a space, then
 * the number, so a count of 12 ends in " 12".
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;
import com.obrenia.music.databinding.ActivityOfflineBinding;
import com.obrenia.music.ui.activity.OfflineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OfflineLocalCountUpdater extends Lambda implements Function1 {
    public final OfflineActivity activity;

    public OfflineLocalCountUpdater(OfflineActivity offlineActivity) {
        super(1);
        this.activity = offlineActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null count is concatenated as the text null.
        Integer localCount = (Integer) obj;
        ((ActivityOfflineBinding) this.activity.getBinding()).tvLocal.setText(this.activity.getString(R.string.local) + " " + localCount);
        return Unit.INSTANCE;
    }
}
