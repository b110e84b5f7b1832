/*
 * Centered dialog asking the user to allow notifications. onCreate first marks in AppPrefs that
 * the prompt has been shown, so this is recorded even if the user just cancels. It then binds
 * pop_permission and wires two buttons with an 800 ms tap debounce. Cancel dismisses the dialog;
 * turn-on requests POST_NOTIFICATIONS through XXPermissions, and only a full grant closes the
 * dialog and calls ServiceStarter.initialize.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.databinding.PopPermissionBinding;
import com.obrenia.music.player.alive.ServiceStarter;

import app.discover.AppPrefs;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.CenterPopupView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import androidx.fragment.app.FragmentActivity;
import ads.ClickDebouncer;

public final class PermissionPopup extends CenterPopupView {

    /**
     * getContext() returns this activity, which is the context later handed to XXPermissions.with.
     */
    public PermissionPopup(FragmentActivity appCompatActivity) {
        super(appCompatActivity);
    }

    /**
     * Assigned in onCreate after the preference write; each read checks it for null first.
     */
    public PopPermissionBinding binding;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_permission;
    }

    @Override
    public final void onCreate() {
        // Remember that the notification permission prompt has been shown
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // Stored on every onCreate and before binding, so the flag is set even when the user
        // cancels.
        AppPrefs.notificationPermissionShown.setValue(appPrefs, AppPrefs.delegates[110], Boolean.TRUE);

        PopPermissionBinding bind = PopPermissionBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
        this.binding = bind;

        PopPermissionBinding tvCancel = this.binding;
        if (tvCancel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvCancel1 = tvCancel.tvCancel;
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
                // Cancel dismisses only when more than 800 ms have passed since the Long time in
                // its tag, which counts as 0 if absent.
                if (now - count > 800L) {
                    ClickDebouncer.tagClickTime(now, tvCancel1, view, "it");
                    dismiss();
                }
            }
        });

        PopPermissionBinding tvTurnOn = this.binding;
        if (tvTurnOn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvTurnOn1 = tvTurnOn.tvTurnOn;
        Intrinsics.checkNotNullExpressionValue(tvTurnOn1, "binding.tvTurnOn");
        tvTurnOn1.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long now = System.currentTimeMillis();
                Object tag = tvTurnOn1.getTag();
                Long lastClick;
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                } else {
                    lastClick = null;
                }
                long count = lastClick != null ? lastClick.longValue() : 0L;
                // The same debounce keeps rapid taps within 800 ms from firing several permission
                // requests.
                if (now - count > 800L) {
                    ClickDebouncer.tagClickTime(now, tvTurnOn1, view, "it");

                    Context context = PermissionPopup.this.getContext();
                    XXPermissions mPermissions = XXPermissions.with(context);

                    mPermissions.permission("android.permission.POST_NOTIFICATIONS");
                    mPermissions.request(new OnPermissionCallback() {
                        @Override
                        public final void onGranted(List permissions, boolean allGranted) {
                            // A partial grant leaves the dialog open and skips the service start;
                            // only when all requested permissions are granted does the dialog
                            // close, followed by ServiceStarter.initialize.
                            if (allGranted) {
                                PermissionPopup.this.dismiss();
                                ServiceStarter.initialize();
                            }
                        }

                        @Override
                        public final void onDenied(List permissions, boolean doNotAskAgain) {

                        }
                    });
                }
            }
        });
    }
}
