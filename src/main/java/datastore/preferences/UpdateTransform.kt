@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // MutablePreferences.freeze is internal

package datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * The update lambda of PreferenceDataStore.updateData (package-private in datastore-preferences-core):
 * runs the caller's transform and freezes the preferences it returns. The continuation argument is
 * the compiled lambda's own (Java callers pass null).
 */
class UpdateTransform(
    private val transform: suspend (Preferences) -> Preferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(p1: Preferences): Preferences {
        val prefs = transform(p1)
        (prefs as MutablePreferences).freeze()
        return prefs
    }
}
