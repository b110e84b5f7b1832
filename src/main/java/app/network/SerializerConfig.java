package app.network;

import plugins.DefaultBlock;
import plugins.Feature;
import plugins.Retry;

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
     * Allows up to 3 attempts with the default block and a Retry built with false.
     */
    @Override
    public final Object invoke(Object obj) {
        Feature.Builder builder = (Feature.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$install");
        DefaultBlock defaultblock = DefaultBlock.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultblock, "block");
        builder.attempts = 3;
        builder.block = defaultblock;
        Retry retry = new Retry(false);
        builder.attempts = 3;
        builder.retryConfig = retry;
        // Runs last so that install sees the final attempts, block and retryConfig.
        Feature.Builder.install(builder);
        return Unit.INSTANCE;
    }
}
