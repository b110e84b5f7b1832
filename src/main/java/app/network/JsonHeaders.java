/*
 * Adds a Content-Type header of application/json to a request's headers, shared through INSTANCE.
 */
package app.network;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.ktor.http.HeadersBuilder;

public final class JsonHeaders extends Lambda implements Function1 {
    public static final JsonHeaders INSTANCE = new JsonHeaders();

    public JsonHeaders() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HeadersBuilder headers = (HeadersBuilder) obj;
        Intrinsics.checkNotNullParameter(headers, "$this$headers");
        // append adds a value instead of replacing one, so two calls on one builder give two
        // Content-Type entries.
        headers.append("Content-Type", "application/json");
        return Unit.INSTANCE;
    }
}
