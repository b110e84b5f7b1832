package app.dispatch;

import android.os.Handler;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.session.legacy.VolumeProviderCompat;

public final class HandlerTask extends VolumeProviderCompat {
    public final ForwardingPlayer owner;
    public final Handler handler;

    /**
     * All arguments except owner and handler go straight to the VolumeProviderCompat constructor.
     */
    public HandlerTask(ForwardingPlayer owner, int priority, int threadPriority, int millis, String tag, Handler handler) {
        super(priority, threadPriority, millis, tag);
        this.owner = owner;
        this.handler = handler;
    }
}
