/*
 * Holds NotificationUtil.notification9's count, items, message, subtitle, title and util while it
 * is suspended; each resume saves the delivered value in result, flags label and re-enters
 * notification9 with this continuation.
 */
package app.notification;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {407, 424}, m = "notification9")
public final class Notification9Continuation extends ContinuationImpl {

    public final NotificationUtil owner;

    public Integer count;

    public List items;

    public String message;

    public String subtitle;

    public String title;

    public NotificationUtil util;

    public Object result;

    public int label;

    public Notification9Continuation(NotificationUtil notificationUtil, Continuation<? super Notification9Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption and leaves the resume step in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification9(owner, this);
    }
}
