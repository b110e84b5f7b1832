package app.core2;

import com.google.protobuf.Internal;

public final class FlagPredicate implements Internal.EnumVerifier {
   public static final FlagPredicate INSTANCE = new FlagPredicate();

   // Maps the raw value to its known constant (0 when unknown) and accepts known ones.
   @Override
   public final boolean isInRange(int vec) {
      // Only 0, 1 and 2 pass. Every other value, including negatives, fails.
      int mapped = 2;
      if (vec != 0) {
         if (vec != 1) {
            mapped = vec != 2 ? 0 : 3;
         }
      } else {
         mapped = 1;
      }

      return mapped != 0;
   }
}
