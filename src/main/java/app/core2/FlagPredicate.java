package app.core2;

public final class FlagPredicate implements ValueVerifier {
   public static final FlagPredicate INSTANCE = new FlagPredicate();

   // Maps the raw value to its known constant (0 when unknown) and accepts known ones.
   @Override
   public final boolean isValid(int vec) {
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
