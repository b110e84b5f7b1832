package country.detect

import android.util.Log
import com.drake.net.interfaces.NetErrorHandler

/** Config requests without a catch block of their own only log their failure. */
class ConfigErrorHandler : NetErrorHandler {
    override fun onError(e: Throwable) {
        Log.e("AdController", "config request failed", e)
    }
}
