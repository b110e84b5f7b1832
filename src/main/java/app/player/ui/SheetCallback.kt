/*
 * Reacts to the player's bottom sheet. While the sheet slides, the collapsed bar fades out as the
 * expanded controls fade in, and the offset is forwarded to the player's slide listener. On
 * expansion it builds, once and only for non-organic users, an EasyGuide overlay pointing at the
 * download view, then logs playing_view_IM on every expansion. On collapse it launches the song
 * guide coroutine for as long as that guide's flag is unset.
 */
package app.player.ui

import ads.binder.CoroutineLauncher
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.discover.AppPrefs.INSTANCE as AppPrefs
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.ui.view.PlayerView

class SheetCallback(val playerView: PlayerView) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Negative offsets mean the sheet is below its collapsed height; they are ignored so the
        // alphas keep their collapsed values.
        if (slideOffset < 0) {
            return
        }

        // The bottom bar fades four times faster than the controls appear: at offset 0.1 its alpha
        // is 0.6 and at 0.25 it reaches 0.
        playerView.binding.bottomLayout.alpha = 1 - slideOffset * 4
        playerView.binding.rotateLayout.alpha = slideOffset
        playerView.binding.ivMore.alpha = slideOffset
        playerView.binding.ivClose.alpha = slideOffset
        playerView.slideListener?.invoke(slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // The flag is set only after the overlay is populated, so the guide appears on the
            // first qualifying expansion only.
            if (!AppPrefs.easyGuideShown && !AdController.isOrganicUser()) {
                val root = playerView.binding.root
                val layer = EasyGuide(root).apply {
                    dismissOnClick = true
                    maskColor = Color.parseColor("#CC000000")
                    visibilityListener = DownloadGuideObserver(playerView)
                }
                // touchStartX carries the layout inflated as the guide child, and touchStartY the
                // gravity that places it above the download view.
                val holder = GestureTargetHolder(playerView.binding.downloadView, 0).apply {
                    touchStartX = R.layout.pop_guide_download
                    touchStartY = Gravity.TOP
                    shape = 0
                    releaseAction = DownloadGuideDismissObserver(playerView)
                    pressAction = GuideViewBinder(playerView)
                }
                if (!layer.highlights.contains(holder)) {
                    layer.highlights.add(holder)
                }

                // Unwrap the context until the hosting activity is found
                var context: Context = root.context
                var activity: Activity? = null
                while (true) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    if (context !is ContextWrapper) {
                        break
                    }
                    context = context.baseContext
                }
                if (activity == null) {
                    throw RuntimeException("")
                }
                // The anchor must already be attached to a parent, which a new wrapper may need to
                // replace it in.
                val parent = layer.anchor.parent as ViewGroup? ?: throw RuntimeException("")
                val anchor = layer.anchor

                // Reuse a guide layout already on top, or attach a new one over the anchor
                val guideLayout: EasyGuide.GuideLayout
                if (anchor is FrameLayout && EasyGuide.getLastChild(anchor) is EasyGuide.GuideLayout) {
                    guideLayout = EasyGuide.getLastChild(anchor) as EasyGuide.GuideLayout
                } else if (parent is FrameLayout && EasyGuide.getLastChild(parent) is EasyGuide.GuideLayout) {
                    guideLayout = EasyGuide.getLastChild(parent) as EasyGuide.GuideLayout
                } else if (anchor is FrameLayout) {
                    guideLayout = EasyGuide.GuideLayout(activity)
                    anchor.addView(guideLayout, FrameLayout.LayoutParams(-1, -1))
                } else {
                    guideLayout = EasyGuide.GuideLayout(activity)
                    val group = FrameLayout(activity)
                    val layoutParams = anchor.layoutParams
                    val indexOfChild = parent.indexOfChild(anchor)
                    parent.removeView(anchor)
                    parent.addView(group, indexOfChild, layoutParams)
                    group.addView(anchor, FrameLayout.LayoutParams(-1, -1))
                    group.addView(guideLayout, FrameLayout.LayoutParams(-1, -1))
                }
                layer.highlights.isEmpty()
                // Clears children from any earlier guide before this layer's children are added.
                guideLayout.removeAllViews()
                guideLayout.layer = layer
                layer.visibilityListener?.invoke(true)
                guideLayout.setBackgroundColor(layer.maskColor)
                for (item in layer.highlights) {
                    // The inflated child is not attached to the root but takes its layout params
                    // from guideLayout, so it gets the FrameLayout params that
                    // GuideLayout.onLayout requires.
                    val view: View = if (item.touchStartX != 0) {
                        LayoutInflater.from(guideLayout.context).inflate(item.touchStartX, guideLayout, false)
                    } else {
                        EasyGuide.PlaceholderView(guideLayout.context)
                    }
                    // This key must match the one GuideLayout.onLayout reads, or the child is
                    // never positioned.
                    view.setTag(251658240, item)
                    guideLayout.addView(view)
                    // Runs after the child is added, so the action can bind it inside the overlay.
                    item.pressAction?.invoke(view, guideLayout)
                }

                AppPrefs.easyGuideShown = true
            }
            // Logged on every expansion, whether or not the guide was shown.
            try {
                val params = Bundle()
                params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("playing_view_IM", params)

                Log.i("logEvent", "playing_view_IM   " + params.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.i("logEvent", "error: $e")
            }
        }

        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            if (!AppPrefs.songGuideShown) {
                CoroutineLauncher.launchOnView(playerView, block = { SongGuideCoroutine(playerView).start() })
            }
        }
    }
}
