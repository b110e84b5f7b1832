/*
 * Centered dialog for making a new playlist. onCreate binds pop_new_playlist and swaps the create
 * button's background to shape_btn for users that AdController reports as organic. It then wires
 * three debounced buttons: cancel and the close icon dismiss the dialog, while create launches
 * CreatePlaylistCoroutine on the IO dispatcher and then logs a create_CK analytics event tagged
 * with the device id. The coroutine is launched before the logging step, so a caught analytics
 * failure cannot stop the creation.
 */
package app.popup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.PopNewPlaylistBinding;

import ads.binder.CoroutineLauncher;
import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.CenterPopupView;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import ads.ClickDebouncer;

public final class NewPlaylistPopup extends CenterPopupView {

    public NewPlaylistPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Set at the start of onCreate; the null checks before each use throw an
     * uninitialized-property error if it is read earlier.
     */
    public PopNewPlaylistBinding binding;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_new_playlist;
    }

    @Override
    public final void onCreate() {
        // Binds the view that the popup base class already inflated from getImplLayoutId.
        PopNewPlaylistBinding binding = PopNewPlaylistBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(binding, "bind(popupImplView)");
        this.binding = binding;

        // Override drawable
        if (AdController.isOrganicUser()) {
            PopNewPlaylistBinding text = this.binding;
            if (text == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only organic users get shape_btn; all other users keep the background the layout
            // defines.
            text.tvCreate.setBackgroundResource(R.drawable.shape_btn);
        }

        PopNewPlaylistBinding tvCancel = this.binding;
        if (tvCancel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeTextView tvCancel1 = tvCancel.tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel1, "binding.tvCancel");
        tvCancel1.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long now = System.currentTimeMillis();
                Object tag = tvCancel1.getTag();
                Long lastClick;
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                } else {
                    lastClick = null;
                }
                long count = lastClick != null ? lastClick.longValue() : 0L;
                // A tap is handled only when now minus the Long in this view's tag exceeds 800 ms;
                // a missing tag counts as 0.
                if (now - count > 800L) {
                    ClickDebouncer.tagClickTime(now, tvCancel1, view, "it");
                    dismiss();
                }
            }
        });

        PopNewPlaylistBinding ivClose = this.binding;
        if (ivClose == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView ivClose1 = ivClose.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose1, "binding.ivClose");
        ivClose1.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long now = System.currentTimeMillis();
                Object tag = ivClose1.getTag();
                Long lastClick;
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                } else {
                    lastClick = null;
                }
                long count = lastClick != null ? lastClick.longValue() : 0L;
                // The close icon behaves like cancel, but it has its own tag, so the two buttons
                // are debounced separately.
                if (now - count > 800L) {
                    ClickDebouncer.tagClickTime(now, ivClose1, view, "it");
                    dismiss();
                }
            }
        });
        PopNewPlaylistBinding tvCreate = this.binding;
        if (tvCreate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvCreate1 = tvCreate.tvCreate;
        Intrinsics.checkNotNullExpressionValue(tvCreate1, "binding.tvCreate");
        tvCreate1.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long now = System.currentTimeMillis();
                Object tag = tvCreate1.getTag();
                Long lastClick;
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                } else {
                    lastClick = null;
                }
                long count = lastClick != null ? lastClick.longValue() : 0L;
                // Passing this check means more than 800 ms have passed since create's last
                // accepted tap, so a double tap 300 ms apart launches only one creation.
                if (now - count > 800L) {
                    ClickDebouncer.tagClickTime(now, tvCreate1, view, "it");

                    NewPlaylistPopup holder = NewPlaylistPopup.this;
                    holder.getClass();
                    // launch returns without waiting, and this listener does not dismiss the
                    // dialog itself.
                    CoroutineLauncher.launch(holder, Dispatchers.getIO(), new CreatePlaylistCoroutine(holder, null));

                    // Analytics runs in its own try block, so any exception from the device-id
                    // lookup or from Firebase is caught and logged under the logEvent tag instead
                    // of escaping the click handler.
                    try {
                        Bundle bundle = new Bundle();
                        boolean enabled = country.detect.AdController.configUpdated;
                        String deviceId = country.detect.AdController.getAndroidId(AdController.getApplication());
                        bundle.putString("device", deviceId);
                        FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("create_CK", bundle);
                        // Every occurrence of the word Bundle, matched case-sensitively, is
                        // removed from the bundle's text before it is logged at info level.
                        String toString = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(toString, "bundle.toString()");
                        Log.i("logEvent", "create_CK   " + StringsKt.replace(toString, "Bundle", "", false));
                    } catch (Exception e) {
                        androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
                    }
                }
            }
        });
    }
}
