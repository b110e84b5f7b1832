/*
 * Lets the user choose standard (1) or high (2) playback quality for the current kind of network.
 * AppPrefs stores the value separately for metered connections, shown as cellular, and unmetered
 * ones, shown as Wi-Fi. onCreate binds the pop_play_quality layout, wires three debounced
 * listeners, sets the title and highlight from the stored value and logs an analytics event.
 * Tapping an option calls updateSelection, then setting, then dismiss. setting saves the value
 * only when it differs from the stored one, shows a toast, logs one more event for standard and
 * stops the player. onCreate and setting each query isActiveNetworkMetered on their own, so each
 * follows the network at the moment of its call.
 */
package app.popup;

import ads.ViewUtils;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.discover.AppPrefs;
import app.download2.PlayerUtils;
import app.download2.SongUtils;
import app.startup.AdController;
import com.lxj.xpopup.core.CenterPopupView;
import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.view.ShapeView;
import com.obrenia.music.databinding.PopPlayQualityBinding;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class PlayQualityPopup extends CenterPopupView {

    /**
     * Assigned in onCreate and read by updateSelection. Every read throws an
     * uninitialized-property error if onCreate has not run.
     */
    public PopPlayQualityBinding binding;

    public static final class CloseClickListener implements View.OnClickListener {
        public final View tagView;
        public final PlayQualityPopup popup;

        public CloseClickListener(ImageView view, PlayQualityPopup popup) {
            this.tagView = view;
            this.popup = popup;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Ignores a click that comes 800 ms or less after the Long tag time on tagView; a
            // missing tag counts as 0. For example, with a tag of 5000 a click at 5800 is dropped
            // and one at 5801 closes the popup.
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
            this.popup.dismiss();
        }
    }

    public static final class StandardClickListener implements View.OnClickListener {
        public final View tagView;
        public final PlayQualityPopup popup;

        public StandardClickListener(ShapeView view, PlayQualityPopup popup) {
            this.tagView = view;
            this.popup = popup;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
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
            // Repaints the highlight before saving, so it still changes even when setting returns
            // early because 1 is already stored.
            this.popup.updateSelection(1);
            this.popup.setting(1);
            this.popup.dismiss();
        }
    }

    public static final class HighClickListener implements View.OnClickListener {
        public final View tagView;
        public final PlayQualityPopup popup;

        public HighClickListener(ShapeView view, PlayQualityPopup popup) {
            this.tagView = view;
            this.popup = popup;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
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
            // Same order as the standard listener, with value 2: highlight, save, then close.
            this.popup.updateSelection(2);
            this.popup.setting(2);
            this.popup.dismiss();
        }
    }

    public PlayQualityPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_play_quality;
    }

    @Override
    public final void onCreate() {
        // The binding expects the view inflated from the layout that getImplLayoutId returns.
        PopPlayQualityBinding bind = PopPlayQualityBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
        this.binding = bind;
        ShapeView highView = bind.highView;
        Intrinsics.checkNotNullExpressionValue(highView, "binding.highView");
        highView.setOnClickListener(new HighClickListener(highView, this));
        PopPlayQualityBinding standardBinding = this.binding;
        if (standardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeView standardView = standardBinding.standardView;
        Intrinsics.checkNotNullExpressionValue(standardView, "binding.standardView");
        standardView.setOnClickListener(new StandardClickListener(standardView, this));
        PopPlayQualityBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView ivClose = closeBinding.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "binding.ivClose");
        ivClose.setOnClickListener(new CloseClickListener(ivClose, this));
        PopPlayQualityBinding suggestBinding = this.binding;
        if (suggestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView suggest1 = suggestBinding.suggest1;
        Intrinsics.checkNotNullExpressionValue(suggest1, "binding.suggest1");
        PlayerUtils.setSuggestImageForLocale(suggest1);
        // A metered connection selects the cellular title, preference and event name. Any other
        // result uses the Wi-Fi ones.
        if (AdController.getConnectivityManager().isActiveNetworkMetered()) {
            PopPlayQualityBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.title.setText(getContext().getString(R.string.cellular_play_quality));
            // checkNotNull throws if no value is stored. The value is then cast to Number and
            // passed to updateSelection, which ignores anything other than 1 or 2.
            Object quality = AppPrefs.INSTANCE.getCellularPlayQuality2().getValue();
            Intrinsics.checkNotNull(quality);
            updateSelection(((Number) quality).intValue());
            // Logging sits in a try block, so an exception from the id lookup or from analytics is
            // caught and cannot stop onCreate after the title and highlight are set.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("cellular_play_quality", bundle);
                String logStr = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(logStr, "bundle.toString()");
                // StringsKt.replace with ignoreCase false removes every case-sensitive "Bundle"
                // from the bundle's string form. Only the bracketed contents remain after the
                // event name.
                Log.i("logEvent", "cellular_play_quality   " + StringsKt.replace(logStr, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        } else {
            // Unmetered branch: same as the cellular branch, but it reads getWifiPlayQuality2 and
            // logs wifi_play_quality.
            PopPlayQualityBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.title.setText(getContext().getString(R.string.wifi_play_quality));
            Object quality = AppPrefs.INSTANCE.getWifiPlayQuality2().getValue();
            Intrinsics.checkNotNull(quality);
            updateSelection(((Number) quality).intValue());
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("wifi_play_quality", bundle);
                String logStr = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(logStr, "bundle.toString()");
                Log.i("logEvent", "wifi_play_quality   " + StringsKt.replace(logStr, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }

    /**
     * Saves type for the network that is active when this is called. If the stored value already
     * equals type, the method returns without a toast, a log entry or a player stop.
     */
    private final void setting(int type) {
        if (AdController.getConnectivityManager().isActiveNetworkMetered()) {
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            Integer current = (Integer) appPrefs.getCellularPlayQuality2().getValue();
            boolean changed = true;
            // A null stored value counts as a change, so the first choice is always saved. For
            // example, stored 2 and type 1 saves 1, while stored 1 and type 1 returns here.
            if (current != null && type == current.intValue()) {
                changed = false;
            }
            if (!changed) {
                return;
            }
            appPrefs.getCellularPlayQuality2().setValue(type);
            // Any type other than 2 takes the standard path. In this class only the listeners call
            // setting, always with 1 or 2.
            if (type == 2) {
                String string = getContext().getString(R.string.switched_to_high_quality);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…switched_to_high_quality)");
                Toast.makeText(AdController.getApplication(), string, Toast.LENGTH_SHORT).show();
            } else {
                String string = getContext().getString(R.string.switched_to_standard_quality);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ched_to_standard_quality)");
                Toast.makeText(AdController.getApplication(), string, Toast.LENGTH_SHORT).show();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                    // The _SQ event is logged only when switching to standard, never when
                    // switching to high.
                    FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("cellular_quality_SQ", bundle);
                    String logStr = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(logStr, "bundle.toString()");
                    Log.i("logEvent", "cellular_quality_SQ   " + StringsKt.replace(logStr, "Bundle", "", false));
                } catch (Exception e) {
                    androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
                }
            }
            // The player is stopped after every real change. An unchanged value has already
            // returned and never reaches this call.
            SongUtils.stopPlayer();
        } else {
            // Wi-Fi branch: the same checks and steps, applied to getWifiPlayQuality2 and the
            // wifi_quality_SQ event.
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            Integer current = (Integer) appPrefs.getWifiPlayQuality2().getValue();
            boolean changed = true;
            if (current != null && type == current.intValue()) {
                changed = false;
            }
            if (!changed) {
                return;
            }
            appPrefs.getWifiPlayQuality2().setValue(type);
            if (type == 2) {
                String string = getContext().getString(R.string.switched_to_high_quality);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…switched_to_high_quality)");
                Toast.makeText(AdController.getApplication(), string, Toast.LENGTH_SHORT).show();
            } else {
                String string = getContext().getString(R.string.switched_to_standard_quality);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ched_to_standard_quality)");
                Toast.makeText(AdController.getApplication(), string, Toast.LENGTH_SHORT).show();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                    FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("wifi_quality_SQ", bundle);
                    String logStr = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(logStr, "bundle.toString()");
                    Log.i("logEvent", "wifi_quality_SQ   " + StringsKt.replace(logStr, "Bundle", "", false));
                } catch (Exception e) {
                    androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
                }
            }
            SongUtils.stopPlayer();
        }
    }

    // Highlights the chosen option: 1 = standard quality, 2 = high quality.
    public final void updateSelection(int type) {
        // A type other than 1 or 2 returns at once and leaves both views as they are. Type 2 is
        // handled inside this block, and type 1 falls through to the code after it.
        if (type != 1) {
            if (type != 2) {
                return;
            }
            PopPlayQualityBinding clearBinding = this.binding;
            if (clearBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Removes the gradient stroke from the view that is not selected, then gives it a flat
            // solid fill. Each builder's changes take effect on the view when intoBackground is
            // called.
            ShapeDrawableBuilder clearBuilder = clearBinding.standardView.getShapeDrawableBuilder();
            clearBuilder.clearStrokeGradientColors();
            PopPlayQualityBinding plainBinding = this.binding;
            if (plainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeDrawableBuilder builder = plainBinding.standardView.getShapeDrawableBuilder();
            builder.setSolidColor(Color.parseColor("#3D3D3D"));
            builder.clearSolidGradientColors();
            builder.intoBackground();
            PopPlayQualityBinding accentBinding = this.binding;
            if (accentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeDrawableBuilder accentBuilder = accentBinding.highView.getShapeDrawableBuilder();
            // The selected view gets a solid fill and a stroke whose width comes from
            // ViewUtils.convertDimension(1, 2). The stroke is drawn with a three-color gradient.
            accentBuilder.setStrokeWidth((int) ViewUtils.convertDimension(1, 2));
            accentBuilder.setSolidColor(Color.parseColor("#1B1B1B"));
            accentBuilder.clearSolidGradientColors();
            accentBuilder.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
            accentBuilder.intoBackground();
            PopPlayQualityBinding textBinding = this.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The subtitle text follows the selection, so it changes together with the highlight.
            textBinding.tvSubscribe.setText(getContext().getString(R.string.restoring_details_to_enhance_immersion));
            return;
        }
        // Type 1 arrives here with the roles reversed: highView becomes plain and standardView
        // gets the gradient outline.
        PopPlayQualityBinding clearBinding = this.binding;
        if (clearBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeDrawableBuilder clearBuilder = clearBinding.highView.getShapeDrawableBuilder();
        clearBuilder.clearStrokeGradientColors();
        PopPlayQualityBinding plainBinding = this.binding;
        if (plainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeDrawableBuilder builder = plainBinding.highView.getShapeDrawableBuilder();
        builder.setSolidColor(Color.parseColor("#3D3D3D"));
        builder.clearSolidGradientColors();
        builder.intoBackground();
        PopPlayQualityBinding accentBinding = this.binding;
        if (accentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeDrawableBuilder accentBuilder = accentBinding.standardView.getShapeDrawableBuilder();
        accentBuilder.setSolidColor(Color.parseColor("#1B1B1B"));
        accentBuilder.clearSolidGradientColors();
        accentBuilder.setStrokeWidth((int) ViewUtils.convertDimension(1, 2));
        accentBuilder.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
        accentBuilder.intoBackground();
        PopPlayQualityBinding textBinding = this.binding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textBinding.tvSubscribe.setText(getContext().getString(R.string.enjoy_music_while_saving_data));
    }
}
