/*
 * Turns an ad configuration (a close flag, a string and a list of AdSource entries) into a Parcel
 * and back. The private constructor reads the fields in exactly the order writeToParcel writes
 * them.
 */
package com.obrenia.music.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AdConfig(
    val closeSwitch: Boolean,
    val adv: String,
    val inAdvArrays: List<AdSource>
): Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        List(parcel.readInt()) { parcelableCreator<AdSource>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (closeSwitch) 1 else 0)
        parcel.writeString(adv)
        // The count is written first so the reading constructor knows how many AdSource items to
        // rebuild. Each item is written inline with no type tag.
        parcel.writeInt(inAdvArrays.size)
        for (item in inAdvArrays) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdConfig> {
        override fun createFromParcel(parcel: Parcel): AdConfig {
            return AdConfig(parcel)
        }

        override fun newArray(size: Int): Array<AdConfig?> {
            return arrayOfNulls(size)
        }
    }
}
