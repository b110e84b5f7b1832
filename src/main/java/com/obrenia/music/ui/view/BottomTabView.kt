/*
 * Builds a three-tab bottom bar with discover, search and library tabs, laid out like the local
 * tab bar. Each tab TextView gets a listener object built from the tab and this view. selectTab
 * triggers a tab by simulating a click. The static updateTabSelection makes the chosen tab white
 * with its checked icon and turns the other two grey with their plain icons. checkedListener is
 * stored for other code and is never invoked here.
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
import com.obrenia.music.databinding.ViewBottomTabBinding
import app.player.ui.TabDiscoveryClickListener
import app.player.ui.TabLibraryClickListener
import app.player.ui.TabSearchClickListener

class BottomTabView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Inflation happens on the first access, which is in init. attachToParent is true, so the tabs
     * are added under this LinearLayout.
     */
    val binding: ViewBottomTabBinding by lazy { ViewBottomTabBinding.inflate(LayoutInflater.from(this.context), this, true) }

    // 回调函数，当选项卡切换时触发
    @JvmField
    var checkedListener: ((Int) -> Unit)? = null

    init {
        // Each listener receives both its own tab and this view. Through the view it can reach
        // binding and checkedListener.
        binding.tvDiscover.setOnClickListener(TabDiscoveryClickListener(binding.tvDiscover, this))
        binding.tvSearch.setOnClickListener(TabSearchClickListener(binding.tvSearch, this))
        binding.tvLibrary.setOnClickListener(TabLibraryClickListener(binding.tvLibrary, this))
    }

    /**
     * 选中具体某个tab  指定索引
     * @param index 发现  搜索  本地
     */
    fun selectTab(index: Int) {
        // Index 0 is discover, 1 is search and 2 is library; other values do nothing. performClick
        // goes through the same listener as a real tap, so choosing a tab in code and tapping it
        // take one path.
        when (index) {
            0 -> binding.tvDiscover.performClick()
            1 -> binding.tvSearch.performClick()
            2 -> binding.tvLibrary.performClick()
        }
    }

    fun setOnCheckedListener(listener: (Int) -> Unit) {
        checkedListener = listener
    }

    companion object {
        @JvmStatic
        fun updateTabSelection(view: BottomTabView, textView: TextView) {
            // The when matches on the view id. Each branch sets the colour and top icon of all
            // three tabs, so any earlier selection is overwritten completely. For example,
            // tv_search gets tab_search_checked and white text, while discover and library get
            // tab_discovery and tab_library in grey. Ids outside these three leave the bar
            // untouched.
            when (textView.id) {
                R.id.tv_discover -> {
                    textView.setTextColor(Color.parseColor("#FFFFFF"))
                    val lDrawableTop = ContextCompat.getDrawable(view.context, R.drawable.tab_discovery_checked)
                    // Setting the other three compound sides to null removes any drawable there;
                    // each tab keeps only its top icon.
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, lDrawableTop, null, null)
                    view.binding.tvSearch.setTextColor(Color.parseColor("#999999"))
                    val rDrawableTop = ContextCompat.getDrawable(view.binding.tvSearch.context, R.drawable.tab_search)
                    view.binding.tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, rDrawableTop, null, null)
                    view.binding.tvLibrary.setTextColor(Color.parseColor("#999999"))
                    val cDrawableTop = ContextCompat.getDrawable(view.binding.tvLibrary.context, R.drawable.tab_library)
                    view.binding.tvLibrary.setCompoundDrawablesWithIntrinsicBounds(null, cDrawableTop, null, null)
                }

                R.id.tv_search -> {
                    textView.setTextColor(Color.parseColor("#FFFFFF"))
                    val lDrawableTop = ContextCompat.getDrawable(view.context, R.drawable.tab_search_checked)
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, lDrawableTop, null, null)
                    view.binding.tvDiscover.setTextColor(Color.parseColor("#999999"))
                    val rDrawableTop = ContextCompat.getDrawable(view.binding.tvDiscover.context, R.drawable.tab_discovery)
                    view.binding.tvDiscover.setCompoundDrawablesWithIntrinsicBounds(null, rDrawableTop, null, null)
                    view.binding.tvLibrary.setTextColor(Color.parseColor("#999999"))
                    val cDrawableTop = ContextCompat.getDrawable(view.binding.tvLibrary.context, R.drawable.tab_library)
                    view.binding.tvLibrary.setCompoundDrawablesWithIntrinsicBounds(null, cDrawableTop, null, null)
                }

                R.id.tv_library -> {
                    textView.setTextColor(Color.parseColor("#FFFFFF"))
                    val lDrawableTop = ContextCompat.getDrawable(view.context, R.drawable.tab_library_checked)
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, lDrawableTop, null, null)
                    view.binding.tvDiscover.setTextColor(Color.parseColor("#999999"))
                    val rDrawableTop = ContextCompat.getDrawable(view.binding.tvDiscover.context, R.drawable.tab_discovery)
                    view.binding.tvDiscover.setCompoundDrawablesWithIntrinsicBounds(null, rDrawableTop, null, null)
                    view.binding.tvSearch.setTextColor(Color.parseColor("#999999"))
                    val cDrawableTop = ContextCompat.getDrawable(view.binding.tvSearch.context, R.drawable.tab_search)
                    view.binding.tvSearch.setCompoundDrawablesWithIntrinsicBounds(null, cDrawableTop, null, null)
                }
            }
        }
    }
}
