/*
 * Shows a centered confirmation dialog, inflated from the pop_delete layout, with a cancel button
 * and a delete button. onCreate binds the layout and gives each button a click listener that
 * ignores repeat clicks within 800 ms. For organic users it also swaps the delete button's
 * background. Cancel only dismisses the dialog. Delete runs the deleteAction given at construction
 * and then the optional removeListener, and never dismisses the dialog itself. The four launch
 * methods each hand an action object holding this popup to CoroutineLauncher. The listeners read
 * the binding set in onCreate, so onCreate must run before any click.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.actions.BaseBindingActivity;
import app.startup.AdController;
import com.lxj.xpopup.core.CenterPopupView;
import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.PopDeleteBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;
import ads.binder.CoroutineLauncher;

public final class DeletePopup extends CenterPopupView {

    /**
     * Run on every accepted delete click. The one-argument constructor sets it to NoOpAction, so a
     * delete click then has no effect beyond removeListener.
     */
    public final Function0<Unit> deleteAction;
    /**
     * Assigned in onCreate. Each later read checks it for null and throws an
     * uninitialized-property error if onCreate has not run.
     */
    public PopDeleteBinding binding;
    /**
     * Optional second callback. It stays null until setRemoveListener is called, and the delete
     * listener skips it while null.
     */
    public Function0<Unit> removeListener;

    public DeletePopup(BaseBindingActivity baseActivity) {
        this(baseActivity, NoOpAction.INSTANCE);
    }

    public DeletePopup(Context context, Function0 block) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        this.deleteAction = block;
    }

    /**
     * Wraps key and this popup in an action and passes it to CoroutineLauncher.launch. Nothing
     * here waits for or checks what the action does.
     */
    public final void deleteByKey(String key) {
        CoroutineLauncher.launch(this, new DeleteByKeyAction(this, key, null));
    }

    public final void renameItem(String key) {
        CoroutineLauncher.launch(this, new RenameItemAction(this, key, null));
    }

    public final void selectIndex(int index) {
        CoroutineLauncher.launch(this, new SelectIndexAction(this, index, null));
    }

    public final void setTitle(String title) {
        // setTitle is the only one of the four launch methods that rejects a null argument.
        // deleteByKey and renameItem pass their key on unchecked.
        Intrinsics.checkNotNullParameter(title, "title");
        CoroutineLauncher.launch(this, new SetTitleAction(this, title, null));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_delete;
    }

    public final void setRemoveListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.removeListener = listener;
    }

    @Override
    public final void onCreate() {
        // Binds to content that is already inflated. The binding therefore has to match the layout
        // returned by getImplLayoutId.
        PopDeleteBinding bind = PopDeleteBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
        this.binding = bind;
        ShapeTextView shapeTextView = bind.tvCancel;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "binding.tvCancel");
        shapeTextView.setOnClickListener(new CancelClickListener(shapeTextView, this));
        PopDeleteBinding deleteBinding = this.binding;
        if (deleteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = deleteBinding.tvDelete;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDelete");
        textView.setOnClickListener(new DeleteClickListener(textView, this));
        // Only organic users get the shape_btn background on the delete button. Everyone else
        // keeps the layout's own background.
        if (AdController.isOrganicUser()) {
            PopDeleteBinding backgroundBinding = this.binding;
            if (backgroundBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            backgroundBinding.tvDelete.setBackgroundResource(R.drawable.shape_btn);
        }
    }

    public static final class CancelClickListener implements View.OnClickListener {
        public final View tagView;
        public final DeletePopup popup;

        public CancelClickListener(ShapeTextView view, DeletePopup popup) {
            this.tagView = view;
            this.popup = popup;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Debounce: the time of the last accepted click is read from the Long tag of tagView,
            // and a click is dropped when 800 ms or less have passed since then.
            long currentTimeMillis = System.currentTimeMillis();
            Object tag = this.tagView.getTag();
            Long l = null;
            if (tag instanceof Long) {
                l = (Long) tag;
            }
            // A missing or non-Long tag counts as 0, so the first click always passes. With a tag
            // of 10000, a click at 10700 (gap 700) is dropped and one at 10801 (gap 801) goes
            // through.
            long lastMillis = currentTimeMillis - (l != null ? l.longValue() : 0L);
            if (lastMillis <= 800L) {
                return;
            }
            // The current time and both views are passed to ClickDebouncer.tagClickTime before the
            // dialog is dismissed.
            ClickDebouncer.tagClickTime(currentTimeMillis, this.tagView, view, "it");
            this.popup.dismiss();
        }
    }

    public static final class DeleteClickListener implements View.OnClickListener {
        public final View tagView;
        public final DeletePopup popup;

        public DeleteClickListener(TextView view, DeletePopup popup) {
            this.tagView = view;
            this.popup = popup;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Uses the same 800 ms tag check as the cancel listener, here applied to the delete
            // text view.
            long currentTimeMillis = System.currentTimeMillis();
            Object tag = this.tagView.getTag();
            Long l = null;
            if (tag instanceof Long) {
                l = (Long) tag;
            }
            long lastMillis = currentTimeMillis - (l != null ? l.longValue() : 0L);
            if (lastMillis <= 800L) {
                return;
            }
            ClickDebouncer.tagClickTime(currentTimeMillis, this.tagView, view, "it");
            // deleteAction runs before removeListener. Neither call here dismisses the popup.
            this.popup.deleteAction.invoke();
            Function0<Unit> listener = this.popup.removeListener;
            if (listener != null) {
                listener.invoke();
            }
        }
    }
}
