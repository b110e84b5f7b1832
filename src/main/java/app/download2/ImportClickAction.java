/*
 * Decides where the import entry leads. With no stored ytb cookie it shows a LoginPopup holding an
 * ImportNavigationAction; otherwise it starts ImportActivity straight away.
 */
package app.download2;

import android.content.Context;
import android.content.Intent;

import com.obrenia.music.ui.activity.ImportActivity;

import app.discover.AppPrefs;

import app.popup.LoginPopup;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImportClickAction extends Lambda implements Function0 {
    public final FragmentActivity activity;

    public ImportClickAction(FragmentActivity activity){
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // An empty cookie string takes the login path, and the popup there gets a PopupInfo left
        // at its defaults.
        if (AppPrefs.INSTANCE.getYtbCookie2().length() == 0) {
            PopupInfo builder = new PopupInfo();
            FragmentActivity activity = this.activity;
            BasePopupView popupBuilder = new LoginPopup(activity, new ImportNavigationAction(activity));
            popupBuilder.popupInfo = builder;
            popupBuilder.show();
        } else {
            FragmentActivity activity = this.activity;
            Context context = activity;
            activity.startActivity(new Intent(context, (Class<?>) ImportActivity.class));
        }
        return Unit.INSTANCE;
    }
}
