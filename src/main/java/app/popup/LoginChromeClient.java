/*
 * Hides the login popup's loading view once the WebView reports at least 50 percent progress,
 * which can happen before LoginWebViewClient hides it when the page finishes.
 */
package app.popup;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class LoginChromeClient extends WebChromeClient {
    public final WebView webView;
    public final LoginPopup popup;

    public LoginChromeClient(WebView webView, LoginPopup loginPopup) {
        this.webView = webView;
        this.popup = loginPopup;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // Progress is read from the stored WebView, not from the callback's arguments; every later
        // callback at 50 or more simply sets GONE again.
        if (this.webView.getProgress() >= 50) {
            View loading = this.popup.binding.loading;
            loading.setVisibility(8);
        }
    }
}
