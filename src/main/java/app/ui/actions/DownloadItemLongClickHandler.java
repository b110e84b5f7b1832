package app.ui.actions;

import com.obrenia.music.ui.activity.DownloadActivity;

import app.download2.SongUtils;
import app.popup.DeletePopup;
import ui.p_2;
import vi.l_2;
import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.PopupInfo;

public final class DownloadItemLongClickHandler extends l_2 implements p_2 {

    public final DownloadActivity activity;

    public DownloadItemLongClickHandler(DownloadActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object i(Object o, Object o1) {
        BindingAdapter.BindingViewHolder $this$onLongClick = (BindingAdapter.BindingViewHolder) o;
        m2.c_2 downloadModel = (m2.c_2) com.applovin.impl.h8_2.a((Number) o1, $this$onLongClick, "$this$onLongClick");

        PopupInfo config = new PopupInfo();
        config.isDismissOnBackPressed = true;
        // The activity's removeDialog popup is reused across long presses, and its title and
        // remove listener are overwritten each time.
        DeletePopup pop = (DeletePopup) (activity.removeDialog.getValue());
        DownloadActivity mContext = activity;
        pop.setTitle(SongUtils.requestToSong(downloadModel).getTitle());
        // The listener captures this press's model, so removal acts on the item most recently
        // long-pressed.
        pop.setRemoveListener(new DownloadStartAction(pop, mContext, downloadModel));
        pop.popupInfo = config;
        pop.show();

        return hi.a0_2.a;
    }
}
