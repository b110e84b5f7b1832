/*
 * Accepts a file name only when it matches error_log_, at least one digit and a json ending, so
 * error_log_42.json passes and error_log_.json fails. The directory argument is ignored.
 */
package log.errors;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public boolean accept(File dir, String name) {
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // String.format puts error_log_ in place of %s, giving the regex ^error_log_[0-9]+.json$.
        String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Pattern compile = Pattern.compile(format);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return compile.matcher(name).matches();
    }
}
