/*
 * Stores NotificationUtil.notification2's locals (items, message, title, util) while it is
 * suspended; each resume puts the delivered value in result, flags label and re-enters
 * notification2 with this continuation.
 */
package app.notification;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {240, 248}, m = "notification2")
public final class Notification2Continuation extends ContinuationImpl {

    // Owning NotificationUtil, passed back as the first argument every time this continuation
    // resumes.
    public final NotificationUtil owner;

    public List items;

    public String message;

    public String title;

    public NotificationUtil util;

    public Object result;

    public int label;

    public Notification2Continuation(NotificationUtil notificationUtil, Continuation<? super Notification2Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the resume point in the lower bits is left as is.
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification2(owner, this);
    }
}
