/*
 * Runs when the consent form is closed: if the stored consent information now allows ad requests,
 * AppPrefs records that the consent check has been judged.
 */
package app.ui.actions;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.obrenia.music.ui.activity.HomeActivity;

import app.discover.AppPrefs;
import androidx.lifecycle.MutableLiveData;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;

    public ConsentDismissListener(ConsentInformation consentInformation2) {
        this.consentInformation = consentInformation2;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        MutableLiveData<Boolean> guideState = HomeActivity.guideState;
        // Only canRequestAds decides here, and the form error is not consulted; a dismissal that
        // still forbids ads leaves the flag unset.
        if (this.consentInformation.canRequestAds()) {
            AppPrefs.INSTANCE.setUmpJudged();
        }
    }
}
