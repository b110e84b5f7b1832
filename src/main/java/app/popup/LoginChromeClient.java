package app.popup;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hides the loading view once the page is half loaded, without waiting for onPageFinished.
 */
public final class LoginChromeClient extends WebChromeClient {
    public final WebView $this_initView;
    public final LoginPopup this$0;

    public LoginChromeClient(WebView $receiver, LoginPopup loginPopup) {
        this.$this_initView = $receiver;
        this.this$0 = loginPopup;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // Reads the WebView's own progress rather than the argument. Loading is never shown again
        // after it is hidden.
        if (this.$this_initView.getProgress() >= 50) {
            View loading = this.this$0.binding.loading;
            loading.setVisibility(8);
        }
    }
}
