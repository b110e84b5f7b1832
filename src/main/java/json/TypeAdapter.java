/*
 * Abstract two-way converter between a T and Gson's streaming JsonWriter and JsonReader;
 * NullSafeAdapter extends it and wraps another instance.
 */
package json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract void write(JsonWriter writer, T value) throws IOException;

    public abstract T read(JsonReader reader) throws IOException;
}
