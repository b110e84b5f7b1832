// Stand-in for com.drake.brv.utils.RecyclerUtilsKt (BRV, not served): the RecyclerView extensions
// that set a layout manager, a divider and a BindingAdapter, and reach the adapter's models.
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

val RecyclerView.mutable: MutableList<Any?>
    get() = bindingAdapter.mutable

@JvmOverloads
fun RecyclerView.addModels(models: List<Any?>?, index: Int = -1) = bindingAdapter.addModels(models, index)

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

@JvmOverloads
fun RecyclerView.linear(
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
): RecyclerView {
    // This stub never reverses the layout and has no scroll switch, while BRV's linear also
    // accepts reverseLayout and scrollEnabled arguments.
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}

@JvmOverloads
fun RecyclerView.grid(
    spanCount: Int = 1,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
): RecyclerView {
    // The grid is likewise never reversed here, unlike BRV's grid, which also accepts
    // reverseLayout and scrollEnabled.
    layoutManager = GridLayoutManager(context, spanCount, orientation, false)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}
