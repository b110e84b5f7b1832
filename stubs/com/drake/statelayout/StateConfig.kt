// Stand-in for com.drake.statelayout.StateConfig of drake StateLayout (not served): app-wide
// defaults that a StateLayout uses when its own are not set.
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

object StateConfig {
    /** The error layout of every StateLayout that sets none of its own. */
    @LayoutRes
    @JvmStatic
    var errorLayout: Int = View.NO_ID

    /** Ids of views in the empty and error layouts whose click shows loading and refreshes. */
    @JvmStatic
    var retryIds: IntArray? = null
}
