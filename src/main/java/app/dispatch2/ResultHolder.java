package app.dispatch2;

/**
 * Exposes an untyped result together with a MediaTimeline value.
 */
public interface ResultHolder {
  Object getResult();

  media.MediaTimeline getValue();
}
