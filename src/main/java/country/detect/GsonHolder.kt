package country.detect

import com.google.gson.Gson

/** The app's shared Gson. */
object GsonHolder {
    @JvmStatic
    val gson = Gson()
}
