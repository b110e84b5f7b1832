// Stand-in for com.drake.spannable.span.CenterImageSpan (drake Spannable, not served): an image
// in text, at a set size, centred on the line.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import java.lang.ref.WeakReference

class CenterImageSpan(context: Context, @DrawableRes drawableRes: Int) : ImageSpan(context, drawableRes) {
    private var drawableWidth = 0
    private var drawableHeight = 0
    private var drawableRef: WeakReference<Drawable>? = null

    /** The image's size in pixels (0 keeps the drawable's own). */
    @JvmOverloads
    fun setDrawableSize(width: Int, height: Int = width) = apply {
        drawableWidth = width
        drawableHeight = height
        drawableRef?.clear()
    }

    override fun getDrawable(): Drawable = drawableRef?.get() ?: super.getDrawable().also {
        it.setBounds(0, 0, if (drawableWidth > 0) drawableWidth else it.intrinsicWidth,
            if (drawableHeight > 0) drawableHeight else it.intrinsicHeight)
        drawableRef = WeakReference(it)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            val center = (font.descent + font.ascent) / 2
            fm.ascent = minOf(font.ascent, center - bounds.height() / 2)
            fm.descent = maxOf(font.descent, center + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.width()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val image = drawable
        val font = paint.fontMetricsInt
        canvas.save()
        canvas.translate(x, (y + (font.descent + font.ascent) / 2 - image.bounds.height() / 2).toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
