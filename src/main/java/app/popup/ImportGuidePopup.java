/*
 * Centered popup, using the pop_import_guide layout, that leads the user to import. When it is
 * created it logs a youtube_import_popup event, marks the guide as shown in AppPrefs and wires the
 * close, cancel and import buttons to their click listeners. Each of these listeners holds this
 * popup and dismisses it. Only ImportClickListener also runs the action it gets from getImport.
 */
package app.popup;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import app.startup.AdController;
import com.lxj.xpopup.core.CenterPopupView;
import app.discover.AppPrefs;
import app.download2.ImportClickAction;
import androidx.fragment.app.FragmentActivity;
import kotlin.text.StringsKt;
import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.databinding.PopImportGuideBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImportGuidePopup extends CenterPopupView {
    /**
     * The action behind the import button, passed in as an ImportClickAction and read by
     * ImportClickListener through getImport.
     */
    public final Function0<Unit> importAction;

    /**
     * Null until onCreate binds the inflated layout.
     */
    public PopImportGuideBinding binding;

    public ImportGuidePopup(FragmentActivity context, ImportClickAction importAction) {
        super(context);
        this.importAction = importAction;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_import_guide;
    }

    public final Function0<Unit> getImport() {
        return this.importAction;
    }

    @Override
    public final void onCreate() {
        try {
            Bundle params = new Bundle();
            params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("youtube_import_popup", params);

            String paramsStr = params.toString();

            // The event is logged on every creation, before any button is touched.
            Log.i("logEvent", "youtube_import_popup" + "   " + StringsKt.replace(paramsStr, "Bundle", "", false));
        } catch (Exception e) {
            Log.i("logEvent", "error: " + e);
        }

        // The shown flag is set to true as soon as the popup is created, so it stays set even when
        // the user closes or cancels.
        AppPrefs.importGuideShownDelegate.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[65], Boolean.TRUE);

        // getPopupImplView is the view inflated from the layout that getImplLayoutId returns.
        PopImportGuideBinding bind = PopImportGuideBinding.bind(getPopupImplView());
        binding = bind;

        ImageView imageView = bind.ivClose;
        imageView.setOnClickListener(new CloseClickListener(imageView, this));
        TextView textView = binding.tvCancel;
        textView.setOnClickListener(new CancelClickListener(textView, this));
        TextView importClick = binding.tvImport;
        importClick.setOnClickListener(new ImportClickListener(importClick, this));
    }
}
