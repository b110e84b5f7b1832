/*
 * Watches an activity's lifecycle and, on destroy, unregisters the activity-result launcher held
 * in a shared reference, then removes itself as an observer. The launcher sits in an ObjectRef, so
 * it can be assigned after this observer is built and still be seen here.
 */
package ads;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ActivityResultCleanupObserver implements LifecycleEventObserver {

    public final ObjectRef<ActivityResultLauncher<Intent>> launcherRef;
    public final ComponentActivity activity;

    public ActivityResultCleanupObserver(ObjectRef<ActivityResultLauncher<Intent>> objectRef, ComponentActivity componentActivity) {
        this.launcherRef = objectRef;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The reference can still be empty if the activity is destroyed before any launcher
            // was stored in it.
            ActivityResultLauncher<Intent> launcher = this.launcherRef.element;
            if (launcher != null) {
                launcher.unregister();
            }
            this.activity.getLifecycle().removeObserver(this);
        }
    }
}
