/*
 * Decides whether a persisted Firebase installation entry's auth token needs refreshing. A token
 * counts as stale once it is within an hour of expiring. getInstance lazily builds one shared
 * checker around SystemClock.
 */
package app.util;

import android.text.TextUtils;

import com.google.firebase.installations.time.Clock;
import com.google.firebase.installations.time.SystemClock;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpiryChecker {

    /**
     * One hour, 3600 seconds.
     */
    public static final long CACHE_EXPIRY_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final Clock store;

    public ExpiryChecker(Clock store) {
        this.store = store;
    }

    public static ExpiryChecker instance;

    public static ExpiryChecker getInstance() {
        Clock store = SystemClock.getInstance();
        if (instance == null) {
            instance = new ExpiryChecker(store);
        }
        return instance;
    }

    /**
     * Returns true when the entry has no token or when its token expires within
     * {@link #CACHE_EXPIRY_SECONDS} from now.
     */
    public boolean isExpired(final PersistedInstallationEntry token) {

        // An entry without a token counts as expired.
        if (TextUtils.isEmpty(token.getAuthToken())) {
            return true;
        }

        long millisToSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        long expirationTime = token.getTokenCreationEpochInSecs() + token.getExpiresInSecs();
        // Example: created at 0 with expiresIn 7200, the token expires at 7200; from now = 3601
        // onward, now + 3600 passes it and isExpired returns true, an hour early.
        return expirationTime < millisToSeconds + CACHE_EXPIRY_SECONDS;
    }
}
