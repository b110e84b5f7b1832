/*
 * Maps an Artist to its name. SongUtils.albumToSong passes it to joinToString to name each of an
 * album's artists, and a null element fails the parameter check with an exception.
 */
package app.download2;

import com.zionhuang.innertube.models.Artist;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumArtistSelector extends Lambda implements Function1 {
    public static final AlbumArtistSelector INSTANCE = new AlbumArtistSelector();

    public AlbumArtistSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        Artist artistInfo = (Artist) input;
        Intrinsics.checkNotNullParameter(artistInfo, "it");
        return artistInfo.getName();
    }
}
