package app.dispatch;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Arrays;

import futures.PendingResult;
import imaging.SourceImageLoader;
import media.MediaInfo;
import mediautil.ImageLoader;
import validation.StateChecks;

/**
 * Caches only the most recent request. A repeated URI or identical byte content returns the
 * earlier pending result without calling the delegate.
 */
public final class CachingBitmapLoader implements ImageLoader {
    public final ImageLoader delegate;
    public CacheEntry cachedEntry;

    public CachingBitmapLoader(SourceImageLoader factory) {
        this.delegate = factory;
    }

    @Override
    public final PendingResult loadBitmapFromMetadata(MediaInfo request) {
        PendingResult<Bitmap> result = null;
        // Artwork bytes take precedence over the URI. With neither set, this returns null.
        if (request.artworkData != null) {
            result = this.decodeBitmap(request.artworkData);
        } else if (request.artworkUri != null) {
            result = this.loadBitmap(request.artworkUri);
        }

        return result;
    }

    @Override
    public final PendingResult<Bitmap> loadBitmap(Uri request) {
        // An entry created from bytes has a null uri, so it never matches here.
        if (this.cachedEntry != null && this.cachedEntry.uri != null && this.cachedEntry.uri.equals(request)) {
            PendingResult<Bitmap> cached = this.cachedEntry.result;
            StateChecks.checkNotNull(cached);
            return cached;
        }
        PendingResult<Bitmap> res = this.delegate.loadBitmap(request);
        // Replaces any earlier entry, including one created from bytes.
        this.cachedEntry = new CacheEntry(request, res);
        return res;
    }

    @Override
    public final PendingResult<Bitmap> decodeBitmap(byte[] data) {
        // Compares content, so a new array with equal bytes still hits the cache.
        if (this.cachedEntry != null && this.cachedEntry.data != null && Arrays.equals(this.cachedEntry.data, data)) {
            PendingResult<Bitmap> cached = this.cachedEntry.result;
            StateChecks.checkNotNull(cached);
            return cached;
        }
        PendingResult<Bitmap> result = this.delegate.decodeBitmap(data);
        // Stores a reference to the caller's array, so changing that array later changes what
        // matches.
        this.cachedEntry = new CacheEntry(data, result);
        return result;
    }

    public static final class CacheEntry {
        public final Uri uri;
        public final byte[] data;
        public final PendingResult<Bitmap> result;

        public CacheEntry(Uri uri, PendingResult<Bitmap> result) {
            this.data = null;
            this.uri = uri;
            this.result = result;
        }

        public CacheEntry(byte[] data, PendingResult<Bitmap> result) {
            this.data = data;
            this.uri = null;
            this.result = result;
        }
    }
}
