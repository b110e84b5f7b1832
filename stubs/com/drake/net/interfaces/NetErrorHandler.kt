// Stand-in for drake Net (com.drake.net, not served): what a net scope does with an error it has no
// catch block for.
package com.drake.net.interfaces

import android.util.Log

interface NetErrorHandler {
    fun onError(e: Throwable) {
        Log.e("Net", e.message, e)
    }

    companion object DEFAULT : NetErrorHandler
}
