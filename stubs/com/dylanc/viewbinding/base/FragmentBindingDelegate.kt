// Stand-in for com.dylanc.viewbinding.base.FragmentBindingDelegate (ViewBindingKTX, not served):
// inflates a fragment's binding from its generic type once per view, and drops it after the view
// is destroyed.
package com.dylanc.viewbinding.base

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class FragmentBindingDelegate<VB : ViewBinding> {
    private var _binding: VB? = null

    val binding: VB get() = requireNotNull(_binding) { "The property of binding has been destroyed." }

    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        if (_binding == null) {
            _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    Handler(Looper.getMainLooper()).post { _binding = null }
                }
            })
        }
        return _binding!!.root
    }
}
