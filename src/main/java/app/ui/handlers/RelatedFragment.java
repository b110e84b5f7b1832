/*
 * Shows related songs in a vertical list. initViews turns off item animations, fixes the list size
 * and applies the shared RelatedSongsSetup. observeData starts RelatedSongsCoroutine with this
 * fragment through CoroutineLauncher.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.databinding.FragmentRelatedBinding;

import ads.binder.CoroutineLauncher;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedFragment extends BindingFragment<FragmentRelatedBinding> {
    @Override
    public final void initViews() {
        ((FragmentRelatedBinding)this.getBinding()).recyclerView.setItemAnimator(null);
        ((FragmentRelatedBinding)this.getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentRelatedBinding)this.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, RelatedSongsSetup.INSTANCE);
    }

    @Override
    public final void observeData() {
        CoroutineLauncher.launch(this, new RelatedSongsCoroutine(this, null));
    }
}
