/*
 * Runnable that carries one of several small deferred jobs selected by kind, with target cast to
 * whatever type that job needs. The jobs include releasing a session handle, invoking a Kotlin
 * block, attaching click listeners across an activity's views, and syncing a dropdown icon with
 * its popup state.
 */
package app.dispatch;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.v8_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import privacy.SensitiveData;
import kotlin.jvm.internal.Intrinsics;
import safety.CrashGuard;
import textinput.DropdownIconHelper;
import viewevents.ClickListener;
import viewevents.ViewObserver;
import viewevents.ViewTools;
import viewutil.RootViews;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionHandle mb = (SessionHandle) this.target;
                mb.release();
                break;
            case 1:
                v8_2.d(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 2:
                Function0 block = (Function0) this.target;
                Intrinsics.checkNotNullParameter(block, "$block");
                // The block runs on whichever thread executes this runnable.
                block.invoke();
                break;
            case 3: {
                ViewObserver observer = (ViewObserver) this.target;
                HashMap observers = ViewObserver.observers;
                // The observer job is skipped entirely once CrashGuard marks ViewObserver as
                // crashing; any Throwable escaping the inner block is reported to CrashGuard.
                if (!CrashGuard.isCrashing(ViewObserver.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(observer, "this$0");

                        try {
                            // The activity comes from a weak reference, so it and its root view
                            // may both be null. If either is null, nothing is attached, and
                            // ordinary exceptions during the scan are swallowed.
                            View rootView = RootViews.rootViewOf(observer.activityReference.get());
                            Activity activity = observer.activityReference.get();
                            if (rootView != null && activity != null) {
                                // attach click listeners to non-sensitive views with short text
                                for (View view2 : (ArrayList<View>) ViewTools.clickableViews(rootView)) {
                                    if (SensitiveData.isSensitive(view2)) {
                                        continue;
                                    }

                                    String text = ViewTools.textOf(view2);
                                    // Only text from 1 to 300 characters qualifies: an empty
                                    // label, or one of 301 characters, is skipped.
                                    if (text.length() > 0 && text.length() <= 300) {
                                        HashSet viewIds = ClickListener.viewIds;
                                        String activityName = activity.getLocalClassName();
                                        Intrinsics.checkNotNullExpressionValue(activityName, "activity.localClassName");
                                        ClickListener.Attacher.attach(view2, rootView, activityName);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(ViewObserver.class, e);
                    }
                }
                return;
            }
            case 4: {
                DropdownIconHelper helper = (DropdownIconHelper) this.target;
                // The icon is updated from the live popup state before that state is cached in
                // popupShowing.
                boolean res = helper.autoComplete.isPopupShowing();
                helper.updateIcon(res);
                helper.popupShowing = res;
                break;
            }
            default:
                com.google.android.material.timepicker.c_2 picker = (com.google.android.material.timepicker.c_2) this.target;
                picker.l();
        }
    }
}
