/*
 * Click hook, shared through one stateless instance, that fetches the clicked row's SongEntity
 * through a helper call given the position and holder. It passes that song with the value 6 to
 * DownloadHelper.downloadWithDefaults.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;

import app.download.DownloadHelper;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongMenuClick extends Lambda implements Function2 {

    public static final SongMenuClick instance = new SongMenuClick();

    public SongMenuClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        // position must be a Number, and the returned model must be a SongEntity, or the casts
        // throw.
        DownloadHelper.downloadWithDefaults((SongEntity) com.applovin.impl.h8_2.a((Number) position, holder, "$this$onClick"), 6);
        return Unit.INSTANCE;
    }
}
