package androidx.recyclerview.widget;

/** R8 outline: adds the text's hash to a running hash and multiplies by the factor. */
public final class d_2 {
    public static int a(String s, int hash, int factor) {
        return (hash + s.hashCode()) * factor;
    }
}
