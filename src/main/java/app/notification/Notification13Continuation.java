/*
 * Holds NotificationUtil.notification13's state while it is suspended, including a primitive count
 * and an ArrayList of items; a resume records its value in result, flags label and calls
 * notification13 again with this object.
 */
package app.notification;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {515, 525, 534}, m = "notification13")
public final class Notification13Continuation extends ContinuationImpl {

    public final NotificationUtil owner;

    public int count;

    public ArrayList items;

    public String message;

    public String title;

    public NotificationUtil util;

    public Object result;

    public int label;

    public Notification13Continuation(NotificationUtil notificationUtil, Continuation<? super Notification13Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so the resume point kept in the lower bits survives.
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification13(owner, this);
    }
}
