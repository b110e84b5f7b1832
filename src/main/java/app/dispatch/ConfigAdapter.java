/*
 * Implements several unrelated callback interfaces in one class. Only apply reads kind, which
 * picks one of four conversion helpers. deviceType maps hardware features to a label, accept
 * invalidates its argument, readFromJson decodes a filename/contents object into a FilePayload,
 * and onVisibilityChanged starts event tracking when the view becomes visible.
 */
package app.dispatch;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

public final class ConfigAdapter implements common.Describer, mapping.Function, com.facebook.internal.e_2.a_2, eventing.EventQueue.Action, reports.ReportJson.ObjectReader {
    public final int kind;

    public ConfigAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final String deviceType(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in order and the first match wins, so a device reporting both television
        // and watch features gets "tv". The embedded feature is checked only on API 26 or later,
        // and no match gives an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : (context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : ""));
    }

    @Override
    public final void accept(Object obj) {
        ((Invalidatable) obj).invalidate();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return com.applovin.impl.a3_2.h((com.applovin.impl.v4_2) obj);
            case 2:
                return com.applovin.impl.q2_2.w((com.applovin.impl.v4_2) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b_2.F((com.applovin.impl.v4_2) obj);
            // Any kind other than 1, 2 or 3 takes this branch, including 0.
            default:
                return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.v4_2) obj);
        }
    }

    @Override
    public final Object readFromJson(JsonReader jsonReader) throws IOException {
        encoding.Encoder logger = reports.ReportJson.encoder;
        jsonReader.beginObject();
        String str = null;
        byte[] bArr = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            // Unknown keys are skipped, and a repeated key overwrites the earlier value.
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    // Decodes the Base64 text to raw bytes; Base64.decode throws
                    // IllegalArgumentException on malformed input.
                    bArr = Base64.decode(jsonReader.nextString(), 2);
                    if (bArr == null) {
                        throw new NullPointerException("Null contents");
                    }
                }
            } else {
                str = jsonReader.nextString();
                if (str == null) {
                    throw new NullPointerException("Null filename");
                }
            }
        }
        jsonReader.endObject();
        // All missing fields are collected so that one exception names them all. An object holding
        // only "filename" ends with "Missing required properties: contents".
        String missing = str == null ? " filename" : "";
        if (bArr == null) {
            missing = text.Strings.concat(missing, " contents");
        }
        if (missing.isEmpty()) {
            return new payloads.FilePayload(str, bArr);
        }
        throw new IllegalStateException(text.Strings.concat("Missing required properties:", missing));
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        // Does nothing when hidden. When shown, it skips initialization if the crash shield has
        // disabled the tracker, and passes any Throwable to the shield instead of throwing it. The
        // enabled flag is set only when pending events exist.
        if (z) {
            appevents.EventTracker instance = appevents.EventTracker.INSTANCE;
            if (!crashguard.CrashShield.isDisabled(appevents.EventTracker.class)) {
                try {
                    appevents.EventTracker.INSTANCE.initialize();
                    if (!appevents.EventTracker.pending.isEmpty()) {
                        appevents.EventTracker.enabled = true;
                    }
                } catch (Throwable th) {
                    crashguard.CrashShield.handle(appevents.EventTracker.class, th);
                }
            }
        }
    }
}
