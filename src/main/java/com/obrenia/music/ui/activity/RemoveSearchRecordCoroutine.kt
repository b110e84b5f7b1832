package com.obrenia.music.ui.activity

import reflect.TypeToken
import kotlinx.coroutines.delay
import app.discover.AppPrefs
import country.detect.GsonHolder

/**
 * Waits 300 ms after dismissing the menu, then removes only the first stored record equal to
 * record; with no match the list is saved unchanged.
 */
internal suspend fun removeSearchRecord(activity: SearchActivity, record: SearchActivity.SearchRecord) {
    activity.optionsMenu.value.dismiss()
    delay(300L)
    val json = AppPrefs.getSearchRecords2().d()!!
    val recordsType = object : TypeToken<List<SearchActivity.SearchRecord>>() {}.type
    val records = GsonHolder.gson.fromJson<List<SearchActivity.SearchRecord>>(json, recordsType).toMutableList()
    records.remove(record)
    AppPrefs.getSearchRecords2().k(GsonHolder.gson.toJson(records))
}
