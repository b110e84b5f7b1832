/*
 * Builds an AppInfo from the application info, the package info and a context, reading all three
 * again on every get call, so each call yields a new AppInfo.
 */
package app.core2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppInfoFactory implements Factory {
    public final BaseProvider appInfoProvider;
    public final BaseProvider packageInfoProvider;
    public final BaseProvider contextProvider;

    public AppInfoFactory(Provider appInfoProvider, Provider packageInfoProvider, ContextFactory contextProvider) {
        this.appInfoProvider = appInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * The cast of contextProvider to ContextFactory holds because the constructor only accepts a
     * ContextFactory for this final field; context() is used rather than get().
     */
    @Override
    public final AppInfo get() {
        ApplicationInfo appInfo = (ApplicationInfo) appInfoProvider.get();
        PackageInfo packageInfo = (PackageInfo) packageInfoProvider.get();
        Context context = ((ContextFactory) contextProvider).context();
        return new AppInfo(appInfo, packageInfo, context);
    }
}
