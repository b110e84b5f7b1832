/*
 * Three untyped values serve three roles. invoke signals a video size change. a(Activity) passes
 * the values, together with the activity cast to MaxDebuggerWaterfallSegmentsActivity, to o_2.d.
 * apply treats the values as a session, an adapter and a request, and schedules work for an
 * incoming response on the session's handler, returning a future.
 */
package app.callbacks;

import android.app.Activity;
import android.os.Handler;

import com.applovin.impl.d2_2;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

import concurrent.AsyncFunction;
import concurrent.ListenableFuture;
import concurrent.SettableFuture;
import dispatch.DefaultAction;
import dispatch.Session;
import dispatch.SessionHost;
import dispatch.SessionImpl;
import util.Handlers;
import util.ListenerSet;
import util.Task;

public final class WaterfallDebuggerLauncher implements ListenerSet.Event, AsyncFunction, com.applovin.impl.d_2.b_2 {
    public final Object field0;
    public final Object field1;
    public final Object field2;

    public WaterfallDebuggerLauncher(Object obj, Object obj2, Object obj3) {
        this.field0 = obj;
        this.field1 = obj2;
        this.field2 = obj3;
    }

    @Override
    public final void invoke(Object obj) {
        ((MediaAnalyticsListener) obj).onVideoSizeChanged();
    }

    @Override
    public final void a(Activity activity) {
        com.applovin.impl.o_2.d((com.applovin.impl.m_2) this.field0, (d2_2) this.field1, (com.applovin.impl.sdk.k_2) this.field2, (MaxDebuggerWaterfallSegmentsActivity) activity);
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        SessionImpl session = (SessionImpl) this.field0;
        Session.Adapter adapter = (Session.Adapter) this.field1;
        SessionHost.Request request = (SessionHost.Request) this.field2;
        // obj must be a Session.Response; otherwise the cast throws ClassCastException before
        // anything is posted.
        Session.Response response = (Session.Response) obj;
        int mode = SessionHost.mode;
        Handler handler = session.handler;
        Task task = new Task(3, session, request, response);
        Task adapterTask = new Task(adapter, session, task);
        DefaultAction defaultAction = new DefaultAction(0);
        SettableFuture future = new SettableFuture<>();
        // The work is posted rather than run here: the future is returned at once, and the posted
        // Task receives it together with the adapter task and a DefaultAction.
        Handlers.post(handler, new Task(0, future, adapterTask, defaultAction));
        return future;
    }
}
