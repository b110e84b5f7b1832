/*
 * Callback that delivers one of two values from a PlaybackState to a receiver, chosen by kind.
 */
package app.core2;

public final class DispatchAction implements ValueCallback {
   public final int kind;
   public final PlaybackState target;
   public DispatchAction(PlaybackState target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object receiver) {
      // Kind 0 forwards primaryValue to onPrimaryChanged; any other kind, e.g. 1 or 5, forwards
      // secondaryValue to onSecondaryChanged.
      switch (this.kind) {
         case 0: {
            // The receiver must be a PlaybackListener, otherwise the cast throws
            // ClassCastException.
            PlaybackListener listener = (PlaybackListener)receiver;
            int count = PlaybackSession.instanceCount;
            listener.onPrimaryChanged(this.target.primaryValue);
            return;
         }
         default: {
            PlaybackListener listener = (PlaybackListener)receiver;
            int count = PlaybackSession.instanceCount;
            listener.onSecondaryChanged(this.target.secondaryValue);
            return;
         }
      }
   }
}
