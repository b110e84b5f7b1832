/*
 * Defers one of many small actions over two captured values, with kind choosing the branch run
 * takes. The largest branch, kind 0, folds an update into a player's fields; once H reaches zero,
 * it copies child timelines into the player's items, works out whether a position discontinuity
 * occurred and then calls v1 with the result. Other branches forward events or values to
 * listeners, attach an input observer to editable views and start purchase logging for a package.
 * By default, the branch runs a task and completes or fails a future with its outcome. The
 * observer and logging branches run under ErrorGuard, so a thrown error is reported rather than
 * propagated.
 */
package app.dispatch2;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.applovin.impl.a8_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r1_2;

import app.dispatch.Session;
import app.dispatch.SessionCore;

import async.TaskFuture;

import guard.ErrorGuard;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import mediacommon.MediaTimeline;

import mediasource.Source;

import preconditions.Checks;

import purchases.BillingSupport;
import purchases.PurchaseLogger;

import rendering.OutputRenderer;

import search.QuerySource;

import textwatch.InputObserver;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several small tasks over two captured values; kind selects the task.
public final class MultiRunnable implements Runnable {
    public final Object first, second;
    public final int kind;

    /**
     * Kind sits between the two values in this constructor, unlike the other runnables in this
     * package, where it comes first or last.
     */
    public MultiRunnable(Object a1, int kind, Object a2) {
        this.kind = kind;
        first = a1;
        second = a2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.media3.exoplayer.f_2 player = (androidx.media3.exoplayer.f_2) first;
                androidx.media3.exoplayer.h_2.d_2 update = (androidx.media3.exoplayer.h_2.d_2) second;
                // Subtracts the update's c from H; everything below runs only when H reaches
                // exactly zero. For example, H of 2 minus c of 1 leaves 1, and the branch returns
                // with nothing else done.
                player.H -= update.c;
                if (update.d) {
                    player.I = update.e;
                    player.J = true;
                }
                if (player.H == 0) {
                    MediaTimeline timeline = update.b.timeline;
                    // Only a change from a non-empty timeline to an empty one resets these two
                    // fields; an update that was already empty leaves them as they were.
                    if (!player.l0.timeline.isEmpty() && timeline.isEmpty()) {
                        player.m0 = -1;
                        player.n0 = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to PlaylistTimeline, and its children are
                        // assigned one per entry of player.o by index. checkState fails if the
                        // counts differ, for example three children against two entries.
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        Checks.checkState(timelines.size() == player.o.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((androidx.media3.exoplayer.f_2.d_2) player.o.get(index)).c = (MediaTimeline) timelines.get(index);
                        }
                    }
                    // This value is kept unless a discontinuity position is computed below.
                    long discontinuityPositionMs = -9223372036854775807L;
                    boolean positionDiscontinuityWithWindowChange = false;
                    // A discontinuity is flagged only when J is set and either the period id
                    // differs from the one in l0 or the start position differs from l0's position.
                    if (player.J) {
                        if (!update.b.periodId.equals(player.l0.periodId) || update.b.startPositionUs != player.l0.positionUs) {
                            positionDiscontinuityWithWindowChange = true;
                        }
                        if (positionDiscontinuityWithWindowChange) {
                            // For a non-ad period in a non-empty timeline, the position is the
                            // start position plus the e value of the period looked up into
                            // player.n, for example 5000 plus 2000 gives 7000; otherwise, the bare
                            // start position is used.
                            if (!timeline.isEmpty() && !update.b.periodId.isAd()) {
                                PlaybackSnapshot mediaPeriodInfo = update.b;
                                Source.PeriodId periodId = mediaPeriodInfo.periodId;
                                long startPosition = mediaPeriodInfo.startPositionUs;
                                timeline.getPeriod(periodId.periodUid, player.n);
                                discontinuityPositionMs = startPosition + player.n.e;
                            } else {
                                discontinuityPositionMs = update.b.startPositionUs;
                            }
                        }
                    }
                    // J is cleared before v1 runs, so the flag from this update cannot carry over
                    // into the next one.
                    player.J = false;
                    player.v1(update.b, 1, positionDiscontinuityWithWindowChange, player.I, discontinuityPositionMs, -1, false);
                }
                return;
            case 1:
                // Only the window index and period id from the pair are forwarded, with no load
                // info or data.
                androidx.media3.exoplayer.m_2.a_2 forwarder = (androidx.media3.exoplayer.m_2.a_2) first;
                Pair ids = (Pair) second;
                forwarder.this$0.h.j0(
                        (Integer) ids.first, (Source.PeriodId) ids.second);
                return;
            case 2:
                OutputRenderer.Pending pending = (OutputRenderer.Pending) first;
                ((OutputRenderer) second).deliver(pending.first, pending.second);
                return;
            case 3:
                SessionCore core = (SessionCore) first;
                Session.CallerInfo callingInfo2 = (Session.CallerInfo) second;
                core.callerListener.onCaller(callingInfo2);
                return;
            case 4:
                final QuerySource source = (QuerySource) first;
                String query = (String) second;
                Intrinsics.checkNotNullParameter(source, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                source.getClass();
                throw null;
            case 5:
                a8_2.f((WebView) first, (String) second);
                return;
            case 6:
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) first, (String) second);
                return;
            case 7:
                r1_2.d((com.applovin.impl.adview.g_2) first, (Runnable) second);
                return;
            case 8:
                com.facebook.c_2 callbackManager = (com.facebook.c_2) first;
                com.facebook.a_2.a_3 appCall = (com.facebook.a_2.a_3) second;
                Intrinsics.checkNotNullParameter(callbackManager, "this$0");
                callbackManager.a(appCall);
                return;
            case 9:
                View view = (View) first;
                InputObserver observer = (InputObserver) second;
                HashMap observers = InputObserver.observers;
                // Does nothing when ErrorGuard has blocked InputObserver. Only EditText views get
                // the observer attached, any other view is ignored, and errors go to ErrorGuard
                // instead of being thrown.
                if (!ErrorGuard.isBlocked(InputObserver.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, "$view");
                        Intrinsics.checkNotNullParameter(observer, "this$0");
                        if (view instanceof EditText) {
                            observer.attach(view);
                        }
                    } catch (Throwable error) {
                        ErrorGuard.report(InputObserver.class, error);
                    }
                }
                return;
            case 10:
                BillingSupport.Version billingClientVersion = (BillingSupport.Version) first;
                Context context = (Context) second;
                PurchaseLogger logger = PurchaseLogger.instance;
                // Starts purchase logging with the billing version and the context's package name,
                // and skips everything when ErrorGuard has blocked PurchaseLogger.
                if (!ErrorGuard.isBlocked(PurchaseLogger.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(billingClientVersion, "$billingClientVersion");
                        Intrinsics.checkNotNullParameter(context, "$context");
                        PurchaseLogger instance = PurchaseLogger.instance;
                        String packageName = context.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                        instance.start(billingClientVersion, packageName);
                    } catch (Throwable error) {
                        ErrorGuard.report(PurchaseLogger.class, error);
                    }
                }
                return;
            default:
                Runnable task = (Runnable) first;
                TaskFuture.Completer promise = (TaskFuture.Completer) second;
                // Completes the future with null on success or fails it with the exception. Only
                // Exception is caught, so an Error thrown by the task propagates and leaves the
                // future unresolved.
                try {
                    task.run();
                    ((TaskFuture.CompletionHandle) promise).this$0.complete(null);
                } catch (Exception e) {
                    ((TaskFuture.CompletionHandle) promise).this$0.fail(e);
                }
                break;
        }
    }
}
