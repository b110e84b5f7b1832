/*
 * Sets the JSON options applied when encoding requests and decoding responses.
 */
package app.network;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonConfig extends Lambda implements Function1 {
    public static final JsonConfig INSTANCE = new JsonConfig();

    public JsonConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        // Response fields that no model declares are skipped instead of causing a decoding error.
        builder.setIgnoreUnknownKeys(true);
        // Null properties are left out of encoded output, while properties still at their default
        // values are written.
        builder.setExplicitNulls(false);
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }
}
