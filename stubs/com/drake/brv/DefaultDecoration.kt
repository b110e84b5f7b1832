// Stand-in for com.drake.brv.DefaultDecoration (BRV, not served): the item decoration that
// RecyclerView.divider{} adds; it keeps a gap of the divider's size between items (no colour or
// drawable is set by the app, so nothing is drawn).
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** Whether a gap goes before the first item (row or column). */
    @JvmField var startVisible = false
    /** Whether a gap goes after the last item (row or column). */
    @JvmField var endVisible = false
    @JvmField var orientation = DividerOrientation.HORIZONTAL
    private var size = 1

    /** The gap: [width] in dp when [dp], else in pixels. */
    fun setDivider(width: Int, dp: Boolean) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val layout = parent.layoutManager
        val vertical = (layout as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val span = if (orientation == DividerOrientation.GRID) (layout as? GridLayoutManager)?.spanCount ?: 1 else 1
        // Along the scroll axis: a gap after each line of items, before the first if startVisible.
        val line = position / span
        val before = if (line == 0 && startVisible) size else 0
        val after = if (line < (count - 1) / span || endVisible) size else 0
        // Across it (grid only): the gaps between cells, shared so the cells stay equal.
        var start = 0
        var end = 0
        if (orientation == DividerOrientation.GRID) {
            val column = position % span
            if (startVisible && endVisible) {
                start = size - column * size / span
                end = (column + 1) * size / span
            } else {
                start = column * size / span
                end = size - (column + 1) * size / span
            }
        }
        val topAndBottom = when (orientation) {
            DividerOrientation.HORIZONTAL -> true
            DividerOrientation.VERTICAL -> false
            DividerOrientation.GRID -> vertical
        }
        if (topAndBottom) outRect.set(start, before, end, after) else outRect.set(before, start, after, end)
    }
}
