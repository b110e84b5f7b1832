// Stand-in for com.drake.spannable.span.HighlightSpan (drake Spannable, not served): clickable
// text in a colour (the link colour when none is given), not underlined.
package com.drake.spannable.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class HighlightSpan(
    @ColorInt private val color: Int?,
    private val typeface: Typeface?,
    private val onClick: ((View) -> Unit)?
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color ?: ds.linkColor
        if (typeface != null) ds.typeface = typeface
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
