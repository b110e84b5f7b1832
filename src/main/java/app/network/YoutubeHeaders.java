/*
 * Fills in headers that present requests as coming from the mobile app client. The default locale
 * supplies the country in the user agent and the preferred language.
 */
package app.network;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.ktor.http.HeadersBuilder;

import java.util.Locale;

public final class YoutubeHeaders extends Lambda implements Function1 {
    public static final YoutubeHeaders INSTANCE = new YoutubeHeaders();

    public YoutubeHeaders() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HeadersBuilder headers = (HeadersBuilder) obj;
        Intrinsics.checkNotNullParameter(headers, "$this$headers");
        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().getLanguage();
        headers.append("user-agent", "com.google.android.youtube/18.15.35 (Linux; U; Android 12; " + country + ") gzip");
        headers.append("x-goog-api-format-version", "2");
        Intrinsics.checkNotNullExpressionValue(language, "language");
        // With language "de" this gives "de, de;q=0.9", the same tag twice, the second at a lower
        // weight.
        headers.append("accept-language", language.toLowerCase(Locale.ROOT) + ", " + language.toLowerCase(Locale.ROOT) + ";q=0.9");
        headers.append("accept-encoding", "gzip");
        return Unit.INSTANCE;
    }
}
