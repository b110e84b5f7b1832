/*
 * Keeps NotificationUtil.notification4's state across suspensions, including the AlbumModel and
 * SongEntity it works with and the message, title and util values; invokeSuspend records the
 * resume value and re-enters notification4 with this object.
 */
package app.notification;

import com.obrenia.music.data.bean.AlbumModel;
import com.obrenia.music.data.bean.SongEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obrenia.music.player.notification.NotificationUtil", f = "NotificationUtil.kt", l = {278, 288}, m = "notification4")
public final class Notification4Continuation extends ContinuationImpl {

    public final NotificationUtil owner;

    public AlbumModel album;

    public SongEntity song;

    public String message;

    public String title;

    public NotificationUtil util;

    public Object result;

    public int label;

    public Notification4Continuation(NotificationUtil notificationUtil, Continuation<? super Notification4Continuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the bit of Integer.MIN_VALUE marks a resumption and leaves the resume step in
        // the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return NotificationUtil.notification4(owner, this);
    }
}
