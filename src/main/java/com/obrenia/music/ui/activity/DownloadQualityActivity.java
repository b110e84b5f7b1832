/*
 * Shows device storage use and lets the user pick a download quality, standard or high, separately
 * for Wi-Fi and cellular. setupViews reads total and free space from StatFs. It fills a progress
 * bar and a label, marks suggestion badges depending on free space, and then draws both quality
 * selectors from AppPrefs without a message. Each update method reads its stored value: 1 selects
 * the standard card and 2 the high card. The selected card gets a three-color gradient border on a
 * dark fill, and the other card gets a plain grey fill. A message is shown only when the boolean
 * argument is true.
 */
package com.obrenia.music.ui.activity;

import ads.ViewUtils;

import android.graphics.Color;
import android.os.StatFs;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.obrenia.music.databinding.ActivityDownloadQualityBinding;

import app.discover.AppPrefs;
import app.download2.PlayerUtils;
import app.ui.actions.BaseBindingActivity;
import app.ui.actions.DebouncedDownloadQualityClick;
import app.ui.actions.DownloadFormatTwoClickListener;
import app.ui.actions.DownloadQualityCloseListener;
import app.ui.actions.DownloadQualityOneClickListener;
import app.ui.actions.DownloadQualityTwoClickListener;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * Select download quality settings
 */
public final class DownloadQualityActivity extends BaseBindingActivity<ActivityDownloadQualityBinding> {
    @Override
    public final void setupViews() {
        // Fixed path of the primary shared storage volume; all figures below describe that volume.
        StatFs statFs = new StatFs("/storage/emulated/0");
        // Kept in bytes for the 3 GB suggestion test below.
        double availableBytes = statFs.getAvailableBytes();
        // 1073741824 is 2 to the power 30, so the divisions below give sizes in units of 1024
        // cubed bytes, labelled "GB".
        double d = 1073741824;
        double total = statFs.getTotalBytes() / d;
        // Used space is total minus free; for example, a total of 64.0 with 16.0 free gives 48.0
        // used.
        double used = total - statFs.getAvailableBytes() / d;
        ProgressBar progressBar = getBinding().progressBar;
        // Scaling by 1000 keeps three decimals in the int-based progress bar: a total of 64.0
        // gives a max of 64000, and 48.25 used gives progress 48250.
        double scale = 1000;
        progressBar.setMax((int) (total * scale));
        getBinding().progressBar.setProgress((int) (scale * used));
        // String.format uses the default locale, so the decimal separator can be a comma on some
        // devices.
        String formatString = String.format("%.2f", total);
        String usedString = String.format("%.2f", used);
        // The label reads, for example, "48.25GB/64.00GB " followed by the localized "used" text.
        getBinding().tvStorage.setText(usedString + "GB/" + formatString + "GB " + getString(R.string.used));
        // More than 3 GB free: suggest the high quality options
        if (availableBytes / d > 3.0d) {
            ImageView imageView = getBinding().suggest1;
            // The same badge helper marks each suggested card; only two of the four badges are set
            // on each path.
            PlayerUtils.setSuggestImageForLocale(imageView);
            ImageView imageView2 = getBinding().suggest3;
            PlayerUtils.setSuggestImageForLocale(imageView2);
        } else {
            // This branch also covers exactly 3 GB free, since the test above is strictly greater.
            ImageView imageView3 = getBinding().suggest2;
            PlayerUtils.setSuggestImageForLocale(imageView3);
            ImageView imageView4 = getBinding().suggest4;
            PlayerUtils.setSuggestImageForLocale(imageView4);
        }
        // Passing false draws the current selections on opening without any message.
        updateWifiSelection(false);
        updateCellularSelection(false);
        ImageView imageView5 = getBinding().ivBack;
        imageView5.setOnClickListener(new DownloadQualityCloseListener(imageView5, this));
        // Each of the four cards gets its own listener class, and each listener receives the card
        // and this activity.
        ShapeConstraintLayout shapeConstraintLayout = getBinding().wifiHigh;
        shapeConstraintLayout.setOnClickListener(new DownloadQualityTwoClickListener(shapeConstraintLayout, this));
        ShapeConstraintLayout shapeConstraintLayout2 = getBinding().wifiStandard;
        shapeConstraintLayout2.setOnClickListener(new DownloadQualityOneClickListener(shapeConstraintLayout2, this));
        ShapeConstraintLayout shapeConstraintLayout3 = getBinding().cellularHigh;
        shapeConstraintLayout3.setOnClickListener(new DownloadFormatTwoClickListener(shapeConstraintLayout3, this));
        ShapeConstraintLayout shapeConstraintLayout4 = getBinding().cellularStandard;
        shapeConstraintLayout4.setOnClickListener(new DebouncedDownloadQualityClick(shapeConstraintLayout4, this));
    }

    public final void updateCellularSelection(boolean z) {
        // Any stored value other than 1 or 2 falls to default, which leaves both cards as the
        // layout drew them.
        switch (AppPrefs.INSTANCE.getCellularDownloadQuality2()) {
            case 1:
                ShapeDrawableBuilder shapeDrawableBuilder = getBinding().cellularStandard.getShapeDrawableBuilder();
                int convertDimension = (int) ViewUtils.convertDimension(1, 2);
                shapeDrawableBuilder.setStrokeWidth(convertDimension);
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#1B1B1B"));
                shapeDrawableBuilder.clearSolidGradientColors();
                // The gradient border marks the selected card; its stroke width is set first so
                // the border has a visible thickness.
                shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
                // intoBackground applies the builder's changes to the view; without it the new
                // style would not show.
                shapeDrawableBuilder.intoBackground();
                // The other card loses its gradient border and gets a grey fill, so only one
                // cellular card looks selected. Its stroke width is not reset.
                shapeDrawableBuilder = getBinding().cellularHigh.getShapeDrawableBuilder();
                shapeDrawableBuilder.clearStrokeGradientColors();
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#3D3D3D"));
                shapeDrawableBuilder.clearSolidGradientColors();
                shapeDrawableBuilder.intoBackground();
                // z is false on the first draw from setupViews, so no message appears on opening the
                // screen.
                if (z) {
                    String string = getString(R.string.switched_to_standard_quality);
                    com.bytedance.sdk.openadsdk.Kjv.a_2.h(string, "getString(R.string.switched_to_standard_quality)",
                            string, Toast.LENGTH_SHORT);
                }
                break;
            case 2:
                // Mirror of case 1: the high card gets the selected style and the standard card
                // gets the grey style.
                shapeDrawableBuilder = getBinding().cellularHigh.getShapeDrawableBuilder();
                convertDimension = (int) ViewUtils.convertDimension(1, 2);
                shapeDrawableBuilder.setStrokeWidth(convertDimension);
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#1B1B1B"));
                shapeDrawableBuilder.clearSolidGradientColors();
                shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
                shapeDrawableBuilder.intoBackground();
                shapeDrawableBuilder = getBinding().cellularStandard.getShapeDrawableBuilder();
                shapeDrawableBuilder.clearStrokeGradientColors();
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#3D3D3D"));
                shapeDrawableBuilder.clearSolidGradientColors();
                shapeDrawableBuilder.intoBackground();
                // Only reached when the caller passes true, as in case 1.
                if (z) {
                    String string = getString(R.string.switched_to_high_quality);
                    com.bytedance.sdk.openadsdk.Kjv.a_2.h(string, "getString(R.string.switched_to_high_quality)",
                            string, Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }

    public final void updateWifiSelection(boolean z) {
        // Same 1-for-standard, 2-for-high scheme as the cellular selector, read from the Wi-Fi
        // setting. Here the unselected card is restyled before the selected one.
        switch (AppPrefs.INSTANCE.getWifiDownloadQuality2()) {
            case 1:
                ShapeDrawableBuilder shapeDrawableBuilder = getBinding().wifiHigh.getShapeDrawableBuilder();
                shapeDrawableBuilder.clearStrokeGradientColors();
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#3D3D3D"));
                shapeDrawableBuilder.clearSolidGradientColors();
                shapeDrawableBuilder.intoBackground();
                // The standard card gets the gradient border and dark fill here, while the high
                // card above was greyed out.
                shapeDrawableBuilder = getBinding().wifiStandard.getShapeDrawableBuilder();
                int convertDimension = (int) ViewUtils.convertDimension(1, 2);
                shapeDrawableBuilder.setStrokeWidth(convertDimension);
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#1B1B1B"));
                shapeDrawableBuilder.clearSolidGradientColors();
                shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
                shapeDrawableBuilder.intoBackground();
                // No message on the first draw from setupViews, which passes false.
                if (z) {
                    String string = getString(R.string.switched_to_standard_quality);
                    com.bytedance.sdk.openadsdk.Kjv.a_2.h(string, "getString(R.string.switched_to_standard_quality)",
                            string, Toast.LENGTH_SHORT);
                }
                break;
            case 2:
                // Mirror of case 1: the standard card is greyed out and the high card gets the
                // selected style.
                shapeDrawableBuilder = getBinding().wifiStandard.getShapeDrawableBuilder();
                shapeDrawableBuilder.clearStrokeGradientColors();
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#3D3D3D"));
                shapeDrawableBuilder.clearSolidGradientColors();
                shapeDrawableBuilder.intoBackground();
                shapeDrawableBuilder = getBinding().wifiHigh.getShapeDrawableBuilder();
                convertDimension = (int) ViewUtils.convertDimension(1, 2);
                shapeDrawableBuilder.setStrokeWidth(convertDimension);
                shapeDrawableBuilder.setSolidColor(Color.parseColor("#1B1B1B"));
                shapeDrawableBuilder.clearSolidGradientColors();
                shapeDrawableBuilder.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
                shapeDrawableBuilder.intoBackground();
                if (z) {
                    String string = getString(R.string.switched_to_high_quality);
                    com.bytedance.sdk.openadsdk.Kjv.a_2.h(string, "getString(R.string.switched_to_high_quality)",
                            string, Toast.LENGTH_SHORT);
                }
                break;
            // Unknown values change neither Wi-Fi card.
            default:
                break;
        }
    }
}
