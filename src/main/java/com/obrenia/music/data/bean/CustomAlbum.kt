/*
 * Parcelable playlist model whose default id is a random UUID, and whose list item id comes from
 * the last play time.
 */
package com.obrenia.music.data.bean

import android.os.Parcelable
import com.drake.brv.item.ItemStableId
import kotlinx.parcelize.Parcelize
import java.util.UUID

//自定义歌单
@Parcelize
data class CustomAlbum(
    var id: String = UUID.randomUUID().toString(),//默认在本地随机生成
    var title: String = "",
    var songs: List<SongEntity> = emptyList(),
    var type: String = "custom",//类型，默认自定义歌单
    var lastPlayTime: Long = System.currentTimeMillis(),//最近播放时间
    var selected: Boolean = false,//是否选中
) : Parcelable, ItemStableId {

    /**
     * The stable id follows lastPlayTime, so updating the play time gives the item a new id.
     */
    override fun getItemId(): Long = lastPlayTime

    companion object {
        const val OFFLINE_ID = "offline"
        const val MY_LIKE_ID = "my_like"
    }
}
