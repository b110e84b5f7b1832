/*
 * Resume frame for NotificationUtil.notification1, which carries no locals across its suspension:
 * only the delivered value in result and the progress flag in label, both read when invokeSuspend
 * calls notification1 again.
 */
package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {229}, m = "notification1")
public final class Notification1Continuation extends ContinuationImpl {

    public final NotificationUtil owner;

    public Object result;

    public int label;

    public Notification1Continuation(NotificationUtil notificationUtil, Continuation<? super Notification1Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE flags a resumption while keeping the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification1(owner, this);
    }
}
