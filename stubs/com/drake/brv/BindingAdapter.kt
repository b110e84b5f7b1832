// Stand-in for com.drake.brv.BindingAdapter (BRV, not served): a RecyclerView adapter whose item
// layouts come from type pools keyed by the model type, with footer models after the models,
// create/bind blocks and click listeners by view id.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlin.reflect.KType

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout by model class: `(model, position) -> layoutRes`. */
    @JvmField val typePool = mutableMapOf<KType, Any.(Int) -> Int>()
    /** The same for interface types, matched by instanceof. */
    @JvmField val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()
    @JvmField var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    @JvmField var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    @JvmField val longClickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    private val footers = mutableListOf<Any?>()

    fun addFooter(model: Any?) {
        footers.add(model)
        notifyItemInserted(modelCount + footers.size - 1)
    }

    private var _data: MutableList<Any?>? = null

    /** The models, shown before the footers; a set list is kept when it is an ArrayList. */
    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = if (value == null || value is ArrayList) value as ArrayList<Any?>? else ArrayList(value)
            notifyDataSetChanged()
        }

    val mutable: MutableList<Any?>
        get() = _data ?: ArrayList<Any?>().also { _data = it }

    val modelCount get() = _data?.size ?: 0

    @JvmOverloads
    fun addModels(models: List<Any?>?, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val data = mutable
        val at = if (index == -1 || data.size < index) data.size else index
        data.addAll(at, models)
        notifyItemRangeInserted(at, models.size)
    }

    /**
     * Positions count from the first model here because this stub keeps no headers; BRV's
     * BindingAdapter puts headers before the models and offsets positions by the header count.
     */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = (if (position < modelCount) _data!![position] else footers[position - modelCount]) as M

    override fun getItemCount() = modelCount + footers.size

    override fun getItemId(position: Int) = if (hasStableIds()) position.toLong() else RecyclerView.NO_ID

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val type = model.javaClass
        val layout = typePool.entries.firstOrNull { (it.key.classifier as KClass<*>).java == type }
            ?: interfacePool.entries.firstOrNull { (it.key.classifier as KClass<*>).java.isInstance(model) }
            ?: throw IllegalStateException("Please add item model type : addType<${type.name}>(R.layout.item)")
        return layout.value.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        for ((id, block) in longClickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener { holder.block(id); true }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = getModel(position)
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val context: Context = itemView.context
        /** The item's binding, cached here by the callers once made by its static bind(View). */
        @JvmField var viewBinding: ViewBinding? = null
        internal var model: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** Position among the models. */
        val modelPosition get() = layoutPosition
    }
}
