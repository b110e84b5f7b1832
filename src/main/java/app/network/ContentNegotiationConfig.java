/*
 * Configures content negotiation so bodies of type application/json are converted with a Json
 * instance built from the defaults plus JsonConfig's changes. HttpClientConfig passes the shared
 * INSTANCE to install.
 */
package app.network;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.ktor.http.ContentType;

import io.ktor.serialization.kotlinx.json.JsonSupportKt;

public final class ContentNegotiationConfig extends Lambda implements Function1 {
    public static final ContentNegotiationConfig INSTANCE = new ContentNegotiationConfig();

    public ContentNegotiationConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ContentNegotiation.Config builder = (ContentNegotiation.Config) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$install");
        // A new Json instance is built on every call, copying Json.Default and then applying
        // JsonConfig on top.
        Json json = JsonKt.Json(Json.Default, JsonConfig.INSTANCE);
        ContentType contentType = ContentType.Application.INSTANCE.getJson();
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        JsonSupportKt.json(builder, json, contentType);
        return Unit.INSTANCE;
    }
}
