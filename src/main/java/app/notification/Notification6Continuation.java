/*
 * Stores message, title and util for NotificationUtil.notification6 while it is suspended; a
 * resume records its value in result, flags label and hands this object back to notification6.
 */
package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {319, 327}, m = "notification6")
public final class Notification6Continuation extends ContinuationImpl {

    public final NotificationUtil owner;

    public String message;

    public String title;

    public NotificationUtil util;

    public Object result;

    public int label;

    public Notification6Continuation(NotificationUtil notificationUtil, Continuation<? super Notification6Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the step recorded in the lower bits stays valid.
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification6(owner, this);
    }
}
