/*
 * Collects free-text feedback from the user. setupViews first logs notification-click events when
 * the "notification" extra is nonzero. It then attaches the back listener, the text watcher and
 * the submit listener, each given this activity. After 500 ms it focuses the input box and asks
 * for the soft keyboard. Organic users get a different submit button background.
 */
package com.obrenia.music.ui.activity

import app.ui.actions.BaseBindingActivity
import app.ui.actions.FeedbackBackClickListener
import app.ui.actions.FeedbackSubmitClickListener
import app.ui.actions.FeedbackTextWatcher
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.databinding.ActivityFeedbackBinding
import country.detect.AdController.getAndroidId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.drake.net.scope.AndroidScope as AdJob

class FeedbackActivity : BaseBindingActivity<ActivityFeedbackBinding>() {

    /**
     * Starts null and is not assigned anywhere in this file.
     */
    @JvmField
    var feedbackHelper: AdJob? = null
    /**
     * The default of 0 means the activity was not opened from a notification, so no events are
     * logged.
     */
    private val notificationType: Int by lazy {
        intent.getIntExtra("notification", 0)
    }

    override fun setupViews() {
        // Report the notification click
        if (notificationType != 0) {
            // The two events are logged in separate try blocks, so a failure in the per-type event
            // does not stop "push_all_CK" from being logged.
            try {
                val bundle = Bundle()
                bundle.putString("device", getAndroidId(AdController.getApplication()))
                FirebaseAnalytics.getInstance(AdController.getApplication())
                    .logEvent("push${notificationType}_CK", bundle)
                Log.i("logEvent", "push${notificationType}_CK   ${bundle.toString().replace("Bundle", "")}")
            } catch (e: Exception) {
                Log.i("logEvent", "error: $e")
            }
            try {
                val bundle = Bundle()
                bundle.putString("device", getAndroidId(AdController.getApplication()))
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("push_all_CK", bundle)
                Log.i("logEvent", "push_all_CK   ${bundle.toString().replace("Bundle", "")}")
            } catch (e: Exception) {
                Log.i("logEvent", "error: $e")
            }
        }
        binding.ivBack.setOnClickListener(FeedbackBackClickListener(binding.ivBack, this))
        binding.editDetail.addTextChangedListener(FeedbackTextWatcher(this))
        binding.tvSubmit.setOnClickListener(FeedbackSubmitClickListener(binding.tvSubmit, this))
        // Focus and the keyboard request run 500 ms after setup rather than immediately.
        launch {
            delay(500)
            binding.editDetail.requestFocus()
            val imm = binding.editDetail.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT makes this a non-forced request, which the system may decline.
            imm.showSoftInput(binding.editDetail, InputMethodManager.SHOW_IMPLICIT)
        }
        // Only organic users get the shape_btn background. Other users keep whatever background
        // the layout sets.
        if (AdController.isOrganicUser()) {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_btn)
        }
    }
}
