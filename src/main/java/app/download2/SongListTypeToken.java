/*
 * Captures List<? extends MediaRecord> as a full generic type for Gson.
 */
package app.download2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import com.zionhuang.innertube.models.MediaRecord;

public final class SongListTypeToken extends TypeToken<List<? extends MediaRecord>> {
}
