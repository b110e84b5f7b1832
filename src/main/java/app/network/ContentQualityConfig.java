package app.network;

import encoding.ContentQuality;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import quality.FullQuality;

public final class ContentQualityConfig extends Lambda implements Function1 {
    public static final ContentQualityConfig INSTANCE = new ContentQualityConfig();

    public ContentQualityConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ContentQuality.Builder builder = (ContentQuality.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$install");
        // Weights step down by 0.1 from 1.0 to 0.8. They rank the three encodings FullQuality,
        // HighQuality, then MediumQuality.
        builder.set(FullQuality.INSTANCE, Float.valueOf(1.0f));
        builder.set(encoding.HighQuality.INSTANCE, Float.valueOf(0.9f));
        builder.set(encoding.MediumQuality.INSTANCE, Float.valueOf(0.8f));
        return Unit.INSTANCE;
    }
}
