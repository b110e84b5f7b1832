/*
 * Bundles several unrelated callbacks in one class: enabling crash and exception reporting when
 * permission is granted, forwarding playback and request commands, reading JSON values, and
 * resolving a song id into a playable stream URL. Only f branches on kind; the other methods
 * delegate directly. resolve reads and writes the shared DownloadHelper.pendingDownloads cache, so
 * a URL resolved once is reused until its stored expiry passes, after which a fresh player
 * response is fetched and the chosen format's URL is cached again.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.SongEntity;
import com.zionhuang.innertube.models.response.PlayerResponse;

import analysis.ExceptionCollector;
import app.download.DownloadHelper;
import app.download.DownloadHelper.BitrateAscComparator;
import app.download.DownloadHelper.BitrateDescComparator;
import app.download.DownloadHelper.PlayerResponseCoroutine;
import app.startup.AdController;
import kotlin.collections.CollectionsKt;
import context.EmptyContext;
import coroutines.Blocking;
import crash.CrashHandler;
import crashshield.CrashGuard;
import datasource.DataSpec;
import datasource.ResolvingSource;
import instrument.ExceptionAnalysis;
import instrument.InstrumentFiles;
import instrument.InstrumentReport;
import instrument.ReportCallback;
import instrument.ReportFileFilter;
import kotlin.jvm.internal.Intrinsics;
import json.JsonValues;
import kotlin.Pair;
import kotlin.ResultKt;
import media.PlaybackException;
import media.Player;
import observe.LiveValue;
import app.discover.AppPrefs;
import kotlin.text.StringsKt;
import threadcheck.ThreadCheckHandler;
import util.Consumer;
import util.Listeners;
import work.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaSourceHandler implements Listeners.Event, Consumer, SinkRouter.Command, Request.Forwarder,
        com.facebook.internal.e_2.a_2, JsonValues.Reader, ResolvingSource.Resolver {
    /**
     * Read only by f, where 4 selects the exception collector path and every other value selects
     * the crash handler and report upload path.
     */
    public final int kind;

    public MediaSourceHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void f(boolean granted) {
        switch (this.kind) {
            // Nothing happens when granted is false, in either branch.
            case 4: {
                if (granted) {
                    ExceptionCollector instance = ExceptionCollector.INSTANCE;
                    // The collector is skipped entirely if CrashGuard already flags it, and any
                    // throwable from enabling or starting it is handed to CrashGuard instead of
                    // propagating.
                    if (!CrashGuard.isCrashing(ExceptionCollector.class)) {
                        try {
                            ExceptionCollector.enabled = true;
                            ExceptionCollector.INSTANCE.start();
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(ExceptionCollector.class, e);
                        }
                    }
                }
                return;
            }
            default: {
                if (granted) {
                    // The lock keeps installation idempotent: a second grant only logs a warning
                    // instead of wrapping the handler again.
                    synchronized (CrashHandler.LOCK) {
                        com.facebook.e_2 sdk = com.facebook.e_2.a;
                        if (com.facebook.o_2.c()) {
                            CrashHandler.Companion.sendReports();
                        }
                        if (CrashHandler.instance != null) {
                            android.util.Log.w(CrashHandler.TAG, "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
                            // The new handler is built with the previous default handler, captured
                            // just before it is replaced.
                            CrashHandler.instance = new CrashHandler(previous);
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
                        }
                    }
                    if (com.facebook.internal.e_2.c(com.facebook.internal.e_2.b_2.CrashShield)) {
                        ExceptionAnalysis.enabled = true;
                        if (com.facebook.o_2.c() && !com.facebook.internal.u_2.t()) {
                            File crashDir = InstrumentFiles.getReportDir();
                            // Both a null report directory and a null listFiles result become an
                            // empty array, so the loop below simply does nothing.
                            File[] crashFiles = crashDir == null ? new File[0]
                                    : crashDir.listFiles(new ReportFileFilter(0));
                            ArrayList batch = new ArrayList<>();
                            if (crashFiles == null) {
                                crashFiles = new File[0];
                            }
                            int count = crashFiles.length;
                            for (int i = 0; i < count; i++) {
                                File file = crashFiles[i];
                                Intrinsics.checkNotNullParameter(file, "file");
                                InstrumentReport entry = new InstrumentReport(file);
                                // Invalid reports are dropped; each valid one becomes a request
                                // whose parameters hold the report text under crash_shield and
                                // whose callback receives the same report.
                                if (entry.isValid()) {
                                    JSONObject params = new JSONObject();
                                    try {
                                        params.put("crash_shield", entry.toString());
                                        String graphVersion = com.facebook.f_2.j_3;
                                        // The endpoint is the string returned by
                                        // com.facebook.e_2.b() followed by /instruments.
                                        String endpoint = String.format("%s/instruments",
                                                Arrays.copyOf(
                                                        new Object[]{com.facebook.e_2.b()}, 1));
                                        Intrinsics.checkNotNullExpressionValue(endpoint, "format(format, *args)");
                                        // A JSONException while building the parameters skips only
                                        // that report; the rest of the batch is unaffected.
                                        batch.add(com.facebook.f_2.c_2.h(null,
                                                endpoint, params, new ReportCallback(entry)));
                                    } catch (JSONException ignored) {
                                        // skip this report
                                    }
                                }
                            }
                            // A batch is only built and executed when at least one report produced
                            // a request.
                            if (!batch.isEmpty()) {
                                com.facebook.i_2 requestBatch = new com.facebook.i_2(batch);
                                String graphVersion = com.facebook.f_2.j_3;
                                com.facebook.internal.v_2.c(requestBatch);
                                new com.facebook.h_2(requestBatch)
                                        .executeOnExecutor(com.facebook.e_2.c(), new Void[0]);
                            }
                        }
                        // CrashGuard is enabled after the upload step, including when the upload
                        // conditions were false.
                        CrashGuard.enabled = true;
                    }
                    if (com.facebook.internal.e_2.c(com.facebook.internal.e_2.b_2.ThreadCheck)) {
                        int threadCheckMode = ThreadCheckHandler.mode;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object read(JsonReader reader) {
        // Delegates the whole read to JsonValues, so reader state advances exactly as that method
        // consumes it.
        return JsonValues.read(reader);
    }

    @Override
    public final Uri resolveUri(Uri uriWithoutQuery) {
        // Returns the given URI unchanged, without adding any query.
        return uriWithoutQuery;
    }

    @Override
    public final void run(PlaybackSink dispatcher, SessionRegistry.Entry clock, List sources) {
        int sequence = SinkRouter.sequence;
        // The clock entry is not consulted; the whole source list goes to the dispatcher in one
        // call.
        dispatcher.submit(sources);
    }

    @Override
    public final void accept(Object o) {
        PlaybackSink sink = (PlaybackSink) o;
        // Only flushes the sink; kind is not consulted.
        sink.flush();
    }

    // Resolves the stream URL for the song id, caching it until it expires.
    @Override
    public final DataSpec resolve(DataSpec upstream) {
        try {
            LiveValue<List<SongEntity>> downloadedSongs = DownloadHelper.downloadedSongs;
            Intrinsics.checkNotNullParameter(upstream, "dataSpec");
            String songId = upstream.key;
            // A DataSpec without a key cannot be resolved, so it fails before the cache or network
            // is touched.
            if (songId == null) {
                throw new IllegalStateException("No media id".toString());
            }
            Pair<String, Long> cached = DownloadHelper.pendingDownloads.get(songId);
            // The comparison is strict, so an entry whose expiry equals the current time counts as
            // stale and is refreshed.
            if (cached != null && cached.second.longValue() > System.currentTimeMillis()) {
                return upstream.withUri(Uri.parse(cached.first));
            }
            PlayerResponseCoroutine coroutine = new PlayerResponseCoroutine(songId, null);
            // Runs the fetch coroutine synchronously on the calling thread; throwOnFailure
            // rethrows the exception held in a failed result before the cast.
            Object blocking = Blocking.run(EmptyContext.INSTANCE, coroutine).value;
            ResultKt.throwOnFailure(blocking);
            PlayerResponse response = (PlayerResponse) blocking;
            String status = response.b.a;
            // Any status other than OK is logged as a download_failed analytics event with the
            // device id, the status as reason and the song id, and then raised as
            // PlaybackException carrying response.b.b.
            if (!Intrinsics.areEqual(status, "OK")) {
                try {
                    Bundle bundle = new Bundle();
                    boolean configUpdated = country.detect.AdController.configUpdated;
                    String androidId = country.detect.AdController.getAndroidId(AdController.getApplication());
                    bundle.putString("device", androidId);
                    bundle.putString("reason", response.b.a);
                    bundle.putString("songId", songId);
                    String eventName = "download_failed";
                    FirebaseAnalytics
                            .getInstance(AdController.getApplication()).a(bundle, eventName);
                    String msg = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(msg, "bundle.toString()");
                    // The logged text has every occurrence of Bundle stripped; failures inside
                    // logging are caught so they never mask the PlaybackException below.
                    Log.i("logEvent", "download_failed   " + StringsKt.replace(msg, "Bundle", "", false));
                } catch (Exception e) {
                    androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
                }
                throw new PlaybackException(response.b.b);
            }
            PlayerResponse.StreamingData.Format format;
            // When response.f is set, formats come from streamingData.a in ascending comparator
            // order; otherwise from streamingData.b filtered to entries with a non-null l, in
            // descending order.
            if (response.f) {
                PlayerResponse.StreamingData streamingData = response.d;
                List<PlayerResponse.StreamingData.Format> sorted = null;
                if (streamingData != null && (sorted = streamingData.a) != null) {
                    sorted = CollectionsKt.sortedWith(sorted, new BitrateAscComparator<>());
                }
                Integer size = sorted != null ? Integer.valueOf(sorted.size()) : null;
                // Picks by list size: 0 gives null, 1 the only item, 2 index 1, and larger lists
                // the second to last item, e.g. 5 formats give index 3; a null list also ends as
                // null.
                if (size == null || size.intValue() != 0) {
                    format = size != null && size.intValue() == 1
                            ? (PlayerResponse.StreamingData.Format) CollectionsKt.first(sorted)
                            : size != null && size.intValue() == 2
                                    ? (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(sorted, 1)
                                    : sorted != null
                                            ? (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(sorted, sorted.size() - 2)
                                            : null;
                } else {
                    format = null;
                }
            } else {
                PlayerResponse.StreamingData streamingData2 = response.d;
                List<PlayerResponse.StreamingData.Format> sorted = null;
                Iterable adaptiveFormats;
                if (streamingData2 != null && (adaptiveFormats = streamingData2.b) != null) {
                    ArrayList<PlayerResponse.StreamingData.Format> withUrl = new ArrayList<>();
                    for (Object obj : adaptiveFormats) {
                        if (((PlayerResponse.StreamingData.Format) obj).l != null) {
                            withUrl.add((PlayerResponse.StreamingData.Format) obj);
                        }
                    }
                    sorted = CollectionsKt.sortedWith(withUrl, new BitrateDescComparator<>());
                }
                // On a metered network the cellular preference applies, otherwise the wifi one; a
                // value of 2 takes the first sorted format, any other value index 1.
                if (AdController.getConnectivityManager().isActiveNetworkMetered()) {
                    format = AppPrefs.INSTANCE.getCellularDownloadQuality2() == 2
                            ? (sorted != null ? (PlayerResponse.StreamingData.Format) CollectionsKt.first(sorted) : null)
                            : sorted != null
                                    ? (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(sorted, 1)
                                    : null;
                    // With a single format, index 1 is null, so this falls back to the first; an
                    // empty filtered list makes first throw NoSuchElementException, which the
                    // outer catch rethrows.
                    if (format == null) {
                        format = sorted != null ? (PlayerResponse.StreamingData.Format) CollectionsKt.first(sorted) : null;
                    }
                } else {
                    format = AppPrefs.INSTANCE.getWifiDownloadQuality2() == 2
                            ? (sorted != null ? (PlayerResponse.StreamingData.Format) CollectionsKt.first(sorted) : null)
                            : sorted != null
                                    ? (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(sorted, 1)
                                    : null;
                    if (format == null) {
                        format = sorted != null ? (PlayerResponse.StreamingData.Format) CollectionsKt.first(sorted) : null;
                    }
                }
            }
            if (format != null) {
                // The string passed to Format.a is format.b, then &range=0-, then format.g, or
                // 10000000 when g is null.
                StringBuilder builder = new StringBuilder().append(format.b).append("&range=0-");
                Long contentLength = format.g;
                PlayerResponse.StreamingData.Format.a(format,
                        builder.append(contentLength == null ? 10000000 : contentLength).toString());
            }
            HashMap<String, Pair<String, Long>> pending = DownloadHelper.pendingDownloads;
            String url = format != null ? format.b : null;
            // A null format leaves url null here, so checkNotNull throws before anything is
            // cached.
            Intrinsics.checkNotNull(url);
            long expiry = System.currentTimeMillis();
            PlayerResponse.StreamingData streamingData3 = response.d;
            int ttl = 0;
            if (streamingData3 != null) {
                String expiresInSeconds = streamingData3.c;
                if (expiresInSeconds != null) {
                    // ttl is the whole seconds parsed from streamingData.c, or 0 when it is absent
                    // or not an integer; e.g. "21540" gives an expiry 21,540,000 ms after now,
                    // while 0 makes the entry stale on the next lookup.
                    Integer parsed = StringsKt.toIntOrNull(expiresInSeconds);
                    if (parsed != null) {
                        ttl = parsed.intValue();
                    }
                }
            }
            // The cached URL is format.b as read after the Format.a call, and the same value is
            // returned below.
            pending.put(songId, new Pair<>(url, Long.valueOf(expiry + ttl * 1000L)));
            String resolvedUrl = format.b;
            Intrinsics.checkNotNull(resolvedUrl);
            return upstream.withUri(Uri.parse(resolvedUrl));
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw only satisfies the compiler; checked
            // exceptions leave resolve unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void forward(Request.Handler dispatcher, Request request) {
        // Hands the request straight to the given handler with no filtering.
        dispatcher.handle(request);
    }

    @Override
    public final void invoke(Object o) {
        Player.Listener listener = (Player.Listener) o;
        // Every listener receives the same event value 1, regardless of kind.
        listener.onEvent(1);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails and the original throwable, checked or
        // not, propagates as is.
        throw (T) thrown;
    }
}
