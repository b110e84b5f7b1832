/*
 * Builds the settings block for an HTTP client. It turns on redirect following, then installs JSON
 * content negotiation, compression, retry and default-request plugins, each set up by its own
 * shared lambda object. The stored owner is read once, only through getClass.
 */
package app.network;

import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.HttpRequestRetry;

import io.ktor.client.plugins.compression.ContentEncoding;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class HttpClientConfig extends Lambda implements Function1 {
    public final HttpClientOwner owner;

    public HttpClientConfig(HttpClientOwner httpclientowner) {
        super(1);
        this.owner = httpclientowner;
    }

    @Override
    public final Object invoke(Object obj) {
        io.ktor.client.HttpClientConfig httpclientbuilder = (io.ktor.client.HttpClientConfig) obj;
        Intrinsics.checkNotNullParameter(httpclientbuilder, "$this$HttpClient");
        // With redirects on, 3xx responses are followed instead of being handed back to the
        // caller.
        httpclientbuilder.setFollowRedirects(true);
        httpclientbuilder.install(ContentNegotiation.Plugin, ContentNegotiationConfig.INSTANCE);
        httpclientbuilder.install(ContentEncoding.Companion, ContentQualityConfig.INSTANCE);
        // SerializerConfig holds the retry rules: how many attempts and what delay between them.
        httpclientbuilder.install(HttpRequestRetry.Plugin, SerializerConfig.INSTANCE);
        // Throws a NullPointerException here if the client was built with a null owner.
        this.owner.getClass();
        DefaultRequestConfig configBlock = DefaultRequestConfig.INSTANCE;
        Intrinsics.checkNotNullParameter(configBlock, "block");
        // The default-request block goes through defaultRequest, which installs DefaultRequest with
        // it. The other plugin blocks are passed to install directly.
        DefaultRequestKt.defaultRequest(httpclientbuilder, configBlock);
        return Unit.INSTANCE;
    }
}
