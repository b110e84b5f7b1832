/*
 * Suspended state for NotificationUtil.notification7, holding an ArrayList of items plus message,
 * title and util across its suspensions; each resume stores the delivered value and re-enters
 * notification7 with this continuation.
 */
package app.notification;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {348, 358}, m = "notification7")
public final class Notification7Continuation extends ContinuationImpl {

    // The NotificationUtil that notification7 runs on, passed back as its first argument on every
    // resume.
    public final NotificationUtil owner;

    public ArrayList items;

    public String message;

    public String title;

    public NotificationUtil util;

    public Object result;

    public int label;

    public Notification7Continuation(NotificationUtil notificationUtil, Continuation<? super Notification7Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification7(owner, this);
    }
}
