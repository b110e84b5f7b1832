/*
 * Centered popup holding a WebView sign-in page for YouTube Music. onCreate binds the layout,
 * attaches LoginWebViewClient and LoginChromeClient, enables JavaScript, exposes a
 * VisitorDataBridge under the name Android, loads loginUrl and logs login_IM. LoginWebViewClient
 * saves the session cookie and dismisses the popup. onDismiss then destroys the WebView and calls
 * onLoggedIn only if a cookie is stored.
 */
package app.popup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.databinding.PopLoginBinding;

import app.startup.AdController;
import com.lxj.xpopup.core.CenterPopupView;
import app.discover.AppPrefs;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginPopup extends CenterPopupView {
    public PopLoginBinding binding;
    /**
     * onDismiss checks only the stored cookie, so this also runs when the popup is closed by hand
     * while a cookie from an earlier login is still saved.
     */
    public final Function0<Unit> onLoggedIn;
    /**
     * A Google sign-in page whose continue parameter leads back to YouTube Music, the host that
     * LoginWebViewClient waits for.
     */
    public final String loginUrl;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_login;
    }

    @Override
    public final void onCreate() {
        PopLoginBinding bind = PopLoginBinding.bind(getPopupImplView());
        this.binding = bind;
        WebView webView = bind.webView;
        // Both clients are attached before loadUrl, so the callbacks of the first page reach them.
        webView.setWebViewClient(new LoginWebViewClient(webView, this));
        webView.setWebChromeClient(new LoginChromeClient(webView, this));
        webView.getSettings().setJavaScriptEnabled(true);
        // Scripts in the page can call onRetrieveVisitorData on the object named Android.
        webView.addJavascriptInterface(new VisitorDataBridge(), "Android");
        webView.loadUrl(this.loginUrl);
        try {
            Bundle params = new Bundle();
            params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("login_IM", params);

            String paramsStr = params.toString();

            Log.i("logEvent", "login_IM" + "   " + StringsKt.replace(paramsStr, "Bundle", "", false));
        } catch (Exception e) {
            Log.i("logEvent", "error: " + e);
        }
    }

    @Override
    public final void onDismiss() {
        // The WebView is destroyed on every dismissal, whether or not a login happened.
        this.binding.webView.destroy();
        // Calls onLoggedIn only when a cookie was stored, so closing without signing in does
        // nothing.
        if (AppPrefs.INSTANCE.getYtbCookie2().length() > 0) {
            this.onLoggedIn.invoke();
        }
    }

    public LoginPopup(Context context, Function0<Unit> onLoggedIn) {
        super(context);
        this.onLoggedIn = onLoggedIn;
        this.loginUrl = "https://accounts.google.com/ServiceLogin?ltmpl=music&service=youtube&passive=true&continue=https%3A%2F%2Fwww.youtube.com%2Fsignin%3Faction_handle_signin%3Dtrue%26next%3Dhttps%253A%252F%252Fmusic.youtube.com%252F";
    }
}
