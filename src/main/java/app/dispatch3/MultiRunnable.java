/*
 * Bundles a type code with a target and an argument and, on run(), casts both according to the
 * type and performs one action: an audio or video listener callback, updating a controller holder,
 * queueing a session task, or handing values to static helpers. The caller must pair each type
 * with objects of the classes its branch casts to; a mismatch fails with ClassCastException at run
 * time. Any type outside 0 to 8 takes the default branch.
 */
package app.dispatch3;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.applovin.impl.h2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.z6_2;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;

import app.decoder.DecoderCounters;
import app.dispatch.Controller;
import app.dispatch.ControllerHolder;
import app.dispatch.ControllerUpdate;
import app.dispatch.HolderTask;
import app.dispatch.Session;
import app.dispatch.SessionImpl;
import app.dispatch.SessionStub;
import app.player.PlayerTask;
import app.util.Util;
import app.video.VideoEventListener;

public final class MultiRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public MultiRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                AudioEventListener.EventDispatcher dispatcher = (AudioEventListener.EventDispatcher) this.target;
                String decoderName = (String) this.argument;
                AudioEventListener listener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                // The decoder name is passed through as given, on the thread running this
                // runnable.
                listener.onDecoderReleased(decoderName);
                return;
            }
            case 1: {
                VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher) this.target;
                DecoderCounters counters = (DecoderCounters) this.argument;
                // Acquires the counters' monitor so that the latest values are visible.
                synchronized (counters) {}
                VideoEventListener listener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                listener.onDisabled(counters);
                return;
            }
            case 2: {
                ControllerHolder holder = (ControllerHolder) this.target;
                Controller controller = (Controller) this.argument;
                // The holder keeps the new controller even when it is null; attach runs only for a
                // non-null controller on a holder already marked ready, while the update and
                // HolderTask are posted in every case, so a null controller is posted too.
                holder.controller = controller;
                if (controller != null && holder.ready) {
                    holder.attach(controller);
                }
                holder.post(new ControllerUpdate(holder, 0, controller), new HolderTask(0, holder));
                return;
            }
            case 3: {
                SessionImpl session = (SessionImpl) this.target;
                Session.ControllerInfo controller = (Session.ControllerInfo) this.argument;
                SessionStub stub = session.stub;
                // Queues for this controller a result built as already successful around
                // PlayerTask(2), passing Integer.MIN_VALUE and 12 through to queueTask.
                stub.queueTask(controller, Integer.MIN_VALUE, 12, SessionStub.successResult(new PlayerTask(2)));
                return;
            }
            case 4:
                // Types 4 through 7 pass target and argument unchanged to static methods of the
                // target's class.
                com.applovin.impl.b0_2.a((com.applovin.impl.b0_2) this.target, (SensorEventListener) this.argument);
                return;
            case 5:
                com.applovin.impl.d0_2.a((com.applovin.impl.d0_2) this.target, (View) this.argument);
                return;
            case 6:
                h2_2.e((h2_2) this.target, (AppLovinAd) this.argument);
                return;
            case 7:
                MaxFullscreenAdImpl.b_2.e((MaxFullscreenAdImpl.b_2) this.target, (MaxAd) this.argument);
                return;
            case 8: {
                ImageView imageView = (ImageView) this.target;
                // The order is swapped: the helper takes the Uri first and the ImageView second,
                // while this runnable stores the view as target.
                ImageViewUtils.f((Uri) this.argument, imageView);
                return;
            }
            default:
                // Reached by every type other than 0 to 8, so the target must be a Context and the
                // argument a String.
                z6_2.c((Context) this.target, (String) this.argument);
                return;
        }
    }
}
