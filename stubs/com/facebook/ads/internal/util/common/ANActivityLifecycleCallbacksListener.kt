// Stand-in for the Facebook Audience Network SDK (not served): activity lifecycle callbacks that do
// nothing unless overridden.
package com.facebook.ads.internal.util.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ANActivityLifecycleCallbacksListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
