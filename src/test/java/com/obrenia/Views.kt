package com.obrenia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLooper

/** The first view of [type] in [v]'s tree (a popup is a view in the window's decor). */
fun <T> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

/** The texts of [v]'s tree, in layout order. */
fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
    ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

/** The texts of each row [list] shows. */
fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)) }

/** A tap, then the main looper run. */
fun click(v: View?) {
    v!!.tag = null // the app's 800 ms double-click guard
    v.performClick()
    ShadowLooper.idleMainLooper()
}
