/*
 * Click handler that removes the clicked row from its BindingAdapter's mutable model list, then
 * tells the adapter an item was removed at that position.
 */
package app.ui.handlers;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveSongClick extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final BindingAdapter $this_bind;

    public RemoveSongClick(BindingAdapter bindingAdapter) {
        super(2);
        this.$this_bind = bindingAdapter;
    }

    @Override
    public Unit invoke(BindingAdapter.BindingViewHolder bindingHolder, Integer num) {
        invoke(bindingHolder, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BindingAdapter.BindingViewHolder bindingHolder, int i) {
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
        // The list is changed before the notify call, so the adapter's item count already reflects
        // the removal when it handles the event.
        this.$this_bind.getMutable().remove(bindingHolder.getModelPosition());
        this.$this_bind.notifyItemRemoved(bindingHolder.getModelPosition());
    }
}
