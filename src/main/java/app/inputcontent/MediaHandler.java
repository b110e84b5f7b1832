/*
 * Implements many unrelated callback interfaces in one class, and each method casts the single
 * delegate object to the type that method needs. Which methods can be called therefore depends on
 * what the instance was built around. The largest path, a(dataSpec), picks the source of audio
 * bytes for a song. If the player cache holds the requested range, or the preload cache holds the
 * first MiB, the spec is returned unchanged. Otherwise it uses an unexpired URL remembered in the
 * player's stream-URL map, or it fetches a player response synchronously, chooses a format, stores
 * that format's URL with an expiry and points the spec at it. e turns committed input-method
 * content into a content payload for the delegate view, and g forwards download progress to a
 * listener.
 */
package app.inputcontent;


import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import app.startup.AdController;

import b2.c0_2;

import c2.j;
import c2.k_2;
import c2.v_2;

import cache.MediaCaches;

import com.applovin.impl.h3_2;
import com.applovin.impl.j3_2;
import com.google.common.collect.y_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zionhuang.innertube.models.response.PlayerResponse;

import app.dispatch.o3_2;
import app.dispatch.v3_2;
import app.dispatch.z1_2;

import app.dispatch2.y0_2;

import kotlin.Pair;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m2.m_2;

import kotlinx.coroutines.Dispatchers;

import player.AudioPlayer;
import player.FetchPlayerResponse;
import player.FilteredFormatComparator;
import player.FormatComparator;

import r0.g0;

import settings.Preferences;

import v1.f0_2;
import v1.h0_2;

import ve.r_2;
import ve.s_2;

import y1.o_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

public final class MediaHandler implements f_2, o_2.a_2, j.a_2, y1.g_2, z1_2.c_2, v3_2.f_2, h3_2.a_2, r9.b_2.a_2, me.a_2.a_3, g9.e_2, c0_2.b_2 {
    /**
     * Each method casts this to the type it expects, so calling a method that does not match the
     * delegate's real type throws ClassCastException.
     */
    public final Object delegate;

    public MediaHandler(Object delegate) {
        this.delegate = delegate;
    }

    // Resolves the stream URL for a song unless it is already cached locally.
    @Override
    public final b2.o_2 a(b2.o_2 dataSpec) {
        try {
            AudioPlayer player = (AudioPlayer) this.delegate;
            Intrinsics.checkNotNullParameter(player, "this$0");
            Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
            // The key read from the spec is the id used for both cache lookups, the URL map and
            // the fetch; a null or empty key skips all resolution and returns the spec unchanged.
            String key = dataSpec.h;
            // Stays 0 unless the response carries a parsable expiry; with 0 the stored expiry
            // equals the fetch time, so the next lookup treats the URL as expired and fetches
            // again.
            int expiresInSeconds = 0;
            if (key != null && key.length() != 0) {
                v_2 playerCache = (v_2) MediaCaches.playerCache.getValue();
                long position = dataSpec.f;
                long length = dataSpec.g;
                // A negative length is treated as 1, so the range counts as fully cached once the
                // single byte at the position is cached.
                if (length < 0L) {
                    length = 1L;
                }
                boolean fullyCached;
                // Lookups lock the cache object itself; the range counts as cached when the value
                // returned for (position, length) reaches length.
                synchronized (playerCache) {
                    k_2 content = playerCache.c.c(key);
                    fullyCached = content != null && content.a(position, length) >= length;
                }
                if (!fullyCached) {
                    v_2 preloadCache = MediaCaches.getPreloadCache();
                    long preloadPosition = dataSpec.f;
                    boolean prefixCached;
                    synchronized (preloadCache) {
                        k_2 content = preloadCache.c.c(key);
                        // The preload check uses a fixed 1048576-byte window from the same
                        // position, whatever length was requested; for example, a request at
                        // position 0 is left as is when the first 1 MiB is preloaded.
                        prefixCached = content != null && content.a(preloadPosition, 1048576L) >= 1048576L;
                    }
                    if (!prefixCached) {
                        Pair cachedUrl = player.streamUrls.get(key);
                        PlayerResponse.StreamingData.Format format = null;
                        if (cachedUrl != null) {
                            // Map entries pair a URL with an absolute expiry in epoch
                            // milliseconds; an entry whose expiry is at or before now is ignored,
                            // and a fresh response is fetched.
                            if (((Number) cachedUrl.b).longValue() <= System.currentTimeMillis()) {
                                cachedUrl = null;
                            }
                            if (cachedUrl != null) {
                                dataSpec = dataSpec.b(Uri.parse((String) cachedUrl.a));
                                return dataSpec;
                            }
                        }
                        // Blocks the calling thread on the IO dispatcher until the response
                        // arrives; a failed result is rethrown by throwOnFailure and leaves
                        // through the catch below.
                        Object result = BuildersKt.runBlocking(Dispatchers.getIO(), new FetchPlayerResponse(key, null)).a;
                        ResultKt.throwOnFailure(result);
                        PlayerResponse response = (PlayerResponse) result;
                        // Any status other than OK logs a playfailed_count analytics event with
                        // the reason and song id, then throws f0_2 built from response.b.b; an
                        // error while logging is only written to the log, so it never replaces
                        // that exception.
                        if (!Intrinsics.areEqual(response.b.a, "OK")) {
                            try {
                                Bundle bundle = new Bundle();
                                boolean enabled = country.detect.AdController.configUpdated;
                                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                                bundle.putString("reason", response.b.a);
                                bundle.putString("songId", key);
                                FirebaseAnalytics.getInstance(AdController.getApplication()).a(bundle, "playfailed_count");
                                String text = bundle.toString();
                                Intrinsics.checkNotNullExpressionValue(text, "bundle.toString()");
                                Log.i("logEvent", "playfailed_count   " + StringsKt.replace(text, "Bundle", "", false));
                            } catch (Exception e) {
                                StringBuilder message = android.support.v4.media.a_2.b("error: ");
                                message.append(e.getMessage());
                                Log.e("logEvent", message.toString());
                            }
                            throw new f0_2(response.b.b);
                        }
                        // When response.f is true, formats are sorted with FormatComparator and
                        // chosen by count: none gives no format, one gives the only element, two
                        // give the second, and three or more give the second-to-last, so five
                        // sorted formats yield index 3; a null list leaves format null.
                        if (response.f) {
                            PlayerResponse.StreamingData streamingData = response.d;
                            List list;
                            List<PlayerResponse.StreamingData.Format> formats;
                            if (streamingData != null && (formats = streamingData.a) != null) {
                                list = CollectionsKt.sortedWith(formats, new FormatComparator<>());
                            } else {
                                list = null;
                            }
                            Integer size;
                            if (list != null) {
                                size = list.size();
                            } else {
                                size = null;
                            }
                            if (size == null || size.intValue() != 0) {
                                if (size == null || size.intValue() != 1) {
                                    if (size == null || size.intValue() != 2) {
                                        if (list != null) {
                                            format = (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(list, list.size() - 2);
                                        }
                                    } else {
                                        format = (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(list, 1);
                                    }
                                } else {
                                    format = (PlayerResponse.StreamingData.Format) CollectionsKt.firstOrNull(list);
                                }
                            }
                        } else {
                            // Otherwise only formats whose l field is non-null are kept, then
                            // sorted with FilteredFormatComparator.
                            PlayerResponse.StreamingData streamingData = response.d;
                            List list;
                            Iterable candidates;
                            if (streamingData != null && (candidates = streamingData.b) != null) {
                                ArrayList filtered = new ArrayList<>();
                                for (Object candidate : candidates) {
                                    if (((PlayerResponse.StreamingData.Format) candidate).l != null) {
                                        filtered.add(candidate);
                                    }
                                }
                                list = CollectionsKt.sortedWith(filtered, new FilteredFormatComparator<>());
                            } else {
                                list = null;
                            }
                            PlayerResponse.StreamingData.Format second;
                            // Both the metered and unmetered branches apply the same rule: a
                            // stored audio quality of 2 takes the first sorted format, while any
                            // other value or none takes the second, falling back to the first when
                            // fewer than two exist; an empty list leaves format null.
                            if (AdController.getConnectivityManager().isActiveNetworkMetered()) {
                                Integer quality = (Integer) Preferences.INSTANCE.audioQuality().d();
                                if (quality == null || quality.intValue() != 2) {
                                    if (list != null
                                            && (second = (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(list, 1)) != null) {
                                        format = second;
                                    } else if (list != null) {
                                        format = (PlayerResponse.StreamingData.Format) CollectionsKt.firstOrNull(list);
                                    }
                                } else if (list != null) {
                                    format = (PlayerResponse.StreamingData.Format) CollectionsKt.firstOrNull(list);
                                }
                            } else {
                                Integer quality = (Integer) Preferences.INSTANCE.audioQuality().d();
                                if (quality == null || quality.intValue() != 2) {
                                    if (list != null
                                            && (second = (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(list, 1)) != null) {
                                        format = second;
                                    } else if (list != null) {
                                        format = (PlayerResponse.StreamingData.Format) CollectionsKt.firstOrNull(list);
                                    }
                                } else if (list != null) {
                                    format = (PlayerResponse.StreamingData.Format) CollectionsKt.firstOrNull(list);
                                }
                            }
                        }
                        // Only a format with a non-null URL changes the spec; otherwise the
                        // original spec is returned.
                        if (format != null) {
                            String url = format.b;
                            if (url != null) {
                                Uri uri = Uri.parse(url);
                                if (uri != null) {
                                    HashMap streamUrls = player.streamUrls;
                                    String formatUrl = format.b;
                                    Intrinsics.checkNotNull(formatUrl);
                                    long currentTimeMillis = System.currentTimeMillis();
                                    PlayerResponse.StreamingData streamingData = response.d;
                                    if (streamingData != null) {
                                        String expires = streamingData.c;
                                        if (expires != null) {
                                            Integer seconds = StringsKt.toIntOrNull(expires);
                                            if (seconds != null) {
                                                expiresInSeconds = seconds;
                                            }
                                        }
                                    }
                                    // The expiry is the parsed seconds in milliseconds plus now;
                                    // for example, an expiry string of 3600 fetched at time t
                                    // stores t + 3,600,000.
                                    Long expiresAt = expiresInSeconds * 1000L + currentTimeMillis;
                                    streamUrls.put(key, new Pair<>(formatUrl, expiresAt));
                                    Log.i("AudioPlayer", "use net resource");
                                    // The arguments are evaluated before the reassignment, so the
                                    // second call receives the b value of the original spec, not
                                    // of the copy returned by b(uri).
                                    dataSpec = dataSpec.b(uri).a(dataSpec.b, 1048576L);
                                }
                            }
                        }
                    }
                }
            }
            return dataSpec;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object a(Object other) {
        // Both the delegate and the argument must be Long, or the casts throw.
        return j3_2.b((Long) this.delegate, (Long) other);
    }

    @Override
    public final void accept(Object value) {
        ((y_2.a_2) this.delegate).c((s3.c_2) value);
    }

    @Override
    public final Object apply_2(Object value) {
        // Encodes a session event to text with the encoder from s_2.a, logs it at debug level, and
        // returns the text as UTF-8 bytes.
        ve.j logger = (ve.j) this.delegate;
        r_2 event = (r_2) value;
        logger.getClass();
        he.d_2 encoder = s_2.a;
        encoder.getClass();
        StringWriter writer = new StringWriter();
        try {
            encoder.a(event, writer);
        } catch (IOException e) {
            // Writing to a StringWriter does not fail.
        }
        String encoded = writer.toString();
        Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: " + encoded);
        byte[] bytes = encoded.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public final void b(me.b_2 provider) {
        sd.c_2 component = (sd.c_2) this.delegate;
        component.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the provider's value in the component's b reference, replacing any earlier one;
        // the debug line is written only when the tag is loggable at level 3, which is DEBUG.
        component.b.set((sd.a_2) provider.get());
    }

    @Override
    public final void c(o3_2.d_2 callback, int sequence) throws RemoteException {
        y_2 value = (y_2) this.delegate;
        int unusedField = v3_2.C;
        // Passes the delegate value and the given sequence to the callback; a RemoteException from
        // it propagates to the caller.
        callback.M(sequence, value);
    }

    @Override
    public final Uri d(Uri uri) {
        return uri;
    }

    /**
     * Returns true only when g0.j on the delegate view returns null for the built payload; on API
     * 24 and below the flags are ignored and opts is passed through as given.
     */
    public final boolean e(g_2 content, int flags, Bundle opts) {
        View view = (View) this.delegate;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // On API 25 and later, when the lowest flag bit is set, the permission request named in
        // the log is made first; if it throws, the method returns false before any payload is
        // built.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                content.a.c();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            Parcelable info = (Parcelable) content.a.a();
            // The extras are copied into a new Bundle so the caller's Bundle is left unmodified,
            // and the content info is added under the androidx extra key.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The clip carries the content description and one item built from content.a.b(); the
        // builder is created with the value 2, and API 31 and later uses the a_2 implementation.
        ClipData clip = new ClipData(content.a.getDescription(), new ClipData.Item(content.a.b()));
        r0.c_2.b_2 builder;
        if (sdkInt >= 31) {
            builder = new r0.c_2.a_2(clip, 2);
        } else {
            builder = new r0.c_2.c_3(clip, 2);
        }
        builder.a(content.a.d());
        builder.setExtras(opts);
        if (g0.j(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final Object execute() {
        return ((q9.d_2) this.delegate).z();
    }

    @Override
    public final void f(e4.n_2 controller, int sequence) throws RemoteException {
        controller.b4(((z1_2) this.delegate).c, sequence, null);
    }

    /**
     * Percent is bytesDownloaded * 100 / contentLength, or -1 when the length is -1 or 0, which
     * also avoids dividing by zero; for example, 250 of 1000 bytes gives 25.0.
     */
    public final void g(long contentLength, long bytesDownloaded) {
        m2.k_2.a_2 listener = ((m_2) this.delegate).e;
        if (listener != null) {
            float percent = contentLength != -1L && contentLength != 0L ? bytesDownloaded * 100.0F / contentLength : -1.0F;
            m2.e_2.d_2 task = (m2.e_2.d_2) listener;
            task.c.a = bytesDownloaded;
            task.c.b = percent;
            // Message 11 is posted only when the content length changes; the 64-bit length is
            // split into high and low ints, so 5,000,000,000 is sent as arg1 1 and arg2 705032704.
            if (contentLength != task.i) {
                task.i = contentLength;
                Handler handler = task.f;
                if (handler != null) {
                    handler.obtainMessage(11, (int) (contentLength >> 32), (int) contentLength, task).sendToTarget();
                }
            }
        }
    }

    @Override
    public final void invoke(Object value) {
        y0_2 info = (y0_2) this.delegate;
        h0_2.c_2 listener = (h0_2.c_2) value;
        int unusedField = androidx.media3.exoplayer.f_2.o0;
        listener.I(info.n);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
