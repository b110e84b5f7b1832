/*
 * Creates the ConnectivityManager for AdController.connectivityManagerLazy on first use. It needs
 * AdController.application to be set beforehand, since getApplication throws when it is not.
 */
package app.startup;

import android.app.Application;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectivityManagerFactory extends Lambda implements Function0 {
    public static final ConnectivityManagerFactory INSTANCE = new ConnectivityManagerFactory();

    public ConnectivityManagerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        Application application = AdController.getApplication();
        Object service = ContextCompat.getSystemService(application,
            ConnectivityManager.class);
        // A null system service throws here instead of being returned to the lazy holder.
        Intrinsics.checkNotNull(service);
        return (ConnectivityManager) service;
    }
}
