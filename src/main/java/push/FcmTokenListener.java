/*
 * Handles the result of a push-token request. A non-empty token is saved to the app preferences
 * and passed to the Adjust SDK, and when it differs from the stored token the retry state in
 * PushTokenManager is cleared and a new topic subscription is started. It reads and writes the
 * same static fields and the reported flag that PushTokenManager.refreshToken checks.
 */
package push;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obrenia.music.player.alive.FcmService;

import app.discover.AppPrefs;
import settings.Setting;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenListener implements OnCompleteListener {
    public final FcmService service;

    public FcmTokenListener(FcmService fcmService) {
        this.service = fcmService;
    }

    @Override
    public final void onComplete(Task task) {
        FcmService fcmService = this.service;
        int i = FcmService.defaultCode;
        Intrinsics.checkNotNullParameter(fcmService, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            CharSequence token = (CharSequence) task.getResult();
            // A failed task, or a null or empty token, changes nothing, so the stored token and
            // the retry state stay as they were.
            if (!(token == null || token.length() == 0)) {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                Setting pushTokenPref = AppPrefs.pushTokenPref;
                KProperty<Object>[] properties = AppPrefs.properties;
                // Index 106 of the delegated property array must be the token setting and index
                // 107 the reported flag; both are passed in as the KProperty for each get and set.
                if (!Intrinsics.areEqual(task.getResult(), (String) pushTokenPref.getValue(appPrefs, properties[106]))) {
                    // The backoff and the reported flag are cleared before refreshToken runs;
                    // otherwise it would return early because the old token was already reported
                    // or the retry window had not passed.
                    PushTokenManager.lastRetryTime = 0;
                    PushTokenManager.retryCount = 0;
                    AppPrefs.fcmReportedPref.setValue(appPrefs, properties[107], Boolean.FALSE);
                    PushTokenManager.refreshToken(fcmService);
                }
                Object result = task.getResult();
                Intrinsics.checkNotNullExpressionValue(result, "it.result");
                // The new token is stored only after the comparison above, so a changed token is
                // still seen as different on this call.
                pushTokenPref.setValue(appPrefs, properties[106], (String) result);
                Adjust.setPushToken((String) task.getResult(), fcmService.getApplication());
            }
        }
    }
}
