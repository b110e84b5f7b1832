/*
 * Bitmap loader that wraps a DataSourceBitmapLoader and remembers only the most recent request,
 * keyed either by URI or by raw bytes. A repeat of that request returns the very same future
 * without calling the delegate again. Any other request replaces the entry. Metadata requests are
 * routed to decodeBitmap or loadBitmap, and the delegate answers MIME support.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Arrays;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.datasource.DataSourceBitmapLoader;
import com.google.common.util.concurrent.ListenableFuture;

public final class CachingBitmapLoader implements BitmapLoader {
    public final BitmapLoader delegate;
    public CacheEntry cachedEntry;

    public CachingBitmapLoader(DataSourceBitmapLoader factory) {
        this.delegate = factory;
    }

    @Override
    public final ListenableFuture loadBitmapFromMetadata(MediaMetadata request) {
        ListenableFuture<Bitmap> result = null;
        // Embedded artwork bytes take priority over a URI; with neither set, the method returns
        // null rather than a future.
        if (request.artworkData != null) {
            result = this.decodeBitmap(request.artworkData);
        } else if (request.artworkUri != null) {
            result = this.loadBitmap(request.artworkUri);
        }

        return result;
    }

    @Override
    public final boolean supportsMimeType(String mimeType) {
        return this.delegate.supportsMimeType(mimeType);
    }

    @Override
    public final ListenableFuture<Bitmap> loadBitmap(Uri request) {
        // Only the last request is remembered: loading A then A returns one future from a single
        // delegate call, but A, B, A calls the delegate three times.
        if (this.cachedEntry != null && this.cachedEntry.uri != null && this.cachedEntry.uri.equals(request)) {
            ListenableFuture<Bitmap> cached = this.cachedEntry.result;
            Assertions.checkNotNull(cached);
            return cached;
        }
        ListenableFuture<Bitmap> res = this.delegate.loadBitmap(request);
        this.cachedEntry = new CacheEntry(request, res);
        return res;
    }

    @Override
    public final ListenableFuture<Bitmap> decodeBitmap(byte[] data) {
        if (this.cachedEntry != null && this.cachedEntry.data != null && Arrays.equals(this.cachedEntry.data, data)) {
            ListenableFuture<Bitmap> cached = this.cachedEntry.result;
            Assertions.checkNotNull(cached);
            return cached;
        }
        ListenableFuture<Bitmap> result = this.delegate.decodeBitmap(data);
        this.cachedEntry = new CacheEntry(data, result);
        return result;
    }

    /**
     * Each constructor sets one key and leaves the other null; the byte array is kept by
     * reference, not copied.
     */
    public static final class CacheEntry {
        public final Uri uri;
        public final byte[] data;
        public final ListenableFuture<Bitmap> result;

        public CacheEntry(Uri uri, ListenableFuture<Bitmap> result) {
            this.data = null;
            this.uri = uri;
            this.result = result;
        }

        public CacheEntry(byte[] data, ListenableFuture<Bitmap> result) {
            this.data = data;
            this.uri = null;
            this.result = result;
        }
    }
}
