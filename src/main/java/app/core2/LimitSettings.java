package app.core2;

public final class LimitSettings extends LiteMessage implements MessageView {

    private static final LimitSettings DEFAULT_INSTANCE = new LimitSettings();
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int maxLimit = 1000;
    private int limit = 1000;
    private long counter = -1L;

    public static LimitSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime according to the requested method kind.
    @Override
    public final Object dispatch(MessageMethod method, LiteMessage other) {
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
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LimitSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumValidator.DEFAULT, "", EnumValidator.DEFAULT});
    }

    static {
        registerDefault(LimitSettings.class, DEFAULT_INSTANCE);
    }
}
