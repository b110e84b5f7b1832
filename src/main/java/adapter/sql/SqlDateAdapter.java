/*
 * Converts java.sql.Date values to and from JSON strings in the "MMM d, yyyy" pattern, such as
 * "Jan 5, 2020" under an English default locale, and is registered with Gson through the static
 * FACTORY. Reading accepts either a JSON null or a string token. Writing emits null or the
 * formatted string. Both directions share one formatter under the instance lock.
 */
package adapter.sql;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Matches only the exact raw type java.sql.Date, so subclasses get null and fall
            // through to other factories; each call builds a new adapter with its own formatter.
            return type.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat keeps mutable state while parsing and formatting, which is why each use
     * below sits inside synchronized(this).
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override public Date read(JsonReader in) throws IOException {
        // 9 marks a JSON null token
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                // parse(String) reads from the start of the text, so trailing characters after a
                // valid date are ignored; text with no parsable date raises ParseException.
                java.util.Date date = format.parse(s);
                return new Date(date.getTime());
            }
        } catch (ParseException e) {
            // The previous path names the string token just consumed, so the message points at the
            // offending JSON location.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
        }
    }

    @Override public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String dateFormatAsString;
        synchronized (this) {
            dateFormatAsString = format.format(value);
        }
        out.value(dateFormatAsString);
    }
}
