/*
 * Count observer for OfflineActivity that writes the localized "offline" label, a space and the
 * number into tvOffline.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;
import com.obrenia.music.databinding.ActivityOfflineBinding;
import com.obrenia.music.ui.activity.OfflineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OfflineCountLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final OfflineActivity activity;
    public OfflineCountLambda(OfflineActivity offlineActivity) {
        super(1);
        this.activity = offlineActivity;
    }
    @Override
    public Unit invoke(Integer num) {
        // A count of 3 gives "<offline label> 3". A null count is concatenated as the text "null".
        String str = (this.activity.getString(R.string.offline) + " ") + num;
        ((ActivityOfflineBinding) this.activity.getBinding()).tvOffline.setText(str);
        return Unit.INSTANCE;
    }
}
