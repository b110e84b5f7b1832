// Stand-in for com.drake.spannable.span.ColorSpan (drake Spannable, not served): text colour.
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

class ColorSpan(@ColorInt color: Int) : ForegroundColorSpan(color)
