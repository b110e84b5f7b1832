/*
 * Interpolates two Float values linearly and snaps any result below 0.1, negatives included, to
 * zero. Between 0 and 1, a fraction of 0.05 gives 0 while 0.5 stays 0.5.
 */
package app.animation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator {
  public FloatEvaluator floatEvaluator = new FloatEvaluator();

  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
    Float start = (Float) startValue,
      end = (Float) endValue;
    float val = floatEvaluator.evaluate(fraction, start, end);
    return val < .1f ? 0 : val;
  }
}
