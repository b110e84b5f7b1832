package app.network;

import io.ktor.client.plugins.DefaultRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.ktor.http.URLParserKt;

public final class DefaultRequestConfig extends Lambda implements Function1 {
    public static final DefaultRequestConfig INSTANCE = new DefaultRequestConfig();

    public DefaultRequestConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DefaultRequest.DefaultRequestBuilder builder = (DefaultRequest.DefaultRequestBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$defaultRequest");
        // Relative request paths resolve against this base. The trailing slash keeps v1 in the
        // path, so "browse" becomes .../youtubei/v1/browse. The system property youtube.api.url
        // replaces the base (runs and tests point it at the local server).
        URLParserKt.takeFrom(builder.getUrl(), System.getProperty("youtube.api.url", "https://music.youtube.com/youtubei/v1/"));
        return Unit.INSTANCE;
    }
}
