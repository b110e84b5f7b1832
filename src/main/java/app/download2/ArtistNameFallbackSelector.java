/*
 * Maps an Artist to its name. searchResultToSong joins these names with it when a song has no
 * album or its album has no name, and a null artist fails the parameter check.
 */
package app.download2;

import com.zionhuang.innertube.models.Artist;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtistNameFallbackSelector extends Lambda implements Function1 {
    public static final ArtistNameFallbackSelector INSTANCE = new ArtistNameFallbackSelector();

    public ArtistNameFallbackSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        Artist artistInfo = (Artist) input;
        Intrinsics.checkNotNullParameter(artistInfo, "it");
        return artistInfo.getName();
    }
}
