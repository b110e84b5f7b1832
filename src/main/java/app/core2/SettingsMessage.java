/*
 * Protobuf-lite message holding an int count and a long timestamp whose default is -1. The static
 * block registers the default instance with the runtime. dynamicMethod answers the runtime's
 * requests by the ordinal of MethodToInvoke, returning the default instance, new instances or
 * builders, message info, or a parser that is created once on demand.
 */
package app.core2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, DefaultSettings> implements MessageLiteOrBuilder {
  private static volatile Parser<SettingsMessage> PARSER;
  private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
  private int bitField0;
  private int count_;
  private long timestampMillis_ = -1L;

  static {
    // Static initializers run top to bottom, so DEFAULT_INSTANCE is already assigned when it is
    // registered here.
    registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
  }

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object other, Object other2) {
    switch (method.ordinal()) {
      case 0: {
          return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {"", "", FlagPredicate.INSTANCE, ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
          return new SettingsMessage();
      }
      case 4: {
          return new DefaultSettings();
      }
      case 5: {
          return DEFAULT_INSTANCE;
      }
      case 6: {
          // Double-checked locking on the class: the volatile PARSER is read again inside the
          // lock, so concurrent first calls publish only one parser.
          Parser<SettingsMessage> parser = PARSER;
          if (parser == null) {
            synchronized (SettingsMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
