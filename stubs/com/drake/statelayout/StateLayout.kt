// Stand-in for com.drake.statelayout.StateLayout of drake StateLayout (not served): a FrameLayout
// that shows either its content (the children it was inflated with) or one of its loading, empty
// and error layouts, inflated on first use, and runs the caller's blocks when a state is shown.
package com.drake.statelayout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.beatmusicplayer.app.R

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val stateViews = HashMap<Status, View>()
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    var status = Status.CONTENT
        private set

    @LayoutRes private val loadingLayout: Int
    @LayoutRes private val emptyLayout: Int
    @LayoutRes private val errorLayout: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StateLayout)
        loadingLayout = a.getResourceId(R.styleable.StateLayout_loading_layout, View.NO_ID)
        emptyLayout = a.getResourceId(R.styleable.StateLayout_empty_layout, View.NO_ID)
        errorLayout = a.getResourceId(R.styleable.StateLayout_error_layout, View.NO_ID)
        a.recycle()
    }

    fun onEmpty(block: View.(Any?) -> Unit) = apply { onEmpty = block }

    fun onError(block: View.(Any?) -> Unit) = apply { onError = block }

    /** Runs whenever loading is shown with refresh on: the place to (re)load the data. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit) = apply { onRefresh = block }

    /** Shows the loading layout (unless [silent]) and, if [refresh], runs the refresh block. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    @JvmOverloads
    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    /** Makes [status] the visible state; the views change on the main thread. */
    fun show(status: Status, tag: Any? = null) {
        this.status = status
        if (Looper.myLooper() == Looper.getMainLooper()) showViews(status, tag)
        else Handler(Looper.getMainLooper()).post { showViews(status, tag) }
    }

    private fun showViews(status: Status, tag: Any?) {
        val shown = stateView(status)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val visible = if (shown == null) status == Status.CONTENT && child !in stateViews.values else child === shown
            child.visibility = if (visible) View.VISIBLE else View.GONE
        }
        if (shown == null || (status != Status.EMPTY && status != Status.ERROR)) return
        StateConfig.retryIds?.forEach { id -> shown.findViewById<View>(id)?.setOnClickListener { showLoading(tag) } }
        (if (status == Status.EMPTY) onEmpty else onError)?.invoke(shown, tag)
    }

    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            Status.ERROR -> if (errorLayout == View.NO_ID) StateConfig.errorLayout else errorLayout
            Status.CONTENT -> return null
        }
        if (layout == View.NO_ID) return null
        return LayoutInflater.from(context).inflate(layout, this, false).also {
            stateViews[status] = it
            addView(it)
        }
    }
}
