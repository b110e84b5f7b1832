/*
 * Defines a protobuf-lite message with two int limits and a long counter, plus one shared default
 * instance. The protobuf runtime drives it through dynamicMethod, which returns a result chosen by
 * the requested method kind: schema info, new instances, builders, the default instance or a
 * lazily created parser.
 */
package app.core2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LimitSettings extends GeneratedMessageLite<LimitSettings, LimitSettingsBuilder> implements MessageLiteOrBuilder {

    private static final LimitSettings DEFAULT_INSTANCE = new LimitSettings();
    private static volatile Parser<LimitSettings> PARSER;
    private int bitField0;
    /**
     * New instances, DEFAULT_INSTANCE included, start with both limits at 1000 and the counter at
     * -1.
     */
    private int maxLimit = 1000;
    private int limit = 1000;
    private long counter = -1L;

    public static LimitSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime according to the requested method kind.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object other, Object other2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new LimitSettings();
            }
            if (ordinal == 4) {
                return new LimitSettingsBuilder();
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    throw null;
                }
                Parser<LimitSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (LimitSettings.class) {
                        // PARSER is volatile and re-read under the class lock, so threads that
                        // race past the first null check still publish only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return DEFAULT_INSTANCE;
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FlagPredicate.INSTANCE, "", FlagPredicate.INSTANCE});
    }

    static {
        // Registers the default instance with GeneratedMessageLite when the class initializes, so
        // the runtime can find it by class.
        registerDefaultInstance(LimitSettings.class, DEFAULT_INSTANCE);
    }
}
