/*
 * Sets up the empty view of the custom detail screen. For organic users, as
 * AdController.isOrganicUser reports, the image and the find button get other resources. For every
 * user, the find button gets a CustomDetailCloseListener tied to the activity. The second argument
 * is never read.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.activity.CustomDetailActivity;

import app.startup.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptySearchViewInitializer extends Lambda implements Function2 {
    public final CustomDetailActivity activity;

    public EmptySearchViewInitializer(CustomDetailActivity customDetailActivity) {
        super(2);
        this.activity = customDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View onEmpty = (View) obj;
        Intrinsics.checkNotNullParameter(onEmpty, "$this$onEmpty");
        // Other users keep the drawables the empty layout was inflated with, and the check runs
        // once for each view.
        if (AdController.isOrganicUser()) {
            ((ImageView) onEmpty.findViewById(R.id.iv)).setImageResource(R.drawable.empty_search_local);
        }
        // The cast to TextView fails if tv_find is not a TextView.
        View view = onEmpty.findViewById(R.id.tv_find);
        CustomDetailActivity customDetailActivity = this.activity;
        TextView tvFind = (TextView) view;
        if (AdController.isOrganicUser()) {
            tvFind.setBackgroundResource(R.drawable.shape_btn);
        }
        Intrinsics.checkNotNullExpressionValue(tvFind, "invoke$lambda$1");
        tvFind.setOnClickListener(new CustomDetailCloseListener(tvFind, customDetailActivity));
        return Unit.INSTANCE;
    }
}
