/*
 * Carries an album id and an AlbumType across a Parcel by writing the id and then the enum name,
 * and reading them back in that order.
 */
package com.obrenia.music.data.bean

import android.os.Parcel
import android.os.Parcelable

data class AlbumDetail (
    val id: String = "",
    val type: AlbumType = AlbumType.custom
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type.name)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<AlbumDetail> {
        override fun createFromParcel(parcel: Parcel): AlbumDetail {
            return AlbumDetail(parcel)
        }

        override fun newArray(size: Int): Array<AlbumDetail?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * valueOf throws IllegalArgumentException if the stored name matches no AlbumType constant,
     * and the !! throws on a null string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        AlbumType.valueOf(parcel.readString()!!)
    )
}
