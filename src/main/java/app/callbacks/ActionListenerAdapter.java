/*
 * A single adapter implements several unrelated callback interfaces and takes its behavior from an
 * integer mode fixed at construction. Only invoke and accept read the mode, to choose which
 * listener method or dispatcher step runs. Every other override ignores it and forwards straight
 * to one fixed helper: JSON parsing, bitmap decoding, version extraction, crash report encoding,
 * event sync scheduling or consent failure handling. The adapter holds no state beyond the mode,
 * so one instance can be shared wherever its interface is accepted, as long as the callee's
 * argument types match the chosen mode.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.JsonReader;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseCommonRegistrar;
import com.obrenia.music.ui.activity.HomeActivity;

import app.dispatch.DispatchSettings;
import app.dispatch.Dispatcher;

import consent.ConsentController;
import crashguard.CrashGuard;
import crashreport.ReportJsonTransform;
import encoding.JsonEncoder;
import eventsync.EventSync;
import eventsync.EventSyncTask;
import image.BitmapImageDecoder;
import image.ImageDecodeException;
import imaging.BitmapUtil;
import media.ContentParseException;
import mediautil.ListenerSet;
import mediautil.ValueConsumer;
import observe.LiveValue;
import platforminfo.LibraryVersion;
import report.CrashReport;
import sender.ReportSender;
import source.SourceList;
import transport.PayloadTransformer;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class ActionListenerAdapter implements ListenerSet.Event, BitmapImageDecoder.BitmapDecoder, ValueConsumer,
        com.facebook.internal.e_2.a_2, LibraryVersion.VersionExtractor, ReportJsonTransform.ObjectParser,
        PayloadTransformer, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Read only by invoke and accept; the remaining overrides behave the same whatever value is
     * stored here.
     */
    public final int mode;

    @Override
    public final void invoke(Object obj) {
        // Mode 0 reports audio decoder initialization, and every other value, including the 1 and
        // 2 used by accept, reports buffering ended; a listener of another type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ((MediaAnalyticsListener) obj).onAudioDecoderInitialized();
                return;
            default:
                ((MediaAnalyticsListener) obj).onBufferingEnded();
                return;
        }
    }

    public ActionListenerAdapter(int i) {
        this.mode = i;
    }

    @Override
    public String extract(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }

    @Override
    public final void accept(Object obj) {
        // Mode 1 releases the source held by a SourceList.Holder, mode 2 calls dispatchPending on
        // a Dispatcher, and any other value, 0 included, only calls checkState on a Dispatcher; an
        // argument of the wrong type for the mode throws ClassCastException.
        switch (this.mode) {
            case 1:
                ((SourceList.Holder) obj).source.release();
                return;
            case 2:
                ((Dispatcher) obj).dispatchPending();
                return;
            default:
                int flags = DispatchSettings.flags;
                ((Dispatcher) obj).checkState();
                return;
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonTransform.parseObject(jsonReader);
    }

    @Override
    public Bitmap decodeBitmap(int i, byte[] bArr) throws ImageDecodeException {
        // The int is passed on as the input length, so only that many bytes of the array are meant
        // to be decoded, not necessarily the whole array.
        try {
            return BitmapUtil.decode(bArr, i, null);
        } catch (ContentParseException e) {
            // A parse failure is rethrown with both sizes in the message, e.g. data.length = 4096
            // and input length = 1200, so a length mismatch shows up in logs; plain I/O failures
            // are wrapped without that text.
            throw new ImageDecodeException(android.support.v4.media.a_2.b("Could not decode image data with BitmapFactory. (data.length = ")
                    .append(bArr.length).append(", input length = ").append(i).append(")").toString(), e);
        } catch (IOException e) {
            throw new ImageDecodeException(e);
        }
    }

    @Override
    public final void f(boolean z) {
        // Only a true argument does anything: unless CrashGuard already marks EventSync as
        // crashing, an EventSyncTask built with 0 is handed to execute, and any throwable escaping
        // that is passed to CrashGuard.handle for EventSync.
        if (z) {
            EventSync eventSync = EventSync.INSTANCE;
            if (!CrashGuard.isCrashing(EventSync.class)) {
                try {
                    try {
                        com.facebook.e_2.c().execute(new EventSyncTask(0));
                    } catch (Exception unused) {
                        com.facebook.internal.u_2 u = com.facebook.internal.u_2.a;
                        com.facebook.e_2 sdk = com.facebook.e_2.a;
                    }
                } catch (Throwable th) {
                    CrashGuard.handle(EventSync.class, th);
                }
            }
        }
    }

    public ActionListenerAdapter(int i, long j, MediaAnalyticsListener.EventTime eventTime) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Encodes the CrashReport as JSON into an in-memory writer and returns the text as UTF-8
        // bytes; the getClass calls throw NullPointerException if either shared static is null.
        CrashReport report = (CrashReport) obj;
        ReportSender.TRANSFORM.getClass();
        JsonEncoder encoder = ReportJsonTransform.ENCODER;
        encoder.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            encoder.encode(report, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        LiveValue<Boolean> consentState = HomeActivity.consentState;
        // The FormError is not read; every consent update failure is reported the same way to the
        // shared ConsentController.
        ConsentController.INSTANCE.onConsentUpdateFailed();
    }
}
