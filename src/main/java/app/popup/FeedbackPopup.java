/*
 * Shows a centred feedback prompt, records an analytics event and a preference marking that the
 * prompt was shown, and offers close, cancel and send actions. onCreate logs the event first, sets
 * the preference, then binds the layout and attaches one listener per button. Each listener
 * ignores a click that comes no more than 800 ms after the last one recorded on its view. Close
 * and cancel only dismiss, while send opens FeedbackActivity, dismisses and logs a second event.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.databinding.PopFeedbackBinding;
import com.obrenia.music.ui.activity.FeedbackActivity;

import app.discover.AppPrefs;
import com.lxj.xpopup.core.CenterPopupView;
import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import ads.ClickDebouncer;

public final class FeedbackPopup extends CenterPopupView {
  public PopFeedbackBinding feedbackBinding;

  public FeedbackPopup(FragmentActivity activity) {
    super(activity);
  }

  @Override public int getImplLayoutId() {
    return R.layout.pop_feedback;
  }

  @Override public final void onCreate() {
    String str3 = "logEvent";
    String str4 = "device";
    String str5 = "error: ";
    try {
      Bundle bundle = new Bundle();
      // Any exception from building or sending the event is caught and logged under "logEvent", so
      // analytics problems never stop the popup from being set up.
      bundle.putString(str4, country.detect.AdController.getAndroidId(AdController.getApplication()));
      FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("feedback_popup", bundle);
      StringBuilder sb2 = new StringBuilder();
      sb2.append("feedback_popup");
      sb2.append("   ");
      sb2.append(bundle.toString().replace("Bundle", ""));
      Log.i(str3, sb2.toString());
    }
    catch (Exception e) {
      StringBuilder sb3 = new StringBuilder();
      sb3.append(str5);
      sb3.append(e);
      Log.e(str3, sb3.toString());
    }
    // Set after the logging attempt whatever its outcome, and again on every onCreate.
    AppPrefs.feedbackNoticeShown.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[66], Boolean.TRUE);
    PopFeedbackBinding bind = PopFeedbackBinding.bind(getPopupImplView());
    Intrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
    this.feedbackBinding = bind;
    // Reads the local bind directly; later steps go back through the field with null checks.
    ImageView imageView = bind.ivClose;
    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivClose");
    imageView.setOnClickListener(new CloseClickListener(imageView, this));
    PopFeedbackBinding popFeedbackBinding2 = this.feedbackBinding;
    if (popFeedbackBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    TextView textView = popFeedbackBinding2.tvCancel;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCancel");
    // Cancel and the close icon behave the same: both only dismiss.
    textView.setOnClickListener(new CancelClickListener(textView, this));
    PopFeedbackBinding popFeedbackBinding3 = this.feedbackBinding;
    if (popFeedbackBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    TextView textView2 = popFeedbackBinding3.tvSend;
    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSend");
    textView2.setOnClickListener(new SendClickListener(textView2, this));
  }
  public static final class CloseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) 
    {
      long currentTimeMillis = System.currentTimeMillis();
      // A tag that is not a Long counts as 0, so the first click passes; a click 800 ms or less
      // after the last accepted one is dropped.
      Object tag = targetView.getTag();
      if (!(tag instanceof Long)) {
        tag = null;
      }
      Long l = (Long) tag;
      // ignore clicks that follow the last one within 800 ms
      if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
        ClickDebouncer.tagClickTime(currentTimeMillis, targetView, view, "it");
        popup.dismiss();
      }
    }
    
    public CloseClickListener(ImageView view, FeedbackPopup popup2) {
      this.targetView = view;
      this.popup = popup2;
    }

  public final View targetView;

  public final FeedbackPopup popup;
  }

  public static final class CancelClickListener implements View.OnClickListener {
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
        popup.dismiss();
      }
    }
    
    public CancelClickListener(TextView view, FeedbackPopup popup2) {
      this.targetView = view;
      this.popup = popup2;
    }

  public final View targetView;

  public final FeedbackPopup popup;
  }

  public static final class SendClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) 
    {
      long currentTimeMillis = System.currentTimeMillis();
      Object tag = targetView.getTag();
      if (!(tag instanceof Long)) {
        tag = null;
      }
      Long l = (Long) tag;
      // ignore clicks that follow the last one within 800 ms
      if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
        ClickDebouncer.tagClickTime(currentTimeMillis, targetView, view, "it");
        // The activity is started from the popup's own context, and dismissal is requested right
        // after.
        Context context = popup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        context.startActivity(new Intent(context, FeedbackActivity.class));
        popup.dismiss();
        String str = "feedback_popup_button";
        String str2 = "device";
        // Logging comes after the launch and the dismissal, so an exception here, which is caught
        // and logged, cannot block either of them.
        try {
          Bundle bundle = new Bundle();
          bundle.putString(str2, country.detect.AdController.getAndroidId(AdController.getApplication()));
          FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent(str, bundle);
          String str3 = str;
          StringBuilder sb = new StringBuilder();
          sb.append(str3);
          sb.append("   ");
          sb.append(bundle.toString().replace("Bundle", ""));
          Log.i("logEvent", sb.toString());
        }
        catch (Exception e) {
          StringBuilder sb2 = new StringBuilder();
          sb2.append("error: ");
          sb2.append(e);
          Log.e("logEvent", sb2.toString());
        }
      }
    }
    
    public SendClickListener(TextView view, FeedbackPopup popup3) {
      this.targetView = view;
      this.popup = popup3;
    }

  public final View targetView;

  public final FeedbackPopup popup;
  }
}
