/*
 * After a one-second wait, refreshes the recent-albums section of the discover fragment's list
 * from the given albums. Albums without songs are dropped. If any remain, they and a trailing
 * footer become the data of the existing HomeRecentModel, or of a new one inserted at position 1,
 * and an analytics event is logged. If none remain, an existing recent section is removed.
 * Invoking the object on a scope runs load.
 */
package app.ui.handlers

import android.os.Bundle
import android.util.Log
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import app.startup.AdController
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.HomeRecentFooter
import com.obrenia.music.data.bean.HomeRecentModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DiscoverListLoader(
    private val fragment: DiscoverFragment,
    private val albums: List<CustomAlbum>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, and this form builds the same loader.
     */
    constructor(fragment: DiscoverFragment, albums: List<CustomAlbum>, unused: Continuation<*>?) : this(fragment, albums)

    override suspend fun invoke(p1: CoroutineScope) {
        load()
    }


    suspend fun load() {
        delay(1000)
            val oldModuleList = fragment.binding.recyclerView.models

            // An unset or empty list means the page has not been filled yet, so there is nothing
            // to update.
            if (oldModuleList.isNullOrEmpty()) return

            // 构建要展示的新模块数据
            val newModuleData = albums
                .filter { it.songs.isNotEmpty() }
                .takeIf { it.isNotEmpty() }
                ?.let { validAlbums ->
                    buildList<Any> { addAll(validAlbums); add(HomeRecentFooter()) }
                }

            // newModuleData is null when no album has songs, so a footer alone is never shown.
            if(newModuleData?.isNotEmpty() == true) {
                // 更新 model 的 list
                fragment.binding.recyclerView.models
                    ?.filterIsInstance<HomeRecentModel>()
                    ?.firstOrNull()?.apply {
                        list = newModuleData
                        // The fragment's items LiveData gets the same list, so its observers see
                        // what the row shows.
                        fragment.items.value = newModuleData
                    } ?: run {
                        // fallback：如果 model 不存在，则手动新建，插入到第 1 个位置
                        val models: List<Any?> = listOf(HomeRecentModel(newModuleData))
                        // The insert goes after the first model, past the headers.
                        fragment.binding.recyclerView.bindingAdapter.addModels(models, index = 1)
                    }
                try {
                    val bundle = Bundle()
                    bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                    // The first entry is always a CustomAlbum because the footer is appended last.
                    // Ids my_like and offline map to fixed labels, and any other album reports its
                    // title.
                    bundle.putString("type", if((newModuleData.first() as CustomAlbum).id == "my_like")"like"else if((newModuleData.first() as CustomAlbum).id == "offline")"offline"else (newModuleData.first() as CustomAlbum).title)
                    FirebaseAnalytics.getInstance(AdController.application).logEvent("all_list_IM", bundle)
                    Log.i("logEvent", "all_list_IM   " + bundle.toString().replace("Bundle", ""))
                }catch (e: Exception){
                    Log.e("logEvent", "error: " + e.message)
                }
            }else{
                // Position 1 is the same index the fallback insert uses.
                val deleteIndex = 1
                if (fragment.binding.recyclerView.models
                        ?.filterIsInstance<HomeRecentModel>()?.firstOrNull() != null
                )
                {
                    fragment.binding.recyclerView.mutable.removeAt(deleteIndex)
                    fragment.binding.recyclerView.bindingAdapter.notifyItemRemoved(deleteIndex)
                }
            }
    }
}
