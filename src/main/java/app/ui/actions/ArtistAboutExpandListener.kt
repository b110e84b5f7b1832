package app.ui.actions

import ads.binder.CoroutineLauncher
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.obrenia.music.ui.activity.ArtistDetailActivity

/** A tap on the artist's about text (expand or contract) scrolls the list to its last row, the about row. */
class ArtistAboutExpandListener(private val activity: ArtistDetailActivity) : ExpandableTextView.OnExpandOrContractClickListener {
    override fun onClick(type: StatusType) {
        CoroutineLauncher.launch(activity) { ArtistDetailScroller(activity).scroll() }
    }
}
