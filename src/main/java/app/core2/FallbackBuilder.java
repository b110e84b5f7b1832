package app.core2;

import java.util.Objects;

public final class FallbackBuilder extends MessageBuilder implements MessageView {
   // Not meant to be used: always fails with a NullPointerException.
   public FallbackBuilder() {
      super(Objects.requireNonNull(null));
   }

   /**
    * marker is ignored. This constructor starts from the FallbackMessage default instance.
    */
   public FallbackBuilder(int marker) {
      super(FallbackMessage.defaultInstance());
   }
}
