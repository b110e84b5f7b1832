/*
 * Runs one of two jobs chosen by kind. Kind 0 makes sure the notification controller has a
 * Controller connected to the given session, then attaches a new ServiceListener to that session.
 * Any other kind passes its three objects to h_2.t.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.dispatch3.MultiRunnable;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class ControllerTask implements Runnable {
    public final int kind;
    public final Object service;
    public final Object controller;
    public final Object session;

    public ControllerTask(int i, Object o, Object o1, Object o2) {
        this.kind = i;
        this.service = o;
        this.controller = o1;
        this.session = o2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionService service = (SessionService) this.service;
                NotificationController controller = (NotificationController) this.controller;
                Session session = (Session) this.session;
                service.getClass();
                // The map holds at most one future per session, so a repeated run for the same
                // session builds no second Controller.
                if (!controller.controllers.containsKey(session)) {
                    NotificationController.ControllerListener key = new NotificationController.ControllerListener(controller.service, session);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    CachedLoader nullAdapter = null;
                    SessionService host = controller.service;
                    SessionToken info = session.impl.token;
                    host.getClass();
                    info.getClass();
                    Bundle bundle1 = Bundle.EMPTY;
                    if (Looper.myLooper() == null) {
                        Looper.getMainLooper();
                    }
                    // The connection hints, which hold the true flag under the notification
                    // manager key, are copied into a new Bundle before use.
                    Bundle bundle2 = new Bundle(bundle);
                    Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    ControllerFuture future = new ControllerFuture<>(mainLooper);
                    // Legacy tokens get a CachedLoader over a context loader; other tokens pass
                    // null.
                    CachedLoader adapter = info.impl.isLegacy() ? new CachedLoader(new loaders.ContextLoader(host)) : nullAdapter;
                    Controller runnable = new Controller(host, info, bundle2, key, mainLooper, future, adapter);
                    // The Controller is bound to the main looper, and its setup is passed to
                    // postOrRun with a main-looper Handler together with the future.
                    common.Util.postOrRun(new Handler(mainLooper), new MultiRunnable(future, 2, runnable));
                    // The future is stored before the listener is added so that the containsKey
                    // check sees it on any later run. The listener runs on the controller's
                    // executor when the future completes.
                    controller.controllers.put(session, future);
                    future.addListener(new DownloadSetupFallbackFactory(controller, future, key, session, 0), controller.executor);
                }
                // Runs even when a controller already existed, so the session always ends up with
                // a new listener from this service.
                SessionService.ServiceListener binding = service.new ServiceListener();
                session.impl.serviceListener = binding;
                return;
            default:
                com.applovin.impl.mediation.h_2.t((com.applovin.impl.mediation.h_2) this.service, (MaxAdapterResponseParameters) this.controller, (Activity) this.session);
                return;
        }
    }
}
