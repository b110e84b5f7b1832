package app.network;

import plugins.DefaultRequest;
import plugins.DefaultRequestInstaller;
import plugins.Feature;

import encoding.ContentQuality;

import negotiation.Plugin;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import client.HttpClientBuilder;

public final class HttpClientConfig extends Lambda implements Function1 {
    public final HttpClientOwner owner;

    public HttpClientConfig(HttpClientOwner httpclientowner) {
        super(1);
        this.owner = httpclientowner;
    }

    @Override
    public final Object invoke(Object obj) {
        HttpClientBuilder httpclientbuilder = (HttpClientBuilder) obj;
        Intrinsics.checkNotNullParameter(httpclientbuilder, "$this$HttpClient");
        httpclientbuilder.followRedirects = true;
        httpclientbuilder.install(Plugin.KEY, ContentNegotiationConfig.INSTANCE);
        httpclientbuilder.install(ContentQuality.KEY, ContentQualityConfig.INSTANCE);
        httpclientbuilder.install(Feature.KEY, SerializerConfig.INSTANCE);
        // Throws NullPointerException when the client was built with a null owner.
        this.owner.getClass();
        DefaultRequestConfig configBlock = DefaultRequestConfig.INSTANCE;
        Intrinsics.checkNotNullParameter(configBlock, "block");
        // The default-request block is wrapped in an installer. The other plugin blocks are passed
        // to install directly.
        httpclientbuilder.install(DefaultRequest.KEY, new DefaultRequestInstaller(configBlock));
        return Unit.INSTANCE;
    }
}
