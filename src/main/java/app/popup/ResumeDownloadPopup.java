/*
 * Asks whether to continue pending downloads, showing their count from
 * DownloadHelper.countPending(), and records the answer in preferences. onCreate fills the
 * message, marks the popup as shown and attaches the continue and cancel listeners. Continue sets
 * resumeContinued and resumes downloads before dismissing. onDismiss sets resumeCancelled whenever
 * resumeContinued is still false, so a dismissal that does not come through Continue is recorded
 * as a cancel.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.databinding.PopResumeDownloadBinding;

import app.discover.AppPrefs;
import app.download.DownloadHelper;
import com.lxj.xpopup.core.CenterPopupView;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class ResumeDownloadPopup extends CenterPopupView {
  public PopResumeDownloadBinding resumeBinding;

  public ResumeDownloadPopup(Context context) {
    super(context);
  }

  @Override public int getImplLayoutId() { return R.layout.pop_resume_download;
  }

  @Override public final void onCreate()
  {
    PopResumeDownloadBinding popResumeDownloadBinding = PopResumeDownloadBinding.bind(getPopupImplView());
    Intrinsics.checkNotNullExpressionValue(popResumeDownloadBinding, "bind(popupImplView)");
    this.resumeBinding = popResumeDownloadBinding;
    TextView tv = popResumeDownloadBinding.tv;
    // The count is read once, at creation, and substituted into the string resource's placeholder;
    // it is not refreshed while the popup is open.
    tv.setText(getContext().getString(R.string.d_songs_are_still_downloading_on_mobile_data_continue, DownloadHelper.countPending()));
    // Marked as shown as soon as the popup is built, before the user answers.
    AppPrefs.resumePopupShown.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[47], Boolean.TRUE);
    PopResumeDownloadBinding binding = this.resumeBinding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    TextView binding2 = binding.tvContinue;
    Intrinsics.checkNotNullExpressionValue(binding2, "binding.tvContinue");
    binding2.setOnClickListener(new ContinueClickListener(binding2, this));
    PopResumeDownloadBinding cancelBinding = this.resumeBinding;
    if (cancelBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    tv = cancelBinding.tvCancel;
    Intrinsics.checkNotNullExpressionValue(tv, "binding.tvCancel");
    tv.setOnClickListener(new CancelClickListener(tv, this));
  }


  @Override public final void onDismiss(){
    // resumeContinued is a stored preference, so once Continue has set it, later dismissals do not
    // set resumeCancelled for as long as it stays true.
    boolean resumeContinued = (Boolean) AppPrefs.resumeContinued.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[48]);
    if (!resumeContinued) {
      AppPrefs.resumeCancelled.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[49], Boolean.TRUE);
    }
  }


  public static final class ContinueClickListener implements View.OnClickListener {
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
        // Set before dismiss so that onDismiss sees true and does not record a cancel.
        AppPrefs.resumeContinued.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[48], Boolean.TRUE);
        DownloadHelper.downloadManager.resumeDownloads();
        popup.dismiss();
      }
    }
    
    public ContinueClickListener(TextView view, ResumeDownloadPopup popup2) {
      this.targetView = view;
      this.popup = popup2;
    }

    public final View targetView;

    public final ResumeDownloadPopup popup;
  }

  public static final class CancelClickListener implements View.OnClickListener {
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
        // Only dismisses; the cancel itself is recorded by onDismiss.
        popup.dismiss();
      }
    }
    
    public CancelClickListener(TextView view, ResumeDownloadPopup popup2) {
      this.targetView = view;
      this.popup = popup2;
    }

    public final View targetView;

    public final ResumeDownloadPopup popup;
  }
}
