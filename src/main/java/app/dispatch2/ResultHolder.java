/*
 * Contract for an object that exposes a result and a Timeline value.
 */
package app.dispatch2;

import androidx.media3.common.Timeline;

public interface ResultHolder {
  Object getResult();

  Timeline getValue();
}
