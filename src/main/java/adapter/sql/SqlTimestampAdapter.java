/*
 * Reads and writes java.sql.Timestamp by delegating to whatever adapter the Gson instance holds
 * for java.util.Date. Reading converts the result into a Timestamp, and writing passes the value
 * through unchanged.
 */
package adapter.sql;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.getRawType() != Timestamp.class) {
                return null;
            }
            // Looked up when the factory runs, so Timestamp JSON follows that Gson instance's
            // configured java.util.Date handling.
            TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(new TypeToken<Date>() {});
            return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
        }
    };

    /**
     * Stored as given, and used for both directions.
     */
    public final TypeAdapter<Date> dateTypeAdapter;

    public SqlTimestampAdapter(TypeAdapter<Date> dateTypeAdapter) {
        this.dateTypeAdapter = dateTypeAdapter;
    }

    @Override public Timestamp read(JsonReader in) throws IOException {
        Date date = dateTypeAdapter.read(in);
        // A null from the delegate stays null; otherwise only the millisecond instant carries over
        // into the new Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override public void write(JsonWriter out, Timestamp value) throws IOException {
        // Timestamp extends java.util.Date, so it passes straight to the delegate, which also
        // decides how null is written.
        dateTypeAdapter.write(out, value);
    }
}
