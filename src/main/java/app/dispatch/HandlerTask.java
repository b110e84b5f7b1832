package app.dispatch;

import android.os.Handler;

import compat.ControlProvider;

public final class HandlerTask extends ControlProvider {
    public final PlayerWrapper owner;
    public final Handler handler;

    /**
     * All arguments except owner and handler go straight to the ControlProvider constructor.
     */
    public HandlerTask(PlayerWrapper owner, int priority, int threadPriority, int millis, String tag, Handler handler) {
        super(priority, threadPriority, millis, tag);
        this.owner = owner;
        this.handler = handler;
    }
}
