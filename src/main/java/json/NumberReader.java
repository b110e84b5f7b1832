/*
 * Single-method strategy that reads one number from a Gson JsonReader and lets any IOException
 * propagate.
 */
package json;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * 反序列化数字的方法。
 */
public interface NumberReader {
    Number readNumber(JsonReader reader) throws IOException;
}
