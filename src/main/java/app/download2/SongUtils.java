/*
 * Converts between the app's song records and the formats around them: JSON strings kept in
 * preferences, innertube album, artist, playlist and song items, Media3 download requests, and
 * MediaItems for playback. It also holds three lazily created singletons: a database provider and
 * two SimpleCache instances that index through it, so building either cache first resolves the
 * provider's delegate. Recent songs live as one JSON array in AppPrefs.recentSongs. addRecentSong
 * reads that array with parseSongList, appends to it and writes the whole list back.
 */
package app.download2;

import android.net.Uri;

import app.discover.AppPrefs;
import app.startup.AdController;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.SimpleCache;

import com.obrenia.music.data.bean.AlbumModel;
import com.obrenia.music.data.bean.BigAlbumModel;
import com.obrenia.music.data.bean.ChartsHomeHeader;
import com.obrenia.music.data.bean.PlayState;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.bean.SongModel;

import country.detect.GsonHolder;

import com.google.gson.reflect.TypeToken;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.Charsets;

import androidx.media3.exoplayer.offline.Download;

import com.zionhuang.innertube.models.AlbumItem;
import com.zionhuang.innertube.models.Artist;
import com.zionhuang.innertube.models.Album;
import com.zionhuang.innertube.models.PlaylistItem;
import com.zionhuang.innertube.models.SongItem;
import com.zionhuang.innertube.models.ArtistItem;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SongUtils {
    /**
     * Each Lazy is filled once in the static block below, and Kotlin's default lazy is
     * synchronized, so every caller gets the same instance. That matters because Media3 allows
     * only one SimpleCache per directory at a time.
     */
    public static final Lazy databaseProvider$delegate;
    public static final Lazy playerCache$delegate;
    public static final Lazy downloadCache$delegate;

    /**
     * A null song is ignored. A song whose mediaId is already in the list is not added again and
     * does not move, so the stored order is the order of first addition.
     */
    public static final void addRecentSong(SongEntity song) {
        // When isOrganicUser is true, nothing is recorded at all.
        if (AdController.isOrganicUser()) {
            return;
        }
        if (song == null) {
            return;
        }
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // An empty preference value parses to an empty list, which is then copied into a mutable
        // ArrayList so it can be appended to.
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(parseSongList((String) AppPrefs.recentSongs.getValue(appPrefs, AppPrefs.delegatedProperties[112])));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(song.getMediaId(), ((SongEntity) iterator.next()).getMediaId())) {
                return;
            }
        }
        list.add(song);
        // The full list is serialized again and replaces the stored value, so two concurrent
        // callers can overwrite each other's addition.
        AppPrefs.recentSongs.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[112], GsonHolder.getGson().toJson(list));
    }

    /**
     * Decodes a string of records joined by "&&&", each starting with a type tag followed by that
     * type's JSON. For example, "SongModel{...}&&&AlbumModel{...}" yields a SongModel and then an
     * AlbumModel, in input order.
     */
    public static final ArrayList parseMixedModels(String value) {
        int isEmpty = 0;
        // An empty input returns null rather than an empty list, so callers must handle both.
        if (value.length() == 0) {
            isEmpty = 1;
        }
        if (isEmpty != 0) {
            return null;
        }
        ArrayList models = new ArrayList();
        String[] delimiters = new String[]{"&&&"};
        Iterable split = StringsKt.split(value, delimiters, false, 0);
        ArrayList parts = new ArrayList();
        for (Object part : split) {
            // Drops blank pieces, such as the one left by a trailing "&&&".
            if (!StringsKt.isBlank((String) part)) {
                parts.add(part);
            }
        }

        Iterator it = parts.iterator();
        while (it.hasNext()) {
            // A part that fails to parse, or whose tag matches none of the four types, is skipped
            // silently and the rest are still decoded.
            try {
                String str = (String) it.next();
                if (StringsKt.startsWith(str, "ChartsHomeHeader", false)) {
                    Gson through = GsonHolder.getGson();
                    // Every occurrence of the tag is removed from the part and the remainder is
                    // trimmed before Gson reads it as JSON.
                    Object fromJson = through.fromJson(StringsKt.trim(StringsKt.replace(str, "ChartsHomeHeader", "", false)).toString(), ChartsHomeHeader.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(it.replace…tsHomeHeader::class.java)");
                    models.add(fromJson);
                } else if (StringsKt.startsWith(str, "SongModel", false)) {
                    Gson through2 = GsonHolder.getGson();
                    Object fromJson2 = through2.fromJson(StringsKt.trim(StringsKt.replace(str, "SongModel", "", false)).toString(), SongModel.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson2, "gson.fromJson(it.replace…   SongModel::class.java)");
                    models.add(fromJson2);
                } else if (StringsKt.startsWith(str, "AlbumModel", false)) {
                    Gson through3 = GsonHolder.getGson();
                    Object fromJson3 = through3.fromJson(StringsKt.trim(StringsKt.replace(str, "AlbumModel", "", false)).toString(), AlbumModel.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson3, "gson.fromJson(it.replace…  AlbumModel::class.java)");
                    models.add(fromJson3);
                } else if (StringsKt.startsWith(str, "BigAlbumModel", false)) {
                    Gson through4 = GsonHolder.getGson();
                    Object fromJson4 = through4.fromJson(StringsKt.trim(StringsKt.replace(str, "BigAlbumModel", "", false)).toString(), BigAlbumModel.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson4, "gson.fromJson(it.replace…igAlbumModel::class.java)");
                    models.add(fromJson4);
                }
            } catch (Exception ignored) {
            }
        }
        // Can be empty when no part parsed successfully.
        return models;
    }

    /**
     * Formats milliseconds as two-digit minutes and seconds, for example 125000 gives 2 min and 5
     * s, which is "02:05". Minutes are not wrapped at an hour, so 3725000 gives "62:05".
     */
    public static final String formatDuration(long millis) {
        int minutes = (int) (millis / 60000);
        int seconds = (int) ((millis / 1000) % 60);
        String paddedMinutes = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{minutes}, 1));
        Intrinsics.checkNotNullExpressionValue(paddedMinutes, "format(...)");
        String paddedSeconds = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{seconds}, 1));
        Intrinsics.checkNotNullExpressionValue(paddedSeconds, "format(...)");
        
        // Fills the "mm" slot first and then the "ss" slot of the fixed template.
        String result = StringsKt.replace("mm:ss", "mm", paddedMinutes, false);
        result = StringsKt.replace(result, "ss", paddedSeconds, false);
        return result;
    }

    /**
     * The first call builds the cache and the shared database provider. Later calls return the
     * same instance.
     */
    public static final SimpleCache getPlayerCache() {
        return (SimpleCache) playerCache$delegate.getValue();
    }

    public static final SimpleCache getDownloadCache() {
        return (SimpleCache) downloadCache$delegate.getValue();
    }

    public static final DatabaseProvider getDatabaseProvider() {
        return (DatabaseProvider) databaseProvider$delegate.getValue();
    }

    /**
     * Decodes a JSON array of SongEntity. An empty string gives an immutable empty list, and a
     * null result from Gson fails the check below with an exception.
     */
    public static final List<SongEntity> parseSongList(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return EmptyList.INSTANCE;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so Gson builds SongEntity
        // objects instead of maps.
        Object val = gson.fromJson(str, new TypeToken<List<? extends SongEntity>>() {}.getType());
        Intrinsics.checkNotNullExpressionValue(val, "Gson().fromJson(this, ob…t<SongEntity>>() {}.type)");
        return (List) val;
    }

    /**
     * Same decoding as parseSongList, but an empty string returns null and a null Gson result is
     * passed through unchecked.
     */
    public static final List<SongEntity> parseSongListOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int isEmpty = 0;
        if (str.length() == 0) {
            isEmpty = 1;
        }
        if (isEmpty != 0) {
            return null;
        }
        Gson gson = new Gson();
        Object val = gson.fromJson(str, new TypeToken<List<? extends SongEntity>>() {}.getType());
        return (List) val;
    }

    /**
     * Records whether playback was running and stops the controller. It then calls play again only
     * in that case, so a paused player stays stopped.
     */
    public static final void stopPlayer() {
        boolean isPlaying = ((PlayState) AdController.getAdController().getPlaybackState().getValue()).isPlaying();
        AdController.getAdController().stop();
        if (isPlaying) {
            AdController.getAdController().play();
        }
    }

    /**
     * Offline songs use their mediaId as both the URI and the cache key and are tagged as music.
     * Other songs take their URI from the path instead. In both branches a null mediaId throws at
     * the getClass call.
     */
    public static final MediaItem toMediaItem(SongEntity songEntity) {
        Intrinsics.checkNotNullParameter(songEntity, "<this>");
        MediaItem item;

        if (songEntity.getOffline()) {
            MediaItem.Builder builder = new MediaItem.Builder();
            String tag = songEntity.getMediaId();
            tag.getClass(); // null check
            builder.setMediaId(tag);
            Uri m = songEntity.getMediaId() != null ? Uri.parse(songEntity.getMediaId()) : null;
            builder.setUri(m);
            // The custom cache key lets the player look the content up in a cache under the
            // mediaId, independent of the URI form.
            builder.setCustomCacheKey(songEntity.getMediaId());
            MediaMetadata.Builder builder2 = new MediaMetadata.Builder();
            builder2.setArtist(songEntity.getArtistName());
            builder2.setTitle(songEntity.getTitle());
            builder2.setArtworkUri(Uri.parse(songEntity.getThumbnail()));
            builder2.setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC);

            MediaMetadata metaData = builder2.build();
            builder.setMediaMetadata(metaData);
            item = builder.build();
            
        } else {
            MediaItem.Builder builder3 = new MediaItem.Builder();
            String tag = songEntity.getMediaId();
            tag.getClass(); // null check
            builder3.setMediaId(tag);
            
            // A null path leaves the item without a URI.
            Uri p = songEntity.getPath() != null ? Uri.parse(songEntity.getPath()) : null;
            builder3.setUri(p);
            
            MediaMetadata.Builder metaBuilder = new MediaMetadata.Builder();
            metaBuilder.setArtist(songEntity.getArtistName());
            metaBuilder.setTitle(songEntity.getTitle());
            metaBuilder.setArtworkUri(Uri.parse(songEntity.getThumbnail()));
            
            builder3.setMediaMetadata(metaBuilder.build());
            item = builder3.build();
        }
        return item;
    }

    /**
     * Expects the download request's custom data to be UTF-8 JSON of a SongEntity. The bytes are
     * decoded and parsed back into that object, and a null parse result fails the check.
     */
    public static final SongEntity requestToSong(Download model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Gson gson = GsonHolder.getGson();
        byte[] data = model.request.data;
        Intrinsics.checkNotNullExpressionValue(data, "this.request.data");
        
        Object obj = gson.fromJson(new String(data, Charsets.UTF_8), SongEntity.class);
        Intrinsics.checkNotNullExpressionValue(obj, "gson.fromJson(this.reque…, SongEntity::class.java)");
        return (SongEntity) obj;
    }

    /**
     * Turns an album into a SongEntity row. The artists are joined with ", " without a limit, for
     * example "A, B", or the empty string when the list is null. The title argument is the album
     * title, and the fourth argument is built from the year.
     */
    public static final SongEntity albumToSong(AlbumItem albumInfo) {
        Intrinsics.checkNotNullParameter(albumInfo, "<this>");
        // For example, year 2019 gives "Album•2019". A null year becomes the text "null".
        String title = "Album•" + albumInfo.getYear();
        String str = albumInfo.getTitle();
        
        List list = albumInfo.getArtists();
        String artists = "";
        if (list != null) {
            artists = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", AlbumArtistSelector.INSTANCE);
        }
        
        return new SongEntity(false, albumInfo.getPlaylistId(), str, title, null, artists, albumInfo.getBrowseId(), albumInfo.getTitle(), albumInfo.getThumbnail(), 0L, null, false, false, false, null, 0L, 65041, null);
    }

    public static final SongEntity summaryToSong(ArtistItem summaryInfo) {
        // Uses the artist item's id twice, in the second and fifth arguments, and leaves the other
        // text fields null.
        return new SongEntity(false, summaryInfo.getId(), summaryInfo.getTitle(), null, summaryInfo.getId(), null, null, null, summaryInfo.getThumbnail(), 0L, null, false, false, false, null, 0L, 65257, null);
    }

    public static final SongEntity detailToSong(PlaylistItem detailInfo) {
        return new SongEntity(false, detailInfo.getId(), detailInfo.getTitle(), null, null, detailInfo.getAuthor(), detailInfo.getId(), detailInfo.getTitle(), detailInfo.getThumbnail(), 0L, null, false, false, false, null, 0L, 65049, null);
    }

    /**
     * Builds a SongEntity from a search result, tagging it with the given source. The checks throw
     * if either argument is null.
     */
    public static final SongEntity searchResultToSong(SongItem info, String source) {
        Intrinsics.checkNotNullParameter(info, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        
        List artists = info.getArtists();
        String artistStr = CollectionsKt.joinToString(artists, ", ", "", "", -1, "...", ArtistNameSelector.INSTANCE);
        
        Integer duration = info.getDuration();
        // A missing duration counts as 0 s. Seconds are widened to long before multiplying, so 215
        // gives 215000 ms.
        int seconds = duration != null ? duration.intValue() : 0;
        long mills = seconds * 1000L;
        
        // For example, source "search" and title "Hello" give "search-Hello".
        String source2 = source + "-" + info.getTitle();
        
        String artistName = "";
        // Holds the first artist's id, or "" when there are no artists or that id is null.
        Artist firstArtist = CollectionsKt.firstOrNull(info.getArtists());
        if (firstArtist != null) {
            String artist = firstArtist.getId();
            artistName = artist != null ? artist : "";
        }
        
        String thumbnail;
        Album cover = info.getAlbum();
        // Uses the album's name when present. Otherwise, for a missing album or a null name, it
        // falls back to all artist names joined with ", ".
        if (cover != null) {
            thumbnail = cover.getName();
            if (thumbnail == null) {
                thumbnail = CollectionsKt.joinToString(info.getArtists(), ", ", "", "", -1, "...", ArtistNameFallbackSelector.INSTANCE);
            }
        } else {
            thumbnail = CollectionsKt.joinToString(info.getArtists(), ", ", "", "", -1, "...", ArtistNameFallbackSelector.INSTANCE);
        }
        
        return new SongEntity(false, info.getId(), info.getTitle(), null, artistName, artistStr, null, thumbnail, info.getThumbnail(), mills, null, false, false, false, source2, 0L, 48201, null);
    }

    static {
        // Only the initializers are registered here. No provider or cache is built until a getter
        // or delegate is first read.
        databaseProvider$delegate = LazyKt.lazy(DatabaseProviderFactory.INSTANCE);
        playerCache$delegate = LazyKt.lazy(PlayerCacheFactory.INSTANCE);
        downloadCache$delegate = LazyKt.lazy(DownloadCacheFactory.INSTANCE);
    }
}
