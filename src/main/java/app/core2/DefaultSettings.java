package app.core2;

/**
 * A builder that starts from the shared SettingsMessage default instance.
 */
public final class DefaultSettings extends MessageBuilder<SettingsMessage, DefaultSettings> implements MessageView {
   public DefaultSettings() {
      super(SettingsMessage.defaultInstance());
   }
}
