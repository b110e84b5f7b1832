package app.core2;

public final class SettingsMessage extends MessageBase implements MessageView {
  private static volatile MessageParser PARSER;
  private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
  private int bitField0;
  private int count_;
  private long timestampMillis_ = -1L;

  static {
    MessageBase.registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
  }

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object invoke(MessageMethod method, MessageBase other) {
    switch (method.ordinal()) {
      case 0: {
          return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {"", "", SettingsKind.VERIFIER, ""};
          return new MessageSchema(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
          return new SettingsMessage();
      }
      case 4: {
          return new SettingsMessageBuilder();
      }
      case 5: {
          return DEFAULT_INSTANCE;
      }
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (SettingsMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultParser();
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    }
    throw null;
  }
}
