/*
 * Keeps NotificationUtil.notification11's state across its suspensions; count, payload, message,
 * title and util hold values it needs after resuming, and invokeSuspend stores the resume value in
 * result before calling notification11 again with this object.
 */
package app.notification;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {466, 472, 481}, m = "notification11")
public final class Notification11Continuation extends ContinuationImpl {

    public final NotificationUtil owner;

    public Integer count;

    public Serializable payload;

    public String message;

    public String title;

    public NotificationUtil util;

    public Object result;

    public int label;

    public Notification11Continuation(NotificationUtil notificationUtil, Continuation<? super Notification11Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption; the lower 31 bits still hold the step notification11
        // should continue from.
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification11(owner, this);
    }
}
