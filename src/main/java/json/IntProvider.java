/*
 * Single-method interface whose implementers return an int on request.
 */
package json;

/**
 * 一个可提供整数的类。
 */
public interface IntProvider {
    int getIntValue();
}
