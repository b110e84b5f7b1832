/*
 * Minimal suspended state for NotificationUtil.notification14: it keeps no locals, only the resume
 * value and the label, and invokeSuspend feeds both back by re-entering notification14 with this
 * continuation.
 */
package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {556}, m = "notification14")
public final class Notification14Continuation extends ContinuationImpl {

    public final NotificationUtil owner;

    public Object result;

    public int label;

    public Notification14Continuation(NotificationUtil notificationUtil, Continuation<? super Notification14Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks that this call is a resumption; the lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification14(owner, this);
    }
}
