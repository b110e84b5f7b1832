// Stand-in for com.dylanc.viewbinding.base.ActivityBindingDelegate (ViewBindingKTX, not served):
// inflates an activity's binding from its generic type and sets it as the content view.
package com.dylanc.viewbinding.base

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding

class ActivityBindingDelegate<VB : ViewBinding> {
    private lateinit var _binding: VB

    val binding: VB get() = _binding

    fun Activity.setContentViewWithBinding(): View {
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(_binding.root)
        return _binding.root
    }
}
