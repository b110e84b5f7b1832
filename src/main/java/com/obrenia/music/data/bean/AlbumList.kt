/*
 * Parcels a titled song list together with its params, browseId and AlbumType. The song count is
 * written first, then each SongEntity, then the three strings and the enum name. The private
 * constructor reads them back in that same order.
 */
package com.obrenia.music.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AlbumList (
    val list:List<SongEntity> = emptyList(),
    val title:String = "",
    val params:String = "",
    val browseId:String = "",
    val type: AlbumType = AlbumType.album
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel,flags)
        }
        parcel.writeString(title)
        parcel.writeString(params)
        parcel.writeString(browseId)
        parcel.writeString(type.name)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<AlbumList> {
        override fun createFromParcel(parcel: Parcel): AlbumList {
            return AlbumList(parcel)
        }

        override fun newArray(size: Int): Array<AlbumList?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * List(n) calls the creator n times in sequence, so each SongEntity reads its own bytes before
     * the next one starts. For example, a stored size of 2 reads two songs before reaching title.
     */
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<SongEntity>().createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AlbumType.valueOf(parcel.readString()!!)
    )
}
