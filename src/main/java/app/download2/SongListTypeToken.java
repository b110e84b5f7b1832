package app.download2;

import reflect.TypeToken;

import java.util.List;

import vg.MediaRecord;

/**
 * The element type is MediaRecord; the parsers in SongUtils build their own SongEntity tokens.
 */
public final class SongListTypeToken extends TypeToken<List<? extends MediaRecord>> {
}
