package app.network;

import io.ktor.client.plugins.HttpRequestRetry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SerializerConfig extends Lambda implements Function1 {
    public static final SerializerConfig INSTANCE = new SerializerConfig();

    public SerializerConfig() {
        super(1);
    }

    /**
     * Retries up to 3 times on server errors and on exceptions other than timeouts, with
     * exponential delays.
     */
    @Override
    public final Object invoke(Object obj) {
        HttpRequestRetry.Configuration builder = (HttpRequestRetry.Configuration) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$install");
        builder.retryOnServerErrors(3);
        builder.retryOnException(3, false);
        // Runs last, with the library's default delays.
        builder.exponentialDelay(2.0, 60000L, 1000L, true);
        return Unit.INSTANCE;
    }
}
