/*
 * Resume frame for NotificationUtil.notification5, which keeps no locals across its suspension, so
 * only result and label are stored before invokeSuspend calls notification5 again with this
 * continuation.
 */
package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {310}, m = "notification5")
public final class Notification5Continuation extends ContinuationImpl {

    public final NotificationUtil owner;

    public Object result;

    public int label;

    public Notification5Continuation(NotificationUtil notificationUtil, Continuation<? super Notification5Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption via the top bit; the resume point in the lower bits is
        // untouched.
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification5(owner, this);
    }
}
