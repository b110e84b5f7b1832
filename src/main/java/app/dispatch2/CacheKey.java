/*
 * Immutable value key built from a non-empty string, two formats and two trim amounts, with
 * value-based equals and hashCode so that equal inputs match in hash-based lookups.
 */
package app.dispatch2;

import android.text.TextUtils;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;

import java.util.Objects;

public final class CacheKey {
  public final String key;

  public final Format primaryFormat;

  public final Format secondaryFormat;

  public final int trimStart;

  public final int trimEnd;

  public CacheKey(
      String key,
      Format primaryFormat,
      Format secondaryFormat,
      int trimStart,
      int trimEnd) {
    // At most one trim may be nonzero: trimStart 5 with trimEnd 0 passes, but 5 and 3 throws
    // IllegalArgumentException.
    Assertions.checkArgument(trimStart == 0 || trimEnd == 0);
    // TextUtils.isEmpty is true for both null and "", so either one rejects the key.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException();
    }
    this.key = key;
    this.primaryFormat = primaryFormat;
    // secondaryFormat must be non-null while primaryFormat may be null; equals and hashCode follow
    // the same split, using Objects helpers only for the primary.
    this.secondaryFormat = Objects.requireNonNull(secondaryFormat);
    this.trimStart = trimStart;
    this.trimEnd = trimEnd;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CacheKey other = (CacheKey) o;
    return trimStart == other.trimStart
        && trimEnd == other.trimEnd
        && key.equals(other.key)
        && Objects.equals(primaryFormat, other.primaryFormat)
        && secondaryFormat.equals(other.secondaryFormat);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + trimStart;
    result = 31 * result + trimEnd;
    // The key's share of the hash comes from d_2.a, called with the running hash already
    // multiplied by 31.
    result = androidx.recyclerview.widget.d_2.a(key, 31 * result, 31);
    result = 31 * (result + Objects.hashCode(primaryFormat));
    return result + secondaryFormat.hashCode();
  }
}
