/*
 * Listener set whose reset hands a LifecycleAction built with 5 to the inherited dispatchAll.
 */
package app.core2;

import java.util.Set;

public final class SetHolder extends ListenerSet {
   public SetHolder(Set set) {
      super(set);
   }

   public final void reset() {
      ListenerAction action = new LifecycleAction(5);
      this.dispatchAll(action);
   }
}
