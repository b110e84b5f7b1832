/*
 * Wraps another TypeAdapter so that JSON null is handled here on both reading and writing, and the
 * delegate only ever sees non-null values.
 */
package json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 创建一个支持{@code null}值的TypeAdapter
 */
public final class NullSafeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeAdapter(TypeAdapter typeAdapter) {
        delegate = typeAdapter;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // token 9 is a JSON null
        if (reader.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it before null is returned.
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            // A null object is written as JSON null without calling the delegate.
            writer.nullValue();
        } else {
            delegate.write(writer, object);
        }
    }
}
