/*
 * Draws its text filled with a linear gradient of colors at positions. The gradient runs top to
 * bottom when gradientMode is 1 and otherwise across the span's measured width.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class GradientTextSpan extends BaseTextSpan {
  public float[] positions;
  /**
   * 1    渐变模式为：垂直
   * 其它 渐变模式为：水平
   */
  public int gradientMode;
  public int[] colors;

  @Override
  public final void drawContent(Canvas canvas, CharSequence text, int start, int end, float x, int y, Paint paint) {
    LinearGradient gradient;
    if (gradientMode == 1) {
      // The vertical gradient spans the font's full height starting from 0; for example, ascent
      // -30 and descent 8 give 38.
      float bottom = paint.descent() - paint.ascent();
      gradient = new LinearGradient(0, 0, 0, bottom, colors, positions, Shader.TileMode.REPEAT);
    } else {
      gradient = new LinearGradient(x, 0, x + measuredWidth, 0, colors, positions, Shader.TileMode.REPEAT);
    }
    paint.setShader(gradient);
    canvas.drawText(text, start, end, x, y, paint);
  }
}
