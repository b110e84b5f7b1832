/*
 * Wraps a list of ConfigModel entries so it can pass through a Parcel, writing a count and then
 * each entry inline.
 */
package com.obrenia.music.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ConfigData(
    val respData: List<ConfigModel>
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(respData.size)
        for (item in respData) {
            item.writeToParcel(parcel,flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ConfigData> {
        override fun createFromParcel(parcel: Parcel): ConfigData {
            return ConfigData(parcel)
        }

        override fun newArray(size: Int): Array<ConfigData?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads the count, then rebuilds that many entries through ConfigModel.CREATOR. An empty list
     * writes and reads only a single zero.
     */
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ConfigModel.CREATOR.createFromParcel(parcel) }
    )
}
