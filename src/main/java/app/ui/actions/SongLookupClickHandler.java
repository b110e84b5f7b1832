/*
 * Click callback for a download list item, shared through the single INSTANCE. When the media3
 * Download is in state 4, media3's Download.STATE_FAILED, it searches DownloadHelper.failedSongs
 * for the SongEntity whose media id equals the download request id. If one is found, it calls
 * DownloadHelper.download on it with both flags false. Downloads in any other state do nothing.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;

import app.download.DownloadHelper;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SongLookupClickHandler extends Lambda implements Function2 {

    public static final SongLookupClickHandler INSTANCE = new SongLookupClickHandler();

    public SongLookupClickHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BindingAdapter.BindingViewHolder $this$onClick = (BindingAdapter.BindingViewHolder) o;
        androidx.media3.exoplayer.offline.Download model = (androidx.media3.exoplayer.offline.Download) com.applovin.impl.h8_2.a((Number) o1, $this$onClick, "$this$onClick");
        if (model.state == 4) {
            Iterator iterator = DownloadHelper.failedSongs.iterator();

            Object found;
            // The search stops at the first match, so with duplicate media ids only the earliest
            // entry is retried; if nothing matches, found stays null and no download starts.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                Object candidate = iterator.next();
                // areEqual accepts nulls, so a null media id matches only a null request id; each
                // element of failedSongs must be a SongEntity, or this cast throws.
                if (Intrinsics.areEqual(((SongEntity) candidate).getMediaId(), model.request.id)) {
                    found = candidate;
                    break;
                }
            } while (true);

            SongEntity song = (SongEntity) found;
            if (song != null) {
                DownloadHelper.download(song, false, false);
            }
        }

        return Unit.INSTANCE;
    }
}
