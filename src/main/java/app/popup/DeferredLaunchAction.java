/*
 * Confirm action for the album delete popup: when invoked, it launches RemoveAlbumCoroutine for
 * the owning CustomAlbumPopup on the IO dispatcher through CoroutineLauncher and returns Unit
 * without waiting for the coroutine to finish.
 */
package app.popup;

import ads.binder.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class DeferredLaunchAction extends Lambda implements Function0 {
    public final CustomAlbumPopup popup;

    public DeferredLaunchAction(CustomAlbumPopup popup) {
        super(0);
        this.popup = popup;
    }

    @Override
    public final Object invoke() {
        CustomAlbumPopup screen = popup;
        int defaultState = CustomAlbumPopup.DEFAULT_STATE;

        screen.getClass();
        CoroutineLauncher.launch(screen, Dispatchers.getIO(), new RemoveAlbumCoroutine(screen, null));

        return Unit.INSTANCE;
    }
}
