/*
 * Runs one of several small jobs, chosen by kind, on a single target object: releasing a
 * Controller, refreshing a session's notification, rebalancing a toolbar between its primary and
 * overflow rows, passing the target to one of four helpers, or the one-time messaging notification
 * delegation setup. Each case casts target to the type it needs, so a kind paired with the wrong
 * target type throws ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;

import com.applovin.impl.i9_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTask(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int moveIndex = 0;
        switch (i) {
            case 0:
                ((Controller) this.target).release();
                return;
            case 1:
                SessionImpl session = (SessionImpl) this.target;
                Session.Listener v = session.serviceListener;
                // Sessions without an attached service listener are skipped.
                if (v != null) {
                    Session k = session.session;
                    ((SessionService.ServiceListener) v).this$0.updateNotification(k, false);
                    return;
                }
                return;
            case 2:
                toolbar.OverflowBar view = (toolbar.OverflowBar) this.target;
                // Both rows must exist; otherwise nothing is laid out.
                if (view.primaryRow != null && view.overflowRow != null) {
                    int availableWidth = view.container.getWidth() - view.container.getPaddingLeft() - view.container.getPaddingRight();
                    // Move everything except the last overflow child back into the primary row
                    while (view.overflowRow.getChildCount() > 1) {
                        // Taking the second-to-last child each time and inserting it at index 0
                        // keeps the order. An overflow row [a, b, c, X] puts a, b, c back at the
                        // front of the primary row in that order, and X stays.
                        int removeIndex = view.overflowRow.getChildCount() - 2;
                        View childAt = view.overflowRow.getChildAt(removeIndex);
                        view.overflowRow.removeViewAt(removeIndex);
                        view.primaryRow.addView(childAt, 0);
                    }
                    View k1 = view.overflowButton;
                    if (k1 != null) {
                        // Visibility 8 is GONE; the button shows again only if the row still
                        // overflows.
                        k1.setVisibility(8);
                    }
                    // The width counts the leading view and every primary child except the last,
                    // which is never counted or moved.
                    int totalWidth = toolbar.OverflowBar.widthOf(view.leadingView);
                    int childIndex = 0;
                    for (int childCount = view.primaryRow.getChildCount() - 1; childIndex < childCount; childCount = childCount) {
                        totalWidth += toolbar.OverflowBar.widthOf(view.primaryRow.getChildAt(childIndex));
                        childIndex++;
                    }
                    // When everything fits, no child moves. The indicator's show animation starts
                    // only if the indicator is visible and the animation is not already running,
                    // and any hide animation is cancelled.
                    if (totalWidth <= availableWidth) {
                        View h = view.indicator;
                        if (h != null && h.getVisibility() == 0 && !view.showAnimator.isStarted()) {
                            view.hideAnimator.cancel();
                            view.showAnimator.start();
                            return;
                        }
                        return;
                    }
                    View k2 = view.overflowButton;
                    if (k2 != null) {
                        k2.setVisibility(0);
                        // The overflow button's own width now counts against the available space.
                        totalWidth += toolbar.OverflowBar.widthOf(view.overflowButton);
                    }
                    // Collect leading children until the rest fits
                    ArrayList arrayList = new ArrayList();
                    int overflowIndex = 0;
                    // Children leave from the front until the rest fits. With 300 available, a
                    // leading width of 50, children of 100, 100 and 100, and a 40 button, the
                    // total of 390 drops to 290 after the first child, so only that child moves.
                    for (int childCount2 = view.primaryRow.getChildCount() - 1; overflowIndex < childCount2; childCount2 = childCount2) {
                        View childAt2 = view.primaryRow.getChildAt(overflowIndex);
                        totalWidth -= toolbar.OverflowBar.widthOf(childAt2);
                        arrayList.add(childAt2);
                        if (totalWidth <= availableWidth) {
                            break;
                        }
                        overflowIndex++;
                    }
                    if (!arrayList.isEmpty()) {
                        view.primaryRow.removeViews(0, arrayList.size());
                        while (moveIndex < arrayList.size()) {
                            // Each moved child goes just before the overflow row's last child, so
                            // the moved children keep their original order.
                            view.overflowRow.addView((View) arrayList.get(moveIndex), view.overflowRow.getChildCount() - 1);
                            moveIndex++;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                com.applovin.impl.c2_2.d((com.applovin.impl.c2_2) this.target);
                return;
            case 4:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) this.target);
                return;
            case 5:
                com.applovin.impl.w3_2.a((com.applovin.impl.w3_2) this.target);
                return;
            case 6:
                com.applovin.impl.y3_2.t((com.applovin.impl.y3_2) this.target);
                return;
            default:
                Context context = ((FirebaseMessaging) this.target).d;
                Context applicationContext = context.getApplicationContext();
                // A set flag in the preferences ends the task here. The application context is
                // used when present.
                if (!(applicationContext == null ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    boolean delegationEnabled;
                    BaseBundle bundle;
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            // Delegation defaults to true unless the manifest metadata holds the
                            // key. A missing package manager, missing metadata or unknown package
                            // also gives true.
                            if (applicationInfo == null || (bundle = applicationInfo.metaData) == null || !bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = true;
                            } else {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        delegationEnabled = true;
                    }
                    // Below API 29 no further work starts.
                    if (!(Build.VERSION.SDK_INT >= 29)) {
                        Tasks.forResult(null);
                        return;
                    }
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // Runs on this thread with the context, the flag and the completion source;
                    // the resulting task is not kept.
                    new i9_2(context, delegationEnabled, taskCompletionSource).run();
                    taskCompletionSource.getTask();
                    return;
                }
                return;
        }
    }
}
