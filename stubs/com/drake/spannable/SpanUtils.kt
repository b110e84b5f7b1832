// Stand-in for com.drake.spannable.SpanUtilsKt (drake Spannable, not served): put a span on a
// whole text, or insert a text carrying a span.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/** This text with [what] over all of it. */
@JvmOverloads
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val str = this as? Spannable ?: SpannableStringBuilder(this)
    str.setSpan(what, 0, str.length, flags)
    return str
}

/** This text with [text] inserted at [where], the inserted part carrying [what]. */
@JvmOverloads
fun CharSequence.addSpan(
    where: Int, text: CharSequence, what: Any? = null, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
): SpannableStringBuilder {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    builder.insert(where, if (what == null) text else text.setSpan(what, flags))
    return builder
}
