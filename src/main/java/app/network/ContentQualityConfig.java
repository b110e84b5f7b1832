/*
 * Sets the compression encodings the client advertises and can decode, with quality weights for
 * each. HttpClientConfig installs it through the content encoding plugin, so every request from
 * that client carries these weights.
 */
package app.network;

import io.ktor.client.plugins.compression.ContentEncoding;
import io.ktor.client.plugins.compression.DeflateEncoder;
import io.ktor.client.plugins.compression.GZipEncoder;
import io.ktor.client.plugins.compression.IdentityEncoder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentQualityConfig extends Lambda implements Function1 {
    public static final ContentQualityConfig INSTANCE = new ContentQualityConfig();

    public ContentQualityConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ContentEncoding.Config builder = (ContentEncoding.Config) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$install");
        // Weights step down by 0.1 from 1.0 to 0.8. They rank the three encodings gzip, deflate,
        // then identity.
        builder.customEncoder(GZipEncoder.INSTANCE, Float.valueOf(1.0f));
        builder.customEncoder(DeflateEncoder.INSTANCE, Float.valueOf(0.9f));
        // Listing identity, at the lowest weight, tells the server an uncompressed response is
        // still accepted when it offers neither gzip nor deflate.
        builder.customEncoder(IdentityEncoder.INSTANCE, Float.valueOf(0.8f));
        return Unit.INSTANCE;
    }
}
