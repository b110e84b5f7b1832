/*
 * Shows a titled list of albums passed in the intent and wires the list setup, pull-to-refresh
 * loading, and the back and search buttons. The refresh block is registered before showLoading, so
 * the loading state has a block to run. The companion accessor lets helper classes read the
 * private list.
 */
package com.obrenia.music.ui.activity

import ads.recordShowEvent
import app.ui.actions.AlbumListBackClickListener
import app.ui.actions.AlbumListRefreshAction
import app.ui.actions.AlbumListSearchClickListener
import app.ui.actions.AlbumListSetup
import app.ui.actions.BaseBindingActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.data.bean.AlbumList
import com.obrenia.music.databinding.ActivityAlbumListBinding

/**
 * A list of albums (extra "albumList"): shown as given, or browsed when it comes without songs. A
 * non-zero "notification" says it was opened from a push.
 */
class AlbumListActivity : BaseBindingActivity<ActivityAlbumListBinding>() {
    /**
     * A missing extra gives a default-constructed AlbumList, so later reads never see null.
     */
    private val albumList by lazy { intent.getParcelableExtra<AlbumList>("albumList") ?: AlbumList() }
    /**
     * 0 means the screen was opened normally. Any other value is the push notice type that is
     * passed to logPushClick.
     */
    private val notification by lazy { intent.getIntExtra("notification", 0) }

    override fun setupViews() {
        binding.tvTitle.text = albumList.title
        binding.recyclerView.linear().setup { AlbumListSetup(this@AlbumListActivity).invoke(this, it) }
        binding.state.onRefresh { AlbumListRefreshAction(this@AlbumListActivity).invoke(this, it) }
        binding.state.showLoading()
        binding.ivBack.setOnClickListener(AlbumListBackClickListener(binding.ivBack, this))
        binding.ivSearch.setOnClickListener(AlbumListSearchClickListener(binding.ivSearch, this))
        // Only a normal open records the ad show event. A push open with type 3, for example, logs
        // push3_CK and push_all_CK instead.
        if (notification == 0) recordShowEvent(AdPlace.oneint, AdScene.abmcp) else logPushClick(notification)
    }

    /**
     * The static accessor lets callers outside the class read the private lazy albumList.
     */
    companion object {
        @JvmStatic
        fun albumListOf(activity: AlbumListActivity) = activity.albumList
    }
}
