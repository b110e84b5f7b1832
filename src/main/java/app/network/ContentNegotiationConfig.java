package app.network;

import factory.JsonFactory;

import json.Json;

import negotiation.Plugin;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import http.ContentType;

import converter.JsonConverter;

import codes.Codes;

import serialization.NoOpConverter;

public final class ContentNegotiationConfig extends Lambda implements Function1 {
    public static final ContentNegotiationConfig INSTANCE = new ContentNegotiationConfig();

    public ContentNegotiationConfig() {
        super(1);
    }

    /**
     * Registers a JSON converter that uses the JsonConfig settings for the content type given by
     * ContentType.Companion.
     */
    @Override
    public final Object invoke(Object obj) {
        Plugin.Builder builder = (Plugin.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$install");
        Json json = JsonFactory.create(JsonConfig.INSTANCE);
        int defaultCode = Codes.DEFAULT;
        ContentType contentType = ContentType.Companion.INSTANCE;
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // Each invoke builds a new Json instance, so every installation gets its own converter.
        builder.register(contentType, new JsonConverter(json), NoOpConverter.INSTANCE);
        return Unit.INSTANCE;
    }
}
