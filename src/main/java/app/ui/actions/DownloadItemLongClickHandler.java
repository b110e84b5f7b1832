/*
 * Long-click callback for a download list item. It reads the item's media3 Download and shows the
 * activity's DeletePopup, titled with the song that SongUtils.requestToSong builds from that
 * download. The popup's remove listener is a DownloadStartAction that holds the popup, the
 * activity and the download. The popup can be dismissed with back.
 */
package app.ui.actions;

import com.obrenia.music.ui.activity.DownloadActivity;

import app.download2.SongUtils;
import app.popup.DeletePopup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.Unit;

public final class DownloadItemLongClickHandler extends Lambda implements Function2 {

    public final DownloadActivity activity;

    public DownloadItemLongClickHandler(DownloadActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BindingAdapter.BindingViewHolder $this$onLongClick = (BindingAdapter.BindingViewHolder) o;
        androidx.media3.exoplayer.offline.Download downloadModel = (androidx.media3.exoplayer.offline.Download) com.applovin.impl.h8_2.a((Number) o1, $this$onLongClick, "$this$onLongClick");

        PopupInfo config = new PopupInfo();
        config.isDismissOnBackPressed = true;
        // The popup comes from a property delegate on the activity. Its title, remove listener and
        // popupInfo are all set again on each long press before show, so these fields never keep
        // values from an earlier item.
        DeletePopup pop = (DeletePopup) (activity.removeDialog$delegate.getValue());
        DownloadActivity mContext = activity;
        pop.setTitle(SongUtils.requestToSong(downloadModel).getTitle());
        pop.setRemoveListener(new DownloadStartAction(pop, mContext, downloadModel));
        pop.popupInfo = config;
        pop.show();

        return Unit.INSTANCE;
    }
}
