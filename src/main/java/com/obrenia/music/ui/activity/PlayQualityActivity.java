/*
 * Shows and switches the streaming quality choice for Wi-Fi and for cellular playback on a
 * settings screen. Each apply method reads its stored quality from AppPrefs and restyles a pair of
 * tiles, so the chosen tile gets a dark fill with a gradient outline and the other gets a plain
 * lighter fill. setupViews calls both apply methods with false to draw the saved state silently.
 * It then attaches click listeners to the back button and the four tiles. Passing true shows a
 * message and may stop the player, depending on whether the active network is metered.
 */
package com.obrenia.music.ui.activity;

import ads.ViewUtils;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.Toast;

import app.discover.AppPrefs;
import app.download2.PlayerUtils;
import app.download2.SongUtils;
import app.startup.AdController;
import app.ui.actions.BaseBindingActivity;
import app.ui.actions.SetQuality2ClickListener;
import app.ui.actions.SetQuality1ClickListener;
import app.ui.actions.PlayQualityBackClickListener;
import app.ui.actions.PlayQualityHighClick;
import app.ui.actions.PlayQualityStandardClick;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.obrenia.music.databinding.ActivityPlayQualityBinding;

import app.network.ConnectionChecker;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public final class PlayQualityActivity extends BaseBindingActivity<ActivityPlayQualityBinding> {
    /**
     * Zero, which is outside the quality values 1 and 2 that the apply methods handle.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // Quality values: 1 = standard, 2 = high.
    public final void applyCellularQuality(boolean z) {
        String str;
        String str2;
        // The stored value is boxed and may be null. Null, or any number other than 1 or 2, skips
        // both branches and leaves the tiles unchanged, though the stop check at the end still
        // runs when z is true.
        Integer num = (Integer) AppPrefs.INSTANCE.getCellularPlayQuality2().getValue();
        if (num == null || num.intValue() != 1) {
            if (num != null && num.intValue() == 2) {
                // Value 2 selects the high tile. The stroke width is ViewUtils.convertDimension(1,
                // 2), and the int cast drops any fraction. Clearing the solid gradient lets the
                // single dark colour show.
                ShapeDrawableBuilder shapeDrawableBuilder = getBinding().cellularHigh.getShapeDrawableBuilder();
                shapeDrawableBuilder.setStrokeWidth((int) ViewUtils.convertDimension(1, 2));
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#1B1B1B"));
                shapeDrawableBuilder.clearSolidGradientColors();
                shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
                // Nothing changes on screen until intoBackground applies the builder's settings to
                // the view background.
                shapeDrawableBuilder.intoBackground();
                // The standard tile loses its gradient outline and takes the lighter fill, while
                // its stroke width keeps whatever value it had before.
                ShapeDrawableBuilder shapeDrawableBuilder2 = getBinding().cellularStandard.getShapeDrawableBuilder();
                shapeDrawableBuilder2.clearStrokeGradientColors();
                shapeDrawableBuilder2 = getBinding().cellularStandard.getShapeDrawableBuilder();
                shapeDrawableBuilder2.setSolidColor(Color.parseColor("#3D3D3D"));
                shapeDrawableBuilder2.clearSolidGradientColors();
                shapeDrawableBuilder2.intoBackground();
                // z is false for the initial draw from setupViews, so this message appears only
                // when the caller asks to announce the change.
                if (z) {
                    str = getString(R.string.switched_to_high_quality);
                    str2 = "getString(R.string.switched_to_high_quality)";
                    com.bytedance.sdk.openadsdk.Kjv.a_2.h(str, str2, str, Toast.LENGTH_SHORT);
                }
            }
        } else {
            ShapeDrawableBuilder shapeDrawableBuilder = getBinding().cellularStandard.getShapeDrawableBuilder();
            shapeDrawableBuilder.setStrokeWidth((int) ViewUtils.convertDimension(1, 2));
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#1B1B1B"));
            shapeDrawableBuilder.clearSolidGradientColors();
            shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
            shapeDrawableBuilder.intoBackground();
            ShapeDrawableBuilder shapeDrawableBuilder2 = getBinding().cellularHigh.getShapeDrawableBuilder();
            shapeDrawableBuilder2.clearStrokeGradientColors();
            shapeDrawableBuilder2 = getBinding().cellularHigh.getShapeDrawableBuilder();
            shapeDrawableBuilder2.setSolidColor(Color.parseColor("#3D3D3D"));
            shapeDrawableBuilder2.clearSolidGradientColors();
            shapeDrawableBuilder2.intoBackground();
            if (z) {
                str = getString(R.string.switched_to_standard_quality);
                str2 = "getString(R.string.switched_to_standard_quality)";
                com.bytedance.sdk.openadsdk.Kjv.a_2.h(str, str2, str, Toast.LENGTH_SHORT);
            }
        }
        // The cellular change stops playback only when connected on a metered active network. For
        // example, with z true on a connected metered network, stopPlayer runs, but on a connected
        // unmetered network the player is left running.
        if (z && ConnectionChecker.isConnected(this) && AdController.getConnectivityManager().isActiveNetworkMetered()) {
            SongUtils.stopPlayer();
        }
    }

    /**
     * Works like applyCellularQuality for the Wi-Fi tiles, with the same null handling. The only
     * difference in order is that the dimmed tile is restyled before the selected one.
     */
    public final void applyWifiQuality(boolean z) {
        String str;
        String str2;
        Integer num = (Integer) AppPrefs.INSTANCE.getWifiPlayQuality2().getValue();
        if (num == null || num.intValue() != 1) {
            if (num != null && num.intValue() == 2) {
                ShapeDrawableBuilder shapeDrawableBuilder = getBinding().wifiStandard.getShapeDrawableBuilder();
                shapeDrawableBuilder.clearStrokeGradientColors();
                shapeDrawableBuilder = getBinding().wifiStandard.getShapeDrawableBuilder();
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#3D3D3D"));
                shapeDrawableBuilder.clearSolidGradientColors();
                shapeDrawableBuilder.intoBackground();
                ShapeDrawableBuilder shapeDrawableBuilder2 = getBinding().wifiHigh.getShapeDrawableBuilder();
                shapeDrawableBuilder2.setStrokeWidth((int) ViewUtils.convertDimension(1, 2));
                shapeDrawableBuilder2.setSolidColor(Color.parseColor("#1B1B1B"));
                shapeDrawableBuilder2.clearSolidGradientColors();
                shapeDrawableBuilder2.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
                shapeDrawableBuilder2.intoBackground();
                if (z) {
                    str = getString(R.string.switched_to_high_quality);
                    str2 = "getString(R.string.switched_to_high_quality)";
                    com.bytedance.sdk.openadsdk.Kjv.a_2.h(str, str2, str, Toast.LENGTH_SHORT);
                }
            }
        } else {
            // Value 1 selects the standard tile, so the high tile is dimmed first and the standard
            // tile then receives the gradient outline and dark fill.
            ShapeDrawableBuilder shapeDrawableBuilder = getBinding().wifiHigh.getShapeDrawableBuilder();
            shapeDrawableBuilder.clearStrokeGradientColors();
            shapeDrawableBuilder = getBinding().wifiHigh.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#3D3D3D"));
            shapeDrawableBuilder.clearSolidGradientColors();
            shapeDrawableBuilder.intoBackground();
            ShapeDrawableBuilder shapeDrawableBuilder2 = getBinding().wifiStandard.getShapeDrawableBuilder();
            shapeDrawableBuilder2.setStrokeWidth((int) ViewUtils.convertDimension(1, 2));
            shapeDrawableBuilder2.setSolidColor(Color.parseColor("#1B1B1B"));
            shapeDrawableBuilder2.clearSolidGradientColors();
            shapeDrawableBuilder2.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
            shapeDrawableBuilder2.intoBackground();
            if (z) {
                str = getString(R.string.switched_to_standard_quality);
                str2 = "getString(R.string.switched_to_standard_quality)";
                com.bytedance.sdk.openadsdk.Kjv.a_2.h(str, str2, str, Toast.LENGTH_SHORT);
            }
        }
        // This is the reverse of the cellular test. For example, with z true, a connection present
        // and isActiveNetworkMetered false, stopPlayer runs. On a metered network the player is
        // left running.
        if (z && ConnectionChecker.isConnected(this) && !AdController.getConnectivityManager().isActiveNetworkMetered()) {
            SongUtils.stopPlayer();
        }
    }

    @Override
    public final void setupViews() {
        // Both calls pass false, so opening the screen only draws the saved choices, with no
        // message and no player stop.
        applyWifiQuality(false);
        applyCellularQuality(false);
        ImageView imageView = getBinding().suggest1;
        // suggest1 and suggest3 are each passed to PlayerUtils.setSuggestImageForLocale.
        PlayerUtils.setSuggestImageForLocale(imageView);
        imageView = getBinding().suggest3;
        PlayerUtils.setSuggestImageForLocale(imageView);
        ImageView imageView2 = getBinding().ivBack;
        // Each listener is built with its own view and this activity.
        imageView2.setOnClickListener(new PlayQualityBackClickListener(imageView2, this));
        ShapeConstraintLayout wifiHigh = getBinding().wifiHigh;
        wifiHigh.setOnClickListener(new PlayQualityHighClick(wifiHigh, this));
        ShapeConstraintLayout wifiStandard = getBinding().wifiStandard;
        wifiStandard.setOnClickListener(new PlayQualityStandardClick(wifiStandard, this));
        ShapeConstraintLayout cellularHigh = getBinding().cellularHigh;
        cellularHigh.setOnClickListener(new SetQuality2ClickListener(cellularHigh, this));
        ShapeConstraintLayout cellularStandard = getBinding().cellularStandard;
        cellularStandard.setOnClickListener(new SetQuality1ClickListener(cellularStandard, this));
    }
}
