/*
 * Observer callback that marks the album detail "add" controls as selected when the shown album's
 * id appears in a given list of albums. It scans the list and stops at the first matching id, then
 * sets the same selected state on both ivAdd and addView so the two stay in step.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.databinding.ActivityAlbumDetailBinding;
import com.obrenia.music.ui.activity.AlbumDetailActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumSelectionLambda extends Lambda<Unit> implements Function1<List<? extends CustomAlbum>, Unit> {
    public final AlbumDetailActivity activity;
    public AlbumSelectionLambda(AlbumDetailActivity albumDetailActivity) {
        super(1);
        this.activity = albumDetailActivity;
    }
    @Override
    public Unit invoke(List<? extends CustomAlbum> list) {
        boolean contains = false;
        // The list itself must not be null. An empty list leaves contains false, which deselects
        // both controls.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Iterator albumIterator = list.iterator();
        while (true) {
            if (!albumIterator.hasNext()) {
                break;
            }
            // Intrinsics.areEqual compares ids null-safely, so two null ids count as a match.
            if (Intrinsics.areEqual(((CustomAlbum) albumIterator.next()).getId(), AlbumDetailActivity.albumDetailOf(this.activity).getId())) {
                contains = true;
                break;
            }
        }
        boolean isAlbumPresent = contains;
        ((ActivityAlbumDetailBinding) this.activity.getBinding()).ivAdd.setSelected(isAlbumPresent);
        ((ActivityAlbumDetailBinding) this.activity.getBinding()).addView.setSelected(isAlbumPresent);
        return Unit.INSTANCE;
    }
}
