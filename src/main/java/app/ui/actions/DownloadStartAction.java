/*
 * No-argument callback holding a DeletePopup, a DownloadActivity and a media3 Download. When
 * invoked, it launches DownloadInitCoroutine with the activity and download through
 * CoroutineLauncher.launch, using the popup as the scope.
 */
package app.ui.actions;

import com.obrenia.music.ui.activity.DownloadActivity;

import ads.binder.CoroutineLauncher;
import app.popup.DeletePopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadStartAction extends Lambda implements Function0 {
    public final DownloadActivity activity;
    public final DeletePopup scope;
    public final androidx.media3.exoplayer.offline.Download item;

    public DownloadStartAction(DeletePopup deletePopup, DownloadActivity downloadActivity, androidx.media3.exoplayer.offline.Download download) {
        super(0);
        this.scope = deletePopup;
        this.activity = downloadActivity;
        this.item = download;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, new DownloadInitCoroutine(this.activity, this.item, null));
        return Unit.INSTANCE;
    }
}
