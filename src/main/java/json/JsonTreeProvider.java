/*
 * Generic interface with one method that returns a Gson JsonElement tree.
 */
package json;

import com.google.gson.JsonElement;

/**
 * 可获取结构树的类
 */
public interface JsonTreeProvider<T> {
    JsonElement getElement();
}
