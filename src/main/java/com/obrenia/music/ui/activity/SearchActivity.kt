/*
 * Runs the search screen. setupViews wires three result pages (song, album, artist) into a
 * ViewPager2, a history list and the search field, and can start a search from an intent extra.
 * setSearchText fills the field and calls performSearch. performSearch publishes the keyword to
 * keywordLiveData, rewrites the JSON history in AppPrefs.searchRecords, advances the search
 * counter that decides interstitial ad preloading and display, and logs an analytics event. The
 * back press collapses an expanded player before leaving.
 */
package com.obrenia.music.ui.activity

import app.ui.actions.BaseBindingActivity
import app.ui.actions.SearchBackClickListener
import app.ui.actions.SearchClearClickListener
import app.ui.actions.SearchEditorActionListener
import app.ui.actions.SearchPageChangeListener
import app.ui.actions.SearchPermissionClickListener
import app.ui.actions.SearchQueryChangeHandler
import app.ui.actions.SearchTabOneClickListener
import app.ui.actions.SearchTabPageListener
import app.ui.actions.SearchTabRestoreListener
import app.ui.actions.SearchTabTwoClickListener
import app.ui.actions.SearchTabZeroClickListener
import app.ui.actions.SearchTextWatcher
import app.player.ui.FragmentPagerAdapter as SearchPagerAdapter
import ads.AdController
import ads.pickAdSource
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.startup.AdController as App
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.databinding.ActivitySearchBinding
import app.ui.handlers.SearchAlbumFragment
import app.ui.handlers.SearchArtistFragment
import app.ui.handlers.SearchSongFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.popup.DeletePopup
import app.discover.AppPrefs.INSTANCE as AppPrefs
import com.obrenia.music.ui.activity.ObserverWrapper as a0_2
import androidx.lifecycle.MutableLiveData as z_2
import country.detect.GsonHolder
import com.drake.net.scope.AndroidScope as AdJob
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.permissions.XXPermissions

class SearchActivity : BaseBindingActivity<ActivitySearchBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var analyticsHelper: AdJob? = null

    @JvmField
    val keywordLiveData = z_2<String>()

    @JvmField
    var currentText: String = ""

    @JvmField
    var searchRecords: List<SearchRecord> = mutableListOf()

    /**
     * Lazy, so the intent extra is read on first access after creation; a missing "index" extra
     * gives 0.
     */
    val initialIndex: Int by lazy {
        intent.getIntExtra("index", DEFAULT_INDEX)
    }

    /**
     * A missing extra becomes an empty string, which the blank check in setupViews treats as no
     * automatic search.
     */
    val searchEvent: String by lazy {
        intent.getStringExtra("searchEvent") ?: ""
    }

    /**
     * Built on first use with two localized labels.
     */
    val optionsMenu: DeletePopup by lazy {
        DeletePopup(this).apply {
            renameItem(context.getString(com.beatmusicplayer.app.R.string.remove_from_search_history))
            deleteByKey(context.getString(com.beatmusicplayer.app.R.string.remove))
        }
    }

    override fun setupViews() {
        binding.tvSong.run {
            setOnClickListener(SearchTabZeroClickListener(this, this@SearchActivity))
        }
        binding.tvAlbum.run {
            setOnClickListener(SearchTabOneClickListener(this, this@SearchActivity))
        }
        binding.tvArtist.run {
            setOnClickListener(SearchTabTwoClickListener(this, this@SearchActivity))
        }

        // List order fixes the page positions: 0 song, 1 album, 2 artist.
        listOf(
            SearchSongFragment(),
            SearchAlbumFragment(),
            SearchArtistFragment(),
        ).let {
            binding.viewpager2.run {
                adapter = SearchPagerAdapter(this@SearchActivity, it)
                registerOnPageChangeCallback(SearchTabPageListener(this@SearchActivity))
                viewTreeObserver.addOnGlobalLayoutListener(SearchTabRestoreListener(this, this@SearchActivity))
            }
        }

        binding.recyclerView.run {
            linear()
            // Row setup is delegated to SearchSetupAction, which receives this activity.
            setup { SearchSetupAction(this@SearchActivity).invoke(this, it) }
        }

        // Every write to searchRecords, including the one in performSearch, fires this handler
        // again.
        AppPrefs.searchRecords.observe(this, a0_2(SearchQueryChangeHandler(this@SearchActivity)))

        binding.ivBack.run { setOnClickListener(SearchBackClickListener(this, this@SearchActivity)) }
        binding.ivClear.run { setOnClickListener(SearchClearClickListener(this, this@SearchActivity)) }
        binding.editText.run {
            addTextChangedListener(SearchTextWatcher(this@SearchActivity))
            setOnEditorActionListener(SearchEditorActionListener(this@SearchActivity))
        }

        binding.viewpager2.run {
            registerOnPageChangeCallback(SearchPageChangeListener(this@SearchActivity))
        }

        // 延迟弹出软键盘
        launch {
            delay(500)
            binding.editText.run {
                // The field takes focus first because showSoftInput acts on the view that has
                // focus.
                requestFocus()
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // Opening the screen with a non-blank searchEvent runs that search at once.
        if (!searchEvent.isBlank()) {
            setSearchText(searchEvent)
        }

        // The notification banner appears only when POST_NOTIFICATIONS is not granted and
        // searchOpenCount is at least 3.
        if (!XXPermissions.isGranted(this, "android.permission.POST_NOTIFICATIONS") && AppPrefs.searchOpenCount >= 3) {
            binding.permissionLayout.visibility = View.VISIBLE
            binding.turnOn.run {
                setOnClickListener(SearchPermissionClickListener(this, this@SearchActivity))
            }
        }
    }


    fun setSearchText(string: String) {
        binding.editText.setText(string)
        // Puts the cursor after the inserted text before the search runs.
        binding.editText.setSelection(string.length)
        performSearch()
    }

    /**
     * 执行搜索：保存搜索记录，按需展示插屏广告并上报搜索事件
     */
    fun performSearch() {
        // A blank keyword returns here, before any change to views, history, ad counters or
        // analytics.
        val keyword = binding.editText.text.toString()
        if (keyword.isBlank()) {
            return
        }

        binding.recyclerView.visibility = View.GONE
        binding.searchLayout.visibility = View.VISIBLE

        keywordLiveData.value = keyword

        // Assumes the preference always has a value; an empty string is read as no history.
        val records: String = AppPrefs.searchRecords.value!!
        val temp: MutableList<SearchRecord> =
            if (records.isEmpty()) {
                mutableListOf()
            } else {
                GsonHolder.gson.fromJson<List<SearchRecord>>(records, object : TypeToken<List<SearchRecord>>() {}.type).toMutableList()
            }

        // History keeps at most 20 entries with the newest last. For example, [a, b, c] searched
        // with b gives [a, c, b], while a new keyword on a full list drops index 0 and keeps the
        // size at 20.
        val index =
            temp.indexOfFirst { it.text == keyword }

        if (index == -1) {
            if (temp.size >= 20) {
                temp.removeAt(0)
            }
        } else {
            temp.removeAt(index)
        }
        temp.add(SearchRecord(keyword))
        AppPrefs.searchRecords.value = GsonHolder.gson.toJson(temp)
        val adPlace = AdPlace.twoint
        val adScene = AdScene.srchcp

        // Nothing is counted when no ad source is picked. first_display defaults to 1,
        // interval_number defaults to 5 (0 is also treated as 5), and preload_number defaults to
        // -1, which turns preloading off.
        adPlace.pickAdSource()?.let { adSource ->
            AppPrefs.searchCount = AppPrefs.searchCount + 1
            val searchCount = AppPrefs.searchCount
            val lastShowCount = AppPrefs.lastSearchShowCount
            val firstDisplay = adSource.first_display ?: 1
            val intervalNumber = adSource.interval_number?.takeIf { it != 0 } ?: 5
            val preloadNumber = adSource.preload_number ?: -1

            // With interval 5, preload 2 and lastSearchShowCount 10, the preload runs at count 13
            // because 13 - 10 = 5 - 2. The ad then shows at count 15 because (15 - 10) / 5 = 1.
            // lastSearchShowCount is not updated in this method.
            if (preloadNumber > 0 && searchCount - lastShowCount == intervalNumber - preloadNumber) {
                ads.preload(adPlace, adScene)
            }

            if (searchCount == firstDisplay || (searchCount - lastShowCount) / intervalNumber >= 1) {
                AdController.showAd(this@SearchActivity, adPlace, adScene, searchCount)
            }
        }

        // Any exception from analytics is caught and logged, so the keyboard is still hidden
        // afterward.
        try {
            val bundle = Bundle()
            bundle.putString("device", country.detect.AdController.getAndroidId(App.application))
            bundle.putString("user", App.referrerSource)
            FirebaseAnalytics.getInstance(App.application).logEvent("search_count", bundle)
            Log.i("logEvent", "search_count   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: " + e.message)
        }

        // Hides the keyboard so the results are visible.
        binding.editText.run {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    override fun onBackPressed() {
        // An expanded player is collapsed first, and only a second back press leaves the screen.
        if (binding.playerView.isExpanded()) {
            binding.playerView.collapse()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * One history entry. Gson writes it as an object with a single text field.
     */
    data class SearchRecord(
        @JvmField
        val text: String,
    )

}
