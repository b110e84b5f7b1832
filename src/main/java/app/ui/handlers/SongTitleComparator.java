/*
 * Orders SongEntity objects by title, ignoring case. Both titles are lower-cased and compared as
 * strings, so "beta" sorts after "Alpha" because "alpha" comes before "beta".
 */
package app.ui.handlers;

import com.obrenia.music.data.bean.SongEntity;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class SongTitleComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        SongEntity songEntity = (SongEntity) obj;
        String songEntityStr = songEntity.getTitle();
        // Locale.ROOT makes lower-casing the same under every device locale, so the sort order
        // does not change with the user's language.
        Locale locale = Locale.ROOT;
        String lowerCaseSongEntityStr = songEntityStr.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCaseSongEntityStr, "toLowerCase(...)");
        SongEntity songEntity3 = (SongEntity) obj2;
        String songEntityStr2 = songEntity3.getTitle();
        String lowerCaseSongEntityStr2 = songEntityStr2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCaseSongEntityStr2, "toLowerCase(...)");
        // compareValues returns a negative, zero or positive result like String.compareTo, and
        // titles that differ only in case compare as equal.
        return ComparisonsKt.compareValues(lowerCaseSongEntityStr, lowerCaseSongEntityStr2);
    }
}
