/*
 * Suspended state for NotificationUtil.notification12: the fields hold its locals while it waits,
 * and each resume stores the delivered value in result and re-enters notification12 with this
 * continuation.
 */
package app.notification;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {499, 508}, m = "notification12")
public final class Notification12Continuation extends ContinuationImpl {

    // The instance notification12 runs on, handed back as its first argument on each resume.
    public final NotificationUtil owner;

    public Integer count;

    public List items;

    public String message;

    public String title;

    public NotificationUtil util;

    public Object result;

    public int label;

    public Notification12Continuation(NotificationUtil notificationUtil, Continuation<? super Notification12Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption without disturbing the resume point in the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification12(owner, this);
    }
}
