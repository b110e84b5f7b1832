// Stand-in for com.drake.spannable.movement.ClickableMovementMethod (drake Spannable, not
// served): lets ClickableSpans in a TextView take taps without making the text selectable.
package com.drake.spannable.movement

import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickableMovementMethod : BaseMovementMethod() {

    companion object {
        private var sInstance: ClickableMovementMethod? = null

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = sInstance ?: ClickableMovementMethod().also { sInstance = it }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            val layout = widget.layout ?: return false
            val x = event.x - widget.totalPaddingLeft + widget.scrollX
            val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
            val offset = layout.getOffsetForHorizontal(line, x)
            val link = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
            if (link != null) {
                if (action == MotionEvent.ACTION_UP) link.onClick(widget)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
