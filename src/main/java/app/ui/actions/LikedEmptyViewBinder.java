/*
 * Prepares the empty-state view of the liked list. For organic users it swaps in the local-search
 * empty image and a button background. For every user it wires the tv_find text to a
 * LikedListCloseClickListener built with the activity.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.activity.LikedListActivity;

import app.startup.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikedEmptyViewBinder extends Lambda implements Function2 {
    public final LikedListActivity activity;

    public LikedEmptyViewBinder(LikedListActivity likedListActivity) {
        super(2);
        this.activity = likedListActivity;
    }

    @Override // ui.Function2
    public final Object invoke(Object p1, Object p2) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
        // isOrganicUser is checked separately for the image and for the button; other users skip
        // both styling steps and keep the layout defaults.
        if (AdController.isOrganicUser()) {
            ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.drawable.empty_search_local);
        }
        View findView = view.findViewById(R.id.tv_find);
        LikedListActivity likedListActivity = this.activity;
        TextView textView = (TextView) findView;
        if (AdController.isOrganicUser()) {
            textView.setBackgroundResource(R.drawable.shape_btn);
        }
        Intrinsics.checkNotNullExpressionValue(textView, "invoke$lambda$1");
        textView.setOnClickListener(new LikedListCloseClickListener(textView, likedListActivity));
        return Unit.INSTANCE;
    }
}
