/*
 * Removes one record from the saved search history: the options menu is dismissed first, then
 * after a 300 ms pause the stored JSON list is decoded with Gson, the record is removed and the
 * list is written back.
 */
package com.obrenia.music.ui.activity

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import app.discover.AppPrefs.INSTANCE as AppPrefs
import country.detect.GsonHolder

internal suspend fun removeSearchRecord(activity: SearchActivity, record: SearchActivity.SearchRecord) {
    activity.optionsMenu.dismiss()
    delay(300L)
    val json = AppPrefs.getSearchRecords2().value!!
    val recordsType = object : TypeToken<List<SearchActivity.SearchRecord>>() {}.type
    val records = GsonHolder.gson.fromJson<List<SearchActivity.SearchRecord>>(json, recordsType).toMutableList()
    // remove drops only the first record equal to the given one; a record not in the list leaves
    // it unchanged, though it is still written back.
    records.remove(record)
    AppPrefs.getSearchRecords2().setValue(GsonHolder.gson.toJson(records))
}

/** [removeSearchRecord] as the Java caller launches it (`new RemoveSearchRecordCoroutine(activity, record, null)`). */
class RemoveSearchRecordCoroutine(
    private val activity: SearchActivity,
    private val record: SearchActivity.SearchRecord,
) : app.ui.actions.SuspendUI0 {
    /**
     * The continuation argument is ignored; it only gives Java callers the three-argument form.
     */
    constructor(activity: SearchActivity, record: SearchActivity.SearchRecord, c: kotlin.coroutines.Continuation<*>?) : this(activity, record)

    override suspend fun invoke() = removeSearchRecord(activity, record)
}
