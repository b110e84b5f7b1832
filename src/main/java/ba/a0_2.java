/*
 * Sends IAdLoadCallback calls across a binder. Each method builds a parcel, adds any argument and
 * passes it on under a fixed code: 2 carries a load error and 1 carries no payload.
 */
package ba;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.core2.ej_2;
import app.core2.gj_2;

public final class a0_2 extends ej_2 implements c0_2 {
    public a0_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void a1(j2_2 loadAdError) throws RemoteException {
        Parcel parcelObtainParcel = D();
        gj_2.c(parcelObtainParcel, loadAdError);
        W(parcelObtainParcel, 2);
    }

    @Override
    public final void zzc() throws RemoteException {
        W(D(), 1);
    }
}
