/*
 * Converts java.sql.Time values to and from JSON strings in the 12-hour "hh:mm:ss a" pattern, and
 * is registered with Gson through the static FACTORY. A JSON null maps to null in both directions.
 * Any other token is read as a string and parsed under the instance lock.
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return type.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };

    /**
     * hh is the 01–12 clock hour and a is the AM/PM marker, so 15:07:09 formats as "03:07:09 PM";
     * the pattern has no date fields, so parsing yields a time on the formatter's default base
     * day.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override public Time read(JsonReader in) throws IOException {
        // 9 marks a JSON null token
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                Date date = format.parse(s);
                // The Time wraps the parsed millisecond instant unchanged, which includes the
                // formatter's time-zone offset.
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // Unparsable text is reported as a JsonSyntaxException carrying the token text and its
            // JSON path.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), e);
        }
    }

    @Override public void write(JsonWriter out, Time value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String timeFormatAsString;
        synchronized (this) {
            timeFormatAsString = format.format(value);
        }
        out.value(timeFormatAsString);
    }
}
