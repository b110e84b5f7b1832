/*
 * Shows a centred dialog that lets the user pick standard (1) or high (2) download quality, shows
 * how full device storage is, and preselects an option based on free space. onCreate binds the
 * layout, fills the storage bar and label, preselects through selectQuality and attaches four
 * click listeners, so qualityBinding must be set before selectQuality runs. Each nested listener
 * keeps the view it watches and the popup, ignores a click that comes no more than 800 ms after
 * the last recorded one, and then acts on the popup. Confirming saves selectedQuality as the
 * cellular or Wi-Fi preference, depending on whether the active network is metered, logs an
 * analytics event, runs the caller's block and dismisses. The static isShown flag is true from the
 * end of onCreate until onDismiss.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StatFs;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeView;
import com.obrenia.music.databinding.PopDownloadQualityBinding;

import android.content.res.Resources;
import com.lxj.xpopup.core.CenterPopupView;
import app.discover.AppPrefs;
import app.download2.PlayerUtils;
import app.startup.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class DownloadQualityPopup extends CenterPopupView {
  /**
   * Static, so one flag covers every instance; it becomes true only after onCreate finishes all of
   * its setup, and onDismiss clears it.
   */
  public static boolean isShown;
  public PopDownloadQualityBinding qualityBinding;
  /**
   * 1 means standard and 2 means high, as the two card listeners show; it stays 0 until onCreate
   * preselects an option.
   */
  public int selectedQuality;
  /**
   * Invoked by the confirm listener after the choice is saved and before dismissal; closing with
   * the close icon never runs it.
   */
  public final Function0<Unit> block;

  public DownloadQualityPopup(Context context, Function0<Unit> block) {
    super(context);
    this.block = block;
  }
  public final Function0<Unit> getBlock() {
    return this.block;
  }

  @Override public int getImplLayoutId() {
    return R.layout.pop_download_quality;
  }

  public final int getSelected() {
    return this.selectedQuality;
  }
  /**
   * Writes only the field and leaves both cards' styling as it was; selectQuality restyles the
   * cards and records the value together.
   */
  public final void setSelected(int i) {
    selectedQuality = i;
  }

  @Override public final void onCreate() {
    // Must come first: every later step, including selectQuality, reads the binding through
    // qualityBinding and throws UninitializedPropertyAccessException if it is unset.
    PopDownloadQualityBinding bind = PopDownloadQualityBinding.bind(getPopupImplView());
    Intrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
    this.qualityBinding = bind;
    StatFs statFs = new StatFs("/storage/emulated/0");
    // all sizes below are in GiB
    double gigabyte = 1073741824;
    // Free space in GiB, for example 10737418240 free bytes / 1073741824 = 10.0.
    double availableBytes = statFs.getAvailableBytes() / gigabyte;
    double fs = statFs.getTotalBytes() / gigabyte;
    // Division binds before subtraction, so this is used space: total minus free, for example 64.0
    // - 10.0 = 54.0 GiB.
    double availableBytes2 = fs - statFs.getAvailableBytes() / gigabyte;
    PopDownloadQualityBinding popDownloadQualityBinding = this.qualityBinding;
    if (popDownloadQualityBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    else {
      // Scaling by 1000 lets the integer progress bar keep three decimals of GiB; with the
      // example, max is 64000 and progress is 54000, so the bar shows about 84% used.
      popDownloadQualityBinding.progressBar.setMax((int) (fs * 1000.0d));
      PopDownloadQualityBinding popDownloadQualityBinding2 = this.qualityBinding;
      if (popDownloadQualityBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      else {
        popDownloadQualityBinding2.progressBar.setProgress((int) (availableBytes2 * 1000.0d));
        // String.format without a Locale formats with the device default locale, so 64.0 becomes
        // "64.00" or, in some locales, "64,00".
        String formatString = String.format("%.2f", fs);
        String formatString2 = String.format("%.2f", availableBytes2);
        PopDownloadQualityBinding popDownloadQualityBinding3 = this.qualityBinding;
        if (popDownloadQualityBinding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        else {
          // With the example figures, the label reads "54.00GB/64.00GB " followed by the localised
          // "used" string.
          StringBuilder sb = new StringBuilder();
          sb.append(formatString2);
          sb.append("GB/");
          sb.append(formatString);
          sb.append("GB ");
          sb.append(getContext().getString(R.string.used));
          TextView tvStorage = popDownloadQualityBinding3.tvStorage;
          tvStorage.setText(sb.toString());
          // The comparison is strict, so exactly 3.0 GiB free falls into the standard branch; more
          // than 3 GiB marks suggest1 and preselects high quality.
          if (availableBytes > 3.0d) {
            PopDownloadQualityBinding popDownloadQualityBinding4 = this.qualityBinding;
            if (popDownloadQualityBinding4 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            else {
              ImageView suggest1 = popDownloadQualityBinding4.suggest1;
              Intrinsics.checkNotNullExpressionValue(suggest1, "binding.suggest1");
              PlayerUtils.setSuggestImageForLocale(suggest1);
              // Preselecting also sets selectedQuality, so if the user confirms without touching a
              // card, the suggested option is the one saved.
              selectQuality(2);
            }
          }
          else {
            PopDownloadQualityBinding popDownloadQualityBinding5 = this.qualityBinding;
            if (popDownloadQualityBinding5 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            else {
              ImageView suggest2 = popDownloadQualityBinding5.suggest2;
              Intrinsics.checkNotNullExpressionValue(suggest2, "binding.suggest2");
              PlayerUtils.setSuggestImageForLocale(suggest2);
              // Low free space marks suggest2 and preselects standard quality.
              selectQuality(1);
            }
          }
          PopDownloadQualityBinding popDownloadQualityBinding6 = this.qualityBinding;
          if (popDownloadQualityBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          }
          ShapeView shapeView = popDownloadQualityBinding6.highView;
          Intrinsics.checkNotNullExpressionValue(shapeView, "binding.highView");
          // The high card selects option 2.
          shapeView.setOnClickListener(new HighViewClickListener(shapeView, this));

          PopDownloadQualityBinding popDownloadQualityBinding7 = this.qualityBinding;
          if (popDownloadQualityBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          }
          else {
            ShapeView shapeView2 = popDownloadQualityBinding7.standardView;
            Intrinsics.checkNotNullExpressionValue(shapeView2, "binding.standardView");
            // The standard card selects option 1.
            shapeView2.setOnClickListener(new StandardViewClickListener(shapeView2, this));
            PopDownloadQualityBinding popDownloadQualityBinding8 = this.qualityBinding;
            if (popDownloadQualityBinding8 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            else {
              TextView tvCreate = popDownloadQualityBinding8.tvCreate;
              Intrinsics.checkNotNullExpressionValue(tvCreate, "binding.tvCreate");
              // The confirm button saves the choice, runs the block and dismisses.
              tvCreate.setOnClickListener(new CreateClickListener(tvCreate, this));
              PopDownloadQualityBinding popDownloadQualityBinding9 = this.qualityBinding;
              if (popDownloadQualityBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
              }
              else {
                ImageView ivClose = popDownloadQualityBinding9.ivClose;
                Intrinsics.checkNotNullExpressionValue(ivClose, "binding.ivClose");
                // The close icon only dismisses, saving nothing.
                ivClose.setOnClickListener(new CloseClickListener(ivClose, this));
                // The title follows the metered state at creation time; the confirm listener
                // checks again when clicked, so the preference it writes follows the network at
                // that moment.
                if (AdController.getConnectivityManager().isActiveNetworkMetered()) {
                  PopDownloadQualityBinding popDownloadQualityBinding10 = this.qualityBinding;
                  if (popDownloadQualityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }
                  else {
                    popDownloadQualityBinding10.title.setText(getContext().getString(R.string.cellular_download_quality));
                  }
                }
                else {
                  PopDownloadQualityBinding popDownloadQualityBinding11 = this.qualityBinding;
                  if (popDownloadQualityBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }
                  else {
                    popDownloadQualityBinding11.title.setText(getContext().getString(R.string.wifi_download_quality));
                  }
                }
                // Set only once the binding, listeners and title are all in place.
                isShown = true;
                return;
              }
            }
          }
        }
      }
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
  }

  @Override  public final void onDismiss() {
    isShown = false;
  }

  /**
   * Any value other than 1 or 2 changes nothing. Each branch removes the gradient outline from the
   * other card and gives it a flat fill, gives the chosen card a 2 dp gradient outline and its own
   * fill, updates the subtitle, and records the selection last. intoBackground applies the
   * builder's settings to the view's background, so a change made without that call does not show.
   */
  public final void selectQuality(int i) 
  {
    if (i != 1) {
      if (i == 2) {
        PopDownloadQualityBinding popDownloadQualityBinding = this.qualityBinding;
        if (popDownloadQualityBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        else {
          // The standard card's outline is cleared first so that only the chosen card keeps the
          // gradient stroke.
          popDownloadQualityBinding.standardView.getShapeDrawableBuilder().clearStrokeGradientColors();
          PopDownloadQualityBinding popDownloadQualityBinding2 = this.qualityBinding;
          if (popDownloadQualityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          }
          else {
            ShapeDrawableBuilder shapeDrawableBuilder = popDownloadQualityBinding2.standardView.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#3D3D3D"));
            shapeDrawableBuilder.clearSolidGradientColors();
            shapeDrawableBuilder.intoBackground();
            PopDownloadQualityBinding popDownloadQualityBinding3 = this.qualityBinding;
            if (popDownloadQualityBinding3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            else {
              ShapeDrawableBuilder shapeDrawableBuilder2 = popDownloadQualityBinding3.highView.getShapeDrawableBuilder();
              // Converts 2 dp to pixels with the system display metrics, then truncates; at
              // density 2.75 this gives 5.5, stored as 5 px.
              shapeDrawableBuilder2.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics()));
              shapeDrawableBuilder2.setSolidColor(Color.parseColor("#1B1B1B"));
              shapeDrawableBuilder2.clearSolidGradientColors();
              shapeDrawableBuilder2.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
              shapeDrawableBuilder2.intoBackground();
              PopDownloadQualityBinding popDownloadQualityBinding4 = this.qualityBinding;
              if (popDownloadQualityBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
              }
              else {
                popDownloadQualityBinding4.tvSubscribe.setText(getContext().getString(R.string.restoring_details_to_enhance_immersion));
                // Recorded only after every binding read above succeeded, so the field matches
                // what the cards show.
                selectedQuality = 2;
              }
            }
          }
        }
      }
    }
    else {
      PopDownloadQualityBinding popDownloadQualityBinding6 = this.qualityBinding;
      if (popDownloadQualityBinding6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      else {
        // Mirror of the branch above with the roles of the two cards swapped.
        popDownloadQualityBinding6.highView.getShapeDrawableBuilder().clearStrokeGradientColors();
        PopDownloadQualityBinding popDownloadQualityBinding7 = this.qualityBinding;
        if (popDownloadQualityBinding7 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        else {
          ShapeDrawableBuilder shapeDrawableBuilder3 = popDownloadQualityBinding7.highView.getShapeDrawableBuilder();
          shapeDrawableBuilder3.setSolidColor(Color.parseColor("#3D3D3D"));
          shapeDrawableBuilder3.clearSolidGradientColors();
          shapeDrawableBuilder3.intoBackground();
          PopDownloadQualityBinding popDownloadQualityBinding8 = this.qualityBinding;
          if (popDownloadQualityBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
          }
          else {
            ShapeDrawableBuilder shapeDrawableBuilder4 = popDownloadQualityBinding8.standardView.getShapeDrawableBuilder();
            shapeDrawableBuilder4.setSolidColor(Color.parseColor("#1B1B1B"));
            shapeDrawableBuilder4.clearSolidGradientColors();
            shapeDrawableBuilder4.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics()));
            shapeDrawableBuilder4.setStrokeGradientColors(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"));
            shapeDrawableBuilder4.intoBackground();
            PopDownloadQualityBinding popDownloadQualityBinding9 = this.qualityBinding;
            if (popDownloadQualityBinding9 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            else {
              popDownloadQualityBinding9.tvSubscribe.setText(getContext().getString(R.string.enjoy_music_while_saving_data));
              // Standard quality is now the value the confirm listener will save.
              selectedQuality = 1;
            }
          }
        }
      }
    }
  }

  /**
   * Static nested class, so it reaches the popup only through the reference passed to its
   * constructor.
   */
  public static final class HighViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) 
    {
      long currentTimeMillis = System.currentTimeMillis();
      // The view tag holds the last accepted click time as a Long; any other tag, or none, counts
      // as 0, so the first click always passes. With a last time of 1000, a click at 1500 is
      // dropped (500 ms) and one at 1900 passes (900 ms).
      Object tag = targetView.getTag();
      if (!(tag instanceof Long)) {
        tag = null;
      }
      Long l = (Long) tag;
      // ignore clicks that follow the last one within 800 ms
      if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
        // The current time and view go to ClickDebouncer before the popup is acted on.
        ClickDebouncer.tagClickTime(currentTimeMillis, targetView, view, "it");
        popup.selectQuality(2);
      }
    }
    
    public HighViewClickListener(ShapeView view, DownloadQualityPopup popup2) {
      this.targetView = view;
      this.popup = popup2;
    }

  public final View targetView;

  public final DownloadQualityPopup popup;
  }

  public static final class StandardViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
      long currentTimeMillis = System.currentTimeMillis();
      Object tag = targetView.getTag();
      if (!(tag instanceof Long)) {
        tag = null;
      }
      Long l = (Long) tag;
      // ignore clicks that follow the last one within 800 ms
      if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
        ClickDebouncer.tagClickTime(currentTimeMillis, targetView, view, "it");
        popup.selectQuality(1);
      }
    }
    
    public StandardViewClickListener(ShapeView view, DownloadQualityPopup popup3) {
      this.targetView = view;
      this.popup = popup3;
    }

  public final View targetView;

  public final DownloadQualityPopup popup;
  }

  public static final class CreateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
      long currentTimeMillis = System.currentTimeMillis();
      Object tag = targetView.getTag();
      String str2 = "HQ";
      String str3 = "type";
      String str4 = "device";
      String str5 = "logEvent";
      if (!(tag instanceof Long)) {
        tag = null;
      }
      Long l = (Long) tag;
      // ignore clicks that follow the last one within 800 ms
      if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
        ClickDebouncer.tagClickTime(currentTimeMillis, targetView, view, "it");
        DownloadQualityPopup downloadQualityPopup = popup;
        if (AdController.getConnectivityManager().isActiveNetworkMetered()) {
          // The preference is written before the try block, so a failure while logging the event
          // does not undo the saved choice.
          AppPrefs.cellularDownloadQuality.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[58], downloadQualityPopup.selectedQuality);
          try {
            Bundle bundle = new Bundle();
            bundle.putString(str4, country.detect.AdController.getAndroidId(AdController.getApplication()));
            // Any value other than 2, including an unset 0, is reported as "SQ".
            String str7 = downloadQualityPopup.getSelected() != 2 ? "SQ" : str2;
            bundle.putString(str3, str7);
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("cellular_download_quality", bundle);
            StringBuilder sb = new StringBuilder();
            sb.append("cellular_download_quality   ");
            // The bundle's text is logged under the tag "logEvent" with the word "Bundle" removed;
            // any exception is caught and logged as an error only.
            sb.append(bundle.toString().replace("Bundle", ""));
            Log.i(str5, sb.toString());
          }
          catch (Exception e) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("error: ");
            sb2.append(e);
            Log.e(str5, sb2.toString());
          }
        }
        else {
          // Same flow as the metered branch, but writing the Wi-Fi preference and event name.
          AppPrefs.wifiDownloadQuality.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[57], downloadQualityPopup.selectedQuality);
          try {
            Bundle bundle2 = new Bundle();
            bundle2.putString(str4, country.detect.AdController.getAndroidId(AdController.getApplication()));
            String str8 = downloadQualityPopup.getSelected() != 2 ? "SQ" : str2;
            bundle2.putString(str3, str8);
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("wifi_download_quality", bundle2);
            StringBuilder sb3 = new StringBuilder();
            sb3.append("wifi_download_quality   ");
            sb3.append(bundle2.toString().replace("Bundle", ""));
            Log.i(str5, sb3.toString());
          }
          catch (Exception e2) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append("error: ");
            sb4.append(e2);
            Log.e(str5, sb4.toString());
          }
        }
        // The caller's block runs before dismiss is requested.
        popup.getBlock().invoke();
        popup.dismiss();
      }
    }
    
    public CreateClickListener(TextView view, DownloadQualityPopup popup4) {
      this.targetView = view;
      this.popup = popup4;
    }

  public final View targetView;

  public final DownloadQualityPopup popup;
  }

  public static final class CloseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
      long currentTimeMillis = System.currentTimeMillis();
      Object tag = targetView.getTag();
      if (!(tag instanceof Long)) {
        tag = null;
      }
      Long l = (Long) tag;
      // ignore clicks that follow the last one within 800 ms
      if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
        ClickDebouncer.tagClickTime(currentTimeMillis, targetView, view, "it");
        // Dismisses without saving a preference or running the block.
        popup.dismiss();
      }
    }
    
    public CloseClickListener(ImageView view, DownloadQualityPopup popup5) {
      this.targetView = view;
      this.popup = popup5;
    }

  public final View targetView;

  public final DownloadQualityPopup popup;
  }
}
