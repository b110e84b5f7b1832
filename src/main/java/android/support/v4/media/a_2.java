package android.support.v4.media;

/** R8 outline (no library has it): the builder a log message starts from, e.g. "error: ". */
public final class a_2 {
    public static StringBuilder b(String prefix) {
        return new StringBuilder(prefix);
    }
}
