/*
 * onCreate binds the layout and fills the pager with three fragments through the host activity's
 * fragment manager. It then passes the popup and its views to listener classes for page changes,
 * for pager layout and for the three tab labels.
 */
package app.popup

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.handlers.LyricsFragment
import app.ui.handlers.NextSongsFragment
import app.ui.handlers.RelatedFragment
import com.beatmusicplayer.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.obrenia.music.databinding.PopPlaylistBinding

/** The player's sheet of three pages, Up next / Lyrics / Related, opened on page [index]. */
class PlaylistPopup(context: Context, val index: Int) : CenterPopupView(context) {
    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var binding: PopPlaylistBinding

    override fun getImplLayoutId() = R.layout.pop_playlist

    override fun onCreate() {
        binding = PopPlaylistBinding.bind(popupImplView)
        // The list order fixes the page numbers: Up next is 0, Lyrics is 1 and Related is 2.
        val pages = listOf<Fragment>(NextSongsFragment(), LyricsFragment(), RelatedFragment())
        // The popup's context must be a FragmentActivity, or this cast throws.
        val manager = (context as FragmentActivity).supportFragmentManager
        // Only the page on screen is resumed; the other pages stay started.
        binding.viewpager.adapter = object : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
        }
        binding.viewpager.addOnPageChangeListener(PlaylistPageChangeListener(this))
        binding.viewpager.viewTreeObserver.addOnGlobalLayoutListener(PlaylistPagerLayoutListener(binding.viewpager, this))
        binding.tvNext.setOnClickListener(PlaylistTabClickListener(binding.tvNext, this))
        binding.tvLyrics.setOnClickListener(PlaylistLyricsTabClickListener(binding.tvLyrics, this))
        binding.tvRelated.setOnClickListener(PlaylistRelatedTabClickListener(binding.tvRelated, this))
    }
}
