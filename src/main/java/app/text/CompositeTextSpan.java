/*
 * Stacks several replacement spans on one run of text. Each child draws at the same position in
 * list order, so later ones paint over earlier ones, and the reserved width is that of the widest
 * child.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import java.util.Arrays;
import java.util.List;

/**
 * 组合TextSpan，将多个TextSpan效果叠加到一起
 *
 */
public final class CompositeTextSpan extends ReplacementSpan {
  /**
   * Fixed-size list backed by the constructor's array; with no spans, nothing is drawn and the
   * width is 0.
   */
  public final List<ReplacementSpan> spans;
  public float totalWidth;

  public CompositeTextSpan(ReplacementSpan... spans) {
    this.spans = Arrays.asList(spans);
  }

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    for (ReplacementSpan span : spans) {
      span.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
  }

  @Override
  public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    int width;
    totalWidth = 0;
    // Every child is measured, which also lets BaseTextSpan children set measuredWidth before
    // drawing. Widths 40 and 42 give 42, and fm ends up holding the last child's metrics.
    for (ReplacementSpan span : spans) {
      width = span.getSize(paint, text, start, end, fm);
      totalWidth = Math.max(totalWidth, width);
    }
    return (int) totalWidth;
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    // Children change the same TextPaint in list order after the superclass does, so a later
    // child's setting wins.
    for (ReplacementSpan span : spans) {
      span.updateDrawState(ds);
    }
  }

  @Override
  public final void updateMeasureState(TextPaint p) {
    super.updateMeasureState(p);
    for (ReplacementSpan span : spans) {
      span.updateMeasureState(p);
    }
  }
}
