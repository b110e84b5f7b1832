/*
 * Defers one of three calls over four captured values, chosen by kind. Kind 0 forwards load info
 * and load data with a window index and period id unpacked from a pair. Kind 1 subscribes a caller
 * to a library key using parameters read from a bundle, but only after a permission check passes.
 * Any other kind passes a file and two further values to a static method.
 */
package app.dispatch2;

import android.os.Bundle;
import android.util.Pair;

import app.dispatch.BundleReader;
import app.dispatch.Library;
import app.dispatch.LibraryStub;
import app.dispatch.Session;

import java.io.File;

import mediasource.LoadData;
import mediasource.LoadInfo;
import mediasource.Source;

// Runs one of several small tasks over four captured values; kind selects the task.
public final class EventRunnable implements Runnable {
    public final Object first, second, third, fourth;
    public final int kind;

    public EventRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.media3.exoplayer.m_2.a_2 forwarder = (androidx.media3.exoplayer.m_2.a_2) first;
                Pair ids = (Pair) second;
                LoadInfo loadInfo = (LoadInfo) third;
                LoadData loadData = (LoadData) fourth;
                forwarder.this$0.h.d0(
                        (Integer) ids.first, (Source.PeriodId) ids.second, loadInfo, loadData);
                break;
            case 1:
                LibraryStub stub = (LibraryStub) first;
                Session.CallerInfo callingInfo = (Session.CallerInfo) second;
                Bundle data = (Bundle) third;
                String requestKey = (String) fourth;
                int lastRequest = LibraryStub.lastRequest;
                // When the caller lacks the permission checked with 50001, the request is dropped
                // without any error reported back.
                if (stub.permissions.isAllowed(50001, callingInfo)) {
                    // The parameters are parsed only after the permission check, so a denied
                    // caller's bundle is never read.
                    Library.Params params = BundleReader.readParams(stub.library.owner, data);
                    stub.library.subscribe(callingInfo, requestKey, params);
                }
                break;
            default:
                com.applovin.impl.sdk.c_2.a((com.applovin.impl.sdk.c_2) first, (File) second,
                        (com.applovin.impl.sdk.c_2.c_3) third, (com.applovin.impl.sdk.c_2.a_2) fourth);
                break;
        }
    }
}
