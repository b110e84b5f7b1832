/*
 * Draws only a stroked outline of the text, in color and strokeWidth, using its own Paint.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 描边TextSpan
 *
 */
public final class OutlineTextSpan extends BaseTextSpan {
  public final Paint paint;
  public int strokeWidth;
  public int color;

  public OutlineTextSpan() {
    super();
    paint = new Paint();
  }

  @Override
  public final void drawContent(Canvas canvas, CharSequence text, int start, int end, float x, int y, Paint paint) {
    // Copies the caller's paint first so the font settings carry over, while the stroke changes
    // leave the caller's paint untouched.
    this.paint.set(paint);
    this.paint.setAntiAlias(true);
    this.paint.setDither(true);
    this.paint.setTextSize(paint.getTextSize());
    this.paint.setStrokeWidth(strokeWidth);
    this.paint.setStyle(Paint.Style.STROKE);
    this.paint.setColor(color);
    canvas.drawText(text, start, end, x, y, this.paint);
  }
}
