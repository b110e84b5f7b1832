/*
 * Suspended state of NotificationUtil.notification3; callback is a Kotlin ObjectRef box whose
 * element can be replaced while the box itself stays in this field. Resuming stores the delivered
 * value in result and calls notification3 again with this object.
 */
package app.notification;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {258, 266}, m = "notification3")
public final class Notification3Continuation extends ContinuationImpl {

    public final NotificationUtil owner;

    public ObjectRef callback;

    public String message;

    public String title;

    public NotificationUtil util;

    public Object result;

    public int label;

    public Notification3Continuation(NotificationUtil notificationUtil, Continuation<? super Notification3Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resumption; the lower bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification3(owner, this);
    }
}
