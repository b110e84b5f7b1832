/*
 * Protobuf-lite builder for SettingsMessage that starts from the message's default instance, so
 * fields left unset keep their defaults.
 */
package app.core2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultSettings extends GeneratedMessageLite.Builder<SettingsMessage, DefaultSettings> implements MessageLiteOrBuilder {
   public DefaultSettings() {
      super(SettingsMessage.getDefaultInstance());
   }
}
