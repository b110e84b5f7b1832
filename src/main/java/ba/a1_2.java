/*
 * Dispatches incoming calls on the IClientApi binder interface. The transaction code picks a
 * branch, which reads its arguments from the data parcel, produces a result object, writes the
 * no-exception header and then that result into the reply, and returns true. Twelve of the
 * eighteen codes hand off to ClientApi methods by casting this, so the stub only works when the
 * concrete object is a ClientApi. Codes 6, 16 and 18 build their results from the object returned
 * by jd0.f. Code 11 builds an os0 directly, and codes 4 and 7 always answer with null.
 */
package ba;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.core2.ff0;
import app.core2.fj_2;
import app.core2.g70;
import app.core2.gj_2;
import app.core2.io1;
import app.core2.jd0;
import app.core2.kw;
import app.core2.lw;
import app.core2.ly0;
import app.core2.m50;
import app.core2.os0;
import app.core2.p20;
import app.core2.pe0;
import app.core2.qz;
import app.core2.rz;
import app.core2.w20;
import app.core2.ws;
import app.core2.xj1;
import app.core2.ze0;

import java.util.HashMap;

/**
 * The descriptor string passed to fj_2 names the interface whose calls this stub serves.
 */
public abstract class a1_2 extends fj_2 implements b1_2 {
    public a1_2() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final boolean L6(int code, Parcel data, Parcel reply) throws RemoteException {
        // Only code 16 assigns this listener, and it stays null when that branch receives a null
        // binder.
        lw asInterface = null;
        switch (code) {
            case 1:
                // Arguments must be read in exactly the order the caller wrote them: wrapper
                // binder, request parcelable, string, version binder, then int. Swapping any two
                // reads shifts every later value.
                IObjectWrapper objectWrapperStubAsInterface = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                m4_2 adRequestParcel = (m4_2) gj_2.a(data, m4_2.CREATOR);
                String string = data.readString();
                rz versionInfoAsInterface = qz.M6(data.readStrongBinder());
                int iReadInt = data.readInt();
                // Each branch that reads an int or a request calls gj_2.b(data) after its last
                // read and before doing any work. Branches 5, 8 and 11, which end their reads with
                // z0_2.b, do not.
                gj_2.b(data);
                n0_2 adResponseS6 = ((ClientApi) this).s6(objectWrapperStubAsInterface, adRequestParcel, string, versionInfoAsInterface, iReadInt);
                reply.writeNoException();
                gj_2.e(reply, adResponseS6);
                return true;
            // Codes 1, 2 and 13 read identical arguments and differ only in which ClientApi method
            // (s6, c0 or X5) produces the n0_2 result.
            case 2:
                IObjectWrapper objectWrapperStubAsInterface2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                m4_2 adRequestParcel2 = (m4_2) gj_2.a(data, m4_2.CREATOR);
                String string2 = data.readString();
                rz versionInfoAsInterface2 = qz.M6(data.readStrongBinder());
                int iReadInt2 = data.readInt();
                gj_2.b(data);
                n0_2 adResponseC0 = ((ClientApi) this).c0(objectWrapperStubAsInterface2, adRequestParcel2, string2, versionInfoAsInterface2, iReadInt2);
                reply.writeNoException();
                gj_2.e(reply, adResponseC0);
                return true;
            case 3:
                IObjectWrapper objectWrapperStubAsInterface3 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String string3 = data.readString();
                rz versionInfoAsInterface3 = qz.M6(data.readStrongBinder());
                int iReadInt3 = data.readInt();
                gj_2.b(data);
                i0_2 bannerResponseT5 = ((ClientApi) this).t5(objectWrapperStubAsInterface3, string3, versionInfoAsInterface3, iReadInt3);
                reply.writeNoException();
                gj_2.e(reply, bannerResponseT5);
                return true;
            // Codes 4 and 7 read the wrapper binder but never use it, then reply with a null
            // object.
            case 4:
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                gj_2.b(data);
                reply.writeNoException();
                gj_2.e(reply, null);
                return true;
            case 5:
                IObjectWrapper objectWrapperStubAsInterface5 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper objectWrapperParcel = z0_2.b(data, data);
                ws nativeAdHolderD1 = ((ClientApi) this).D1(objectWrapperStubAsInterface5, objectWrapperParcel);
                reply.writeNoException();
                gj_2.e(reply, nativeAdHolderD1);
                return true;
            case 6:
                IObjectWrapper objectWrapperStubAsInterface6 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                rz versionInfoAsInterface4 = qz.M6(data.readStrongBinder());
                int iReadInt4 = data.readInt();
                gj_2.b(data);
                // The wrapper has to hold a Context, or this cast throws ClassCastException.
                Context context = (Context) ObjectWrapper.unwrap(objectWrapperStubAsInterface6);
                ff0 adComponentBuilderBuilder = jd0.f(context, versionInfoAsInterface4, iReadInt4).L0();
                // getClass() serves only as a null check: a null Context throws
                // NullPointerException here instead of being assigned to the builder.
                context.getClass();
                adComponentBuilderBuilder.c = context;
                xj1 adapterHolderBuild = (xj1) adComponentBuilderBuilder.a().d.M();
                reply.writeNoException();
                gj_2.e(reply, adapterHolderBuild);
                return true;
            case 7:
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                gj_2.b(data);
                reply.writeNoException();
                gj_2.e(reply, null);
                return true;
            case 8:
                IObjectWrapper objectWrapperParcel2 = z0_2.b(data, data);
                w20 mobileAdsPresenterG = ((ClientApi) this).G(objectWrapperParcel2);
                reply.writeNoException();
                gj_2.e(reply, mobileAdsPresenterG);
                return true;
            case 9:
                IObjectWrapper objectWrapperStubAsInterface8 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                int iReadInt5 = data.readInt();
                gj_2.b(data);
                l1_2 interstitialResponseM3 = ((ClientApi) this).M3(objectWrapperStubAsInterface8, iReadInt5);
                reply.writeNoException();
                gj_2.e(reply, interstitialResponseM3);
                return true;
            // Code 10 reads the same leading arguments as code 1 but has no version binder, so the
            // string is followed directly by the int.
            case 10:
                IObjectWrapper objectWrapperStubAsInterface9 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                m4_2 adRequestParcel3 = (m4_2) gj_2.a(data, m4_2.CREATOR);
                String string4 = data.readString();
                int iReadInt6 = data.readInt();
                gj_2.b(data);
                n0_2 adResponseH0 = ((ClientApi) this).h0(objectWrapperStubAsInterface9, adRequestParcel3, string4, iReadInt6);
                reply.writeNoException();
                gj_2.e(reply, adResponseH0);
                return true;
            case 11:
                IObjectWrapper objectWrapperStubAsInterface10 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper objectWrapperStubAsInterface11 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper objectWrapperParcel3 = z0_2.b(data, data);
                // The three wrappers must hold a View and two HashMaps, in that order. Any other
                // content fails these casts with ClassCastException before os0 is built.
                View objUnwrap = (View) ObjectWrapper.unwrap(objectWrapperStubAsInterface10);
                HashMap objUnwrap2 = (HashMap) ObjectWrapper.unwrap(objectWrapperStubAsInterface11);
                HashMap objUnwrap3 = (HashMap) ObjectWrapper.unwrap(objectWrapperParcel3);
                os0 nativeAdMapper = new os0(objUnwrap, objUnwrap2, objUnwrap3);
                reply.writeNoException();
                gj_2.e(reply, nativeAdMapper);
                return true;
            // Codes 3 and 12 read the same four arguments and differ only in the ClientApi method
            // called: t5 returns an i0_2 and D6 returns an m50.
            case 12:
                IObjectWrapper objectWrapperStubAsInterface12 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String string5 = data.readString();
                rz versionInfoAsInterface5 = qz.M6(data.readStrongBinder());
                int iReadInt7 = data.readInt();
                gj_2.b(data);
                m50 adLoaderBuilderD6 = ((ClientApi) this).D6(objectWrapperStubAsInterface12, string5, versionInfoAsInterface5, iReadInt7);
                reply.writeNoException();
                gj_2.e(reply, adLoaderBuilderD6);
                return true;
            case 13:
                IObjectWrapper objectWrapperStubAsInterface13 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                m4_2 adRequestParcel4 = (m4_2) gj_2.a(data, m4_2.CREATOR);
                String string6 = data.readString();
                rz versionInfoAsInterface6 = qz.M6(data.readStrongBinder());
                int iReadInt8 = data.readInt();
                gj_2.b(data);
                n0_2 adResponseX5 = ((ClientApi) this).X5(objectWrapperStubAsInterface13, adRequestParcel4, string6, versionInfoAsInterface6, iReadInt8);
                reply.writeNoException();
                gj_2.e(reply, adResponseX5);
                return true;
            // Codes 14, 15 and 17 share the layout of wrapper, version binder and int, and differ
            // only in the ClientApi method called and the type it returns.
            case 14:
                IObjectWrapper objectWrapperStubAsInterface14 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                rz versionInfoAsInterface7 = qz.M6(data.readStrongBinder());
                int iReadInt9 = data.readInt();
                gj_2.b(data);
                g70 adSlotResponseX2 = ((ClientApi) this).X2(objectWrapperStubAsInterface14, versionInfoAsInterface7, iReadInt9);
                reply.writeNoException();
                gj_2.e(reply, adSlotResponseX2);
                return true;
            case 15:
                IObjectWrapper objectWrapperStubAsInterface15 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                rz versionInfoAsInterface8 = qz.M6(data.readStrongBinder());
                int iReadInt10 = data.readInt();
                gj_2.b(data);
                p20 adRequestHandlerV4 = ((ClientApi) this).V4(objectWrapperStubAsInterface15, versionInfoAsInterface8, iReadInt10);
                reply.writeNoException();
                gj_2.e(reply, adRequestHandlerV4);
                return true;
            case 16:
                IObjectWrapper objectWrapperStubAsInterface16 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                rz versionInfoAsInterface9 = qz.M6(data.readStrongBinder());
                int iReadInt11 = data.readInt();
                // This listener binder may be null. An object in the same process that implements
                // lw is used as it is, and any other binder is wrapped in a kw proxy.
                IBinder strongBinder = data.readStrongBinder();
                if (strongBinder != null) {
                    IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    if (iInterfaceQueryLocalInterface instanceof lw) {
                        asInterface = (lw) iInterfaceQueryLocalInterface;
                    } else {
                        asInterface = new kw(strongBinder);
                    }
                }
                gj_2.b(data);
                Context contextUnwrap = (Context) ObjectWrapper.unwrap(objectWrapperStubAsInterface16);
                // Code 6 starts from L0() on the jd0.f result, whereas this branch reads its c
                // member and builds a ze0 from that, the context and the listener.
                pe0 appComponent = jd0.f(contextUnwrap, versionInfoAsInterface9, iReadInt11).c;
                contextUnwrap.getClass();
                // This getClass() call throws NullPointerException when the listener binder was
                // null, so code 16 needs a listener even though the read above accepts null.
                asInterface.getClass();
                ly0 h5AdsComponent = (ly0) new ze0(appComponent, contextUnwrap, asInterface).e.M();
                reply.writeNoException();
                gj_2.e(reply, h5AdsComponent);
                return true;
            case 17:
                IObjectWrapper objectWrapperStubAsInterface17 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                rz versionInfoAsInterface10 = qz.M6(data.readStrongBinder());
                int iReadInt12 = data.readInt();
                gj_2.b(data);
                d2_2 rewardedResponseJ6 = ((ClientApi) this).J6(objectWrapperStubAsInterface17, versionInfoAsInterface10, iReadInt12);
                reply.writeNoException();
                gj_2.e(reply, rewardedResponseJ6);
                return true;
            case 18:
                IObjectWrapper objectWrapperStubAsInterface18 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                rz versionInfoAsInterface11 = qz.M6(data.readStrongBinder());
                int iReadInt13 = data.readInt();
                gj_2.b(data);
                // Code 18 unwraps the Context without the separate getClass() null check used in
                // codes 6 and 16 and passes it straight to jd0.f.
                io1 poolSyncer = (io1) jd0.f((Context) ObjectWrapper.unwrap(objectWrapperStubAsInterface18), versionInfoAsInterface11, iReadInt13).L.M();
                reply.writeNoException();
                gj_2.e(reply, poolSyncer);
                return true;
            // False reports an unrecognized code, and nothing is read from data or written to
            // reply.
            default:
                return false;
        }
    }
}
