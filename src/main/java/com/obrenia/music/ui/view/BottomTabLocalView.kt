/*
 * Builds a three-tab bottom bar from the TextViews tv_local, tv_library and tv_setting in the
 * inflated layout. Each tab gets its own click-listener object, built from the tab and this view.
 * selectTab chooses a tab in code by simulating a click, so code and touch selection go through
 * the same listener. The static updateTabSelection restyles all three tabs from the chosen one.
 * checkedListener holds an Int callback that this class stores but never calls itself.
 */
package com.obrenia.music.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.beatmusicplayer.app.R
import com.obrenia.music.databinding.ViewBottomTabLocalBinding
import app.player.ui.LocalTabFirstClickListener
import app.player.ui.LocalTabSecondClickListener
import app.player.ui.LocalTabThirdClickListener

class BottomTabLocalView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Reading binding in init forces inflation during construction. Because attachToParent is
     * true, the three tabs become children of this LinearLayout at that point.
     */
    val binding: ViewBottomTabLocalBinding by lazy { ViewBottomTabLocalBinding.inflate(LayoutInflater.from(this.context), this, true) }

    // 回调函数，当选项卡切换时触发
    @JvmField
    var checkedListener: ((Int) -> Unit)? = null

    init {
        // Each listener is built with the tab it serves and this whole view, which gives it access
        // to binding and checkedListener.
        binding.tvLocal.setOnClickListener(LocalTabFirstClickListener(binding.tvLocal, this))
        binding.tvLibrary.setOnClickListener(LocalTabSecondClickListener(binding.tvLibrary, this))
        binding.tvSetting.setOnClickListener(LocalTabThirdClickListener(binding.tvSetting, this))
    }

    /**
     * 选中具体某个tab
     * @param index tab具体索引
     */
    fun selectTab(index: Int) {
        // Index 0 maps to tv_local, 1 to tv_library and 2 to tv_setting; any other value is
        // ignored without error. performClick runs the listener set in init just as a tap would,
        // so selectTab(1) runs the same code as tapping tv_library.
        when (index) {
            0 -> binding.tvLocal.performClick()
            1 -> binding.tvLibrary.performClick()
            2 -> binding.tvSetting.performClick()
        }
    }

    fun setOnCheckedListener(listener: (Int) -> Unit) {
        checkedListener = listener
    }

    companion object {
        @JvmStatic
        fun updateTabSelection(view: BottomTabLocalView, textView: TextView) {
            // Every branch restyles all three tabs, so the result depends only on the tab passed
            // in, not on the previous selection. An id other than the three tab ids changes
            // nothing. For example, passing tv_library turns it white with
            // tab_icon_library_select, while tv_local and tv_setting turn grey (#999999) with
            // their unselect icons.
            when (textView.id) {
                R.id.tv_local -> {
                    textView.setTextColor(Color.parseColor("#FFFFFF"))
                    val lDrawableTop = ContextCompat.getDrawable(view.context, R.drawable.tab_icon_local_select)
                    // Passing null for the left, right and bottom sides clears any drawable the
                    // tab had there; only the top icon remains.
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, lDrawableTop, null, null)
                    view.binding.tvLibrary.setTextColor(Color.parseColor("#999999"))
                    val rDrawableTop = ContextCompat.getDrawable(view.binding.tvLibrary.context, R.drawable.tab_icon_library_unselect)
                    view.binding.tvLibrary.setCompoundDrawablesWithIntrinsicBounds(null, rDrawableTop, null, null)
                    view.binding.tvSetting.setTextColor(Color.parseColor("#999999"))
                    val cDrawableTop = ContextCompat.getDrawable(view.binding.tvSetting.context, R.drawable.tab_icon_setting_unselect)
                    view.binding.tvSetting.setCompoundDrawablesWithIntrinsicBounds(null, cDrawableTop, null, null)
                }

                R.id.tv_library -> {
                    textView.setTextColor(Color.parseColor("#FFFFFF"))
                    val lDrawableTop = ContextCompat.getDrawable(view.context, R.drawable.tab_icon_library_select)
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, lDrawableTop, null, null)
                    view.binding.tvLocal.setTextColor(Color.parseColor("#999999"))
                    val rDrawableTop = ContextCompat.getDrawable(view.binding.tvLocal.context, R.drawable.tab_icon_local_unselect)
                    view.binding.tvLocal.setCompoundDrawablesWithIntrinsicBounds(null, rDrawableTop, null, null)
                    view.binding.tvSetting.setTextColor(Color.parseColor("#999999"))
                    val cDrawableTop = ContextCompat.getDrawable(view.binding.tvSetting.context, R.drawable.tab_icon_setting_unselect)
                    view.binding.tvSetting.setCompoundDrawablesWithIntrinsicBounds(null, cDrawableTop, null, null)
                }

                R.id.tv_setting -> {
                    textView.setTextColor(Color.parseColor("#FFFFFF"))
                    val lDrawableTop = ContextCompat.getDrawable(view.context, R.drawable.tab_icon_setting_select)
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, lDrawableTop, null, null)
                    view.binding.tvLocal.setTextColor(Color.parseColor("#999999"))
                    val rDrawableTop = ContextCompat.getDrawable(view.binding.tvLocal.context, R.drawable.tab_icon_local_unselect)
                    view.binding.tvLocal.setCompoundDrawablesWithIntrinsicBounds(null, rDrawableTop, null, null)
                    view.binding.tvLibrary.setTextColor(Color.parseColor("#999999"))
                    val cDrawableTop = ContextCompat.getDrawable(view.binding.tvLibrary.context, R.drawable.tab_icon_library_unselect)
                    view.binding.tvLibrary.setCompoundDrawablesWithIntrinsicBounds(null, cDrawableTop, null, null)
                }
            }
        }
    }
}
