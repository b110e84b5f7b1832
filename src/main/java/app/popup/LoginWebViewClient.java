/*
 * Watches navigation in the login WebView. When it reaches YouTube Music with a SAPISID cookie, it
 * stores the cookie in AppPrefs, gives it to MusicApi's HTTP client both as the raw header and as
 * a parsed map, shows a toast, logs login_success and dismisses the popup. It also hides the
 * loading view when a page finishes, and clears the cache and reloads when the main page fails.
 */
package app.popup;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.startup.AdController;
import app.discover.AppPrefs;
import io.ktor.http.CookieKt;
import app.network.HttpClientOwner;
import app.network.MusicApi;
import kotlin.text.StringsKt;
import com.lxj.xpopup.enums.PopupStatus;

public final class LoginWebViewClient extends WebViewClient {
    public final WebView webView;
    public final LoginPopup popup;

    public LoginWebViewClient(WebView webView, LoginPopup loginPopup) {
        this.webView = webView;
        this.popup = loginPopup;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Same view that LoginChromeClient hides at 50 percent progress; whichever comes first
        // hides it.
        View view = this.popup.binding.loading;
        view.setVisibility(8);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        String str = url;
        // The prefix check is case-sensitive, so redirects through other hosts are ignored; once
        // the popup status is Dismiss, nothing is saved again.
        if (StringsKt.startsWith(str, "https://music.youtube.com", false) && this.popup.popupStatus != PopupStatus.Dismiss) {
            // All cookies for that URL arrive as one header string, e.g. "a=1; b=2"; a null or
            // empty string skips the save.
            String cookies = CookieManager.getInstance().getCookie(str);
            if (cookies != null && cookies.length() != 0) {
                // Only a cookie carrying SAPISID counts as a signed-in session
                if (!CookieKt.parseClientCookiesHeader(cookies, true).containsKey("SAPISID")) {
                    return;
                }
                // Saved before the dismiss below, because LoginPopup.onDismiss reads this stored
                // value to decide whether to call onLoggedIn.
                AppPrefs.ytbCookie2Delegate.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[1], cookies);
                HttpClientOwner client = MusicApi.INSTANCE.getClient();
                client.setCookie(cookies);
                // The header is parsed a second time here to give the client its map form.
                client.setCookieMap(CookieKt.parseClientCookiesHeader(cookies, true));
                // The toast and dismiss happen only once a signed-in cookie has been saved.
                Toast.makeText(this.webView.getContext(), this.webView.getContext().getString(R.string.login_successful), Toast.LENGTH_SHORT).show();
                try {
                    Bundle params = new Bundle();
                    params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                    FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("login_success", params);

                    String paramsStr = params.toString();

                    Log.i("logEvent", "login_success" + "   " + StringsKt.replace(paramsStr, "Bundle", "", false));
                } catch (Exception e) {
                    Log.i("logEvent", "error: " + e);
                }
                // Dismissal comes last; LoginPopup.onDismiss then destroys this WebView.
                this.popup.dismiss();
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload fires for any failed request the page makes, not only the main page. Only
        // a main page failure clears the cache and reloads the page.
        super.onReceivedError(view, request, error);
        // The cache is cleared, on-disk files included, before the main page is reloaded.
        if (request.isForMainFrame()) {
            this.webView.clearCache(true);
            this.webView.reload();
        }
    }
}
