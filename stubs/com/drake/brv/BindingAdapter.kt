// Stand-in for com.drake.brv.BindingAdapter (BRV, not served): a RecyclerView adapter whose item
// layouts come from type pools keyed by the model type, with header/footer models, create/bind
// blocks and click listeners by view id.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout by model class: `(model, position) -> layoutRes`. */
    @JvmField val typePool = mutableMapOf<KType, Any.(Int) -> Int>()
    /** The same for interface types, matched by instanceof. */
    @JvmField val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()
    @JvmField var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    @JvmField var onBind: (BindingViewHolder.() -> Unit)? = null
    @JvmField val clickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    @JvmField val longClickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) interfacePool[typeOf<M>()] = { layout }
        else typePool[typeOf<M>()] = { layout }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun onLongClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        longClickListeners[id] = block
    }

    val headers = mutableListOf<Any?>()
    val footers = mutableListOf<Any?>()
    val headerCount get() = headers.size
    val footerCount get() = footers.size

    @JvmOverloads
    fun addHeader(model: Any?, index: Int = -1) {
        val at = if (index == -1) headerCount else index
        headers.add(at, model)
        notifyItemInserted(at)
    }

    @JvmOverloads
    fun addFooter(model: Any?, index: Int = -1) {
        val at = if (index == -1) footerCount else index
        footers.add(at, model)
        notifyItemInserted(headerCount + modelCount + at)
    }

    private var _data: MutableList<Any?>? = null

    /** The models between headers and footers; a set list is kept when it is an ArrayList. */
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
        notifyItemRangeInserted(headerCount + at, models.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        position < headerCount -> headers[position]
        position < headerCount + modelCount -> _data!![position - headerCount]
        else -> footers[position - headerCount - modelCount]
    } as M

    override fun getItemCount() = headerCount + modelCount + footerCount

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
        @JvmField val adapter: BindingAdapter = this@BindingAdapter
        /** The item's binding, made on first use by [getBinding] or set by the caller. */
        @JvmField var viewBinding: ViewBinding? = null
        internal var model: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** Position among the models, headers not counted. */
        val modelPosition get() = layoutPosition - headerCount

        inline fun <reified B : ViewBinding> getBinding(): B = viewBinding as? B
            ?: (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B).also { viewBinding = it }
    }
}
