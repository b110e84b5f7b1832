package text;

/** R8 outline: appends an int and a suffix to the builder and returns its text. */
public final class StringFormat {
    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
