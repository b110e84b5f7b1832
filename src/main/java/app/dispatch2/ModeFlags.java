/*
 * Value object whose equality requires exactly this class plus equal mode and flag; DEFAULT_KEY
 * holds mode 0, disabled.
 */
package app.dispatch2;

/** An integer mode paired with an enabled flag. */
public final class ModeFlags {
  public static final ModeFlags DEFAULT_KEY = new ModeFlags(0, false);

  public final int mode;
  public final boolean enabled;

  public ModeFlags(int mode, boolean enabled) {
    this.mode = mode;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object o) {
      if (this != o) {
          return (o != null) && (ModeFlags.class == o.getClass()) &&
                  ((mode == ((ModeFlags) o).mode) && (enabled == ((ModeFlags) o).enabled));
      } else {
          return true;
      }
  }

  @Override
  public int hashCode() {
      // Puts the flag in the low bit and the mode above it, so mode 3 enabled hashes to 7, and
      // equal objects always hash equally.
      return enabled ? (1 + (mode << 1)) : (mode << 1);
  }
}
