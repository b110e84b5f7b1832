package com.obrenia.music.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** The sleep timer's seek bar (pop_sleep_timer): a plain SeekBar, in minutes. */
class CustomSeekbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs)
