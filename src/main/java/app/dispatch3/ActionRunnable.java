/*
 * Bundles a type code with an untyped target and argument so that one class can stand for many
 * small deferred actions. run() switches on the type, casts target and argument to the classes
 * that branch expects, and performs one action: forwarding an audio sink error, queueing a session
 * task, reporting player state, handling a media button intent, forwarding to static helpers, or
 * starting guarded logging and event sending. Callers must pair each type with objects of the
 * matching classes, because a mismatch only shows up as a ClassCastException inside run(). Types
 * matched by no case, negative or 14 and above, run the target as a task with the argument as its
 * error callback.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.applovin.impl.a8_2;
import com.applovin.impl.c3_2;
import com.applovin.impl.g4_2;
import com.applovin.impl.p0_2;
import com.applovin.impl.v8_2;

import app.billing.BillingClients;
import app.billing.PurchaseLogger;
import app.compat.SessionManagerCompat;
import app.config.Config;
import app.dispatch.ControllerImpl;
import app.dispatch.IndexedTask;
import app.dispatch.PlayerState;
import app.dispatch.Session;
import app.dispatch.SessionImpl;
import app.dispatch.SessionService;
import app.dispatch.SessionStub;
import app.guard.CrashGuard;
import app.lists.Lists;
import app.ondevice.OnDeviceProcessing;
import app.ondevice.RemoteServiceSender;
import app.tasks.TaskRunner;
import app.util.Logger;
import app.util.Util;

import java.util.List;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch run() takes, and with it the classes target and argument are cast to
     * without any check.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public ActionRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                AudioEventListener.EventDispatcher dispatcher = (AudioEventListener.EventDispatcher) this.target;
                Exception error = (Exception) this.argument;
                AudioEventListener listener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                // The error reaches the dispatcher's listener on whatever thread runs this
                // runnable.
                listener.onSinkError(error);
                return;
            }
            case 1: {
                v8_2.d(this.target);
                int mode = Config.mode;
                throw null;
            }
            case 2: {
                SessionImpl session = (SessionImpl) this.target;
                Session.ControllerInfo controller = (Session.ControllerInfo) this.argument;
                SessionStub stub = session.stub;
                // Queues for this controller a result built as already successful around
                // IndexedTask(2); Integer.MIN_VALUE and 1 go to queueTask unchanged.
                stub.queueTask(controller, Integer.MIN_VALUE, 1, SessionStub.successResult(new IndexedTask(2)));
                return;
            }
            case 3: {
                ControllerImpl controllerImpl = (ControllerImpl) this.target;
                PlayerState state = (PlayerState) this.argument;
                controllerImpl.callback.onStateChanged(state.snapshot());
                return;
            }
            case 4: {
                SessionImpl session = (SessionImpl) this.target;
                Intent intent = (Intent) this.argument;
                int mode = SessionService.mode;
                Session.ControllerInfo controller = session.getCurrentController();
                if (controller == null) {
                    // No controller is handling the current request, so attribute the intent to its sender.
                    ComponentName component = intent.getComponent();
                    // Example: an intent whose component sits in package p is attributed to p,
                    // while an intent with no component falls back to the literal service class
                    // name.
                    String packageName = component != null ? component.getPackageName()
                            : "androidx.media3.session.MediaSessionService";
                    controller = new Session.ControllerInfo(new SessionManagerCompat.RemoteUserInfo(packageName, -1, -1),
                            1004001300, 6, false, null, Bundle.EMPTY);
                }
                // A false return only logs a warning; the intent is not passed anywhere else.
                if (!session.handleMediaButtonIntent(controller, intent)) {
                    Logger.warn("MSessionService", "Ignored unrecognized media button intent.");
                }
                return;
            }
            case 5:
                // Types 5 through 10 each pass target and argument unchanged to a static method of
                // the target's class, so the argument must have the type that method declares.
                a8_2.d((WebView) this.target, (String) this.argument);
                return;
            case 6:
                c3_2.b((c3_2) this.target, (Context) this.argument);
                return;
            case 7:
                g4_2.c((g4_2) this.target, (g4_2.b_2) this.argument);
                return;
            case 8:
                p0_2.f((p0_2) this.target, (Activity) this.argument);
                return;
            case 9:
                com.applovin.impl.sdk.k_2.n((com.applovin.impl.sdk.k_2) this.target, (String) this.argument);
                return;
            case 10:
                com.applovin.impl.sdk.r_2.c((com.applovin.impl.sdk.r_2) this.target, (List) this.argument);
                return;
            case 11: {
                com.facebook.i_2.a_2 callback = (com.facebook.i_2.a_2) this.target;
                com.facebook.m_2 owner = (com.facebook.m_2) this.argument;
                int h = com.facebook.m_2.h;
                ((com.facebook.i_2.b_2) callback).b();
                return;
            }
            case 12: {
                BillingClients.Version version = (BillingClients.Version) this.target;
                Context context = (Context) this.argument;
                PurchaseLogger instance = PurchaseLogger.INSTANCE;
                // Once PurchaseLogger is flagged as crashing, this branch does nothing; otherwise
                // any Throwable from starting the logging goes to handleThrowable instead of
                // escaping run().
                if (!CrashGuard.isCrashing(PurchaseLogger.class)) {
                    try {
                        PurchaseLogger logger = PurchaseLogger.INSTANCE;
                        String packageName = context.getPackageName();
                        logger.startLogging(version, packageName);
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(PurchaseLogger.class, e);
                    }
                }
                return;
            }
            case 13: {
                String applicationId = (String) this.target;
                com.facebook.appevents.d_2 event = (com.facebook.appevents.d_2) this.argument;
                OnDeviceProcessing processing = OnDeviceProcessing.INSTANCE;
                if (!CrashGuard.isCrashing(OnDeviceProcessing.class)) {
                    try {
                        // Each layer has its own guard: a failure inside sendEvents is reported
                        // against RemoteServiceSender and never reaches the outer catch, which
                        // only sees failures from building the one-event list or checking the
                        // inner guard.
                        List events = Lists.of(event);
                        RemoteServiceSender sender = RemoteServiceSender.INSTANCE;
                        if (!CrashGuard.isCrashing(RemoteServiceSender.class)) {
                            try {
                                RemoteServiceSender.INSTANCE.sendEvents(2, applicationId, events);
                            } catch (Throwable e) {
                                CrashGuard.handleThrowable(RemoteServiceSender.class, e);
                            }
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(OnDeviceProcessing.class, e);
                    }
                }
                return;
            }
            default: {
                // An Exception from the task goes to the handleException of the object enclosing
                // the callback, while an Error still propagates out of run().
                Runnable task = (Runnable) this.target;
                TaskRunner.Callback callback = (TaskRunner.Callback) this.argument;
                try {
                    task.run();
                } catch (Exception e) {
                    ((TaskRunner.CallbackImpl) callback).this$0.handleException(e);
                }
                return;
            }
        }
    }
}
