/*
 * Base replacement span that measures its text with the given paint and lets subclasses draw it
 * fully opaque. getSize stores the width in measuredWidth and copies the paint's font metrics, so
 * the line keeps its normal height. draw forces alpha to 255 around drawContent and then restores
 * it. Subclasses that read measuredWidth rely on getSize having run first for the same text.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * 可获取测量宽度和绘制文本内容的TextSpan
 *
 */
public abstract class BaseTextSpan extends ReplacementSpan {
  public float measuredWidth;

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    // 以不透明方式绘制内容，之后恢复原透明度
    int colorAlpha = paint.getAlpha();
    if (colorAlpha != 255) {
      paint.setAlpha(255);
    }
    drawContent(canvas, text, start, end, x, y, paint);
    paint.setAlpha(colorAlpha);
  }

  /**
   * 绘制文字内容
   *
   * @param canvas 画布
   * @param text   绘制的CharSequence文本
   * @param start  文本开始位置
   * @param end    文本结束位置
   * @param x      X坐标
   * @param y      Y坐标
   * @param paint  画笔
   */
  public abstract void drawContent(Canvas canvas, CharSequence text, int start, int end, float x, int y, Paint paint);

  @Override
  public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    // 测量文字宽度
    measuredWidth = paint.measureText(text, start, end);

    // 测量文字宽度高度
    Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
    if (fm != null) {
      fm.top = fontMetricsInt.top;
      fm.ascent = fontMetricsInt.ascent;
      fm.descent = fontMetricsInt.descent;
      fm.bottom = fontMetricsInt.bottom;
    }
    // The float width is truncated, so 12.7 px reserves 12.
    return (int) measuredWidth;
  }
}
