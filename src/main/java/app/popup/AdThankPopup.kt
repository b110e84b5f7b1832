package app.popup

import android.content.Context
import com.beatmusicplayer.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.obrenia.music.databinding.PopThankBinding

/** Thanks the user for watching ads (pop_thank): plays its animation; a tap closes it. */
class AdThankPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.pop_thank

    override fun onCreate() {
        val binding = PopThankBinding.bind(popupImplView)
        binding.lottie.playAnimation()
        binding.root.setOnClickListener { dismiss() }
    }
}
