/*
 * Immutable set of request settings copied field by field from a ConfigHolderBuilder at
 * construction. Later builder changes do not reach an existing holder, though referenced objects
 * such as the Bundle are shared rather than copied.
 */
package app.core2;

import android.content.Context;
import android.os.Bundle;

public final class ConfigHolder {
   public final Context context;
   public final RequestSettings settings;
   public final Bundle extras;
   public final RequestCallbacks callbacks;
   public final RequestPolicy policy;
   public final RequestClock clock;
   public final int level;

   public ConfigHolder(ConfigHolderBuilder b) {
      this.context = b.context;
      this.settings = b.settings;
      this.extras = b.extras;
      this.callbacks = b.callbacks;
      this.policy = b.policy;
      this.clock = b.clock;
      this.level = b.level;
   }
}
