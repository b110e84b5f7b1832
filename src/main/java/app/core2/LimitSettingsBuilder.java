package app.core2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of {@link LimitSettings} (missing from the recovered tree), as protoc writes it. */
public final class LimitSettingsBuilder extends GeneratedMessageLite.Builder<LimitSettings, LimitSettingsBuilder>
        implements MessageLiteOrBuilder {
    public LimitSettingsBuilder() {
        super(LimitSettings.getDefaultInstance());
    }
}
