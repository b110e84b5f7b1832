/*
 * Inflates generated view bindings under the app theme. One test walks the Discover binding's
 * instance fields by reflection, checking each bound view. The other binds a search layout to an
 * empty frame and expects the generated missing-view error.
 */
package com.obrenia.music.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.beatmusicplayer.app.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
  /**
   * Wrapping the application in AppTheme gives inflation the theme's attributes.
   */
  private final ContextThemeWrapper context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

  @Test
  public void discoverLayoutInflatesWithEveryView() throws Exception {
    FragmentDiscoverBinding binding = FragmentDiscoverBinding.inflate(LayoutInflater.from(context));
    int views = 0;
    for (Field field : FragmentDiscoverBinding.class.getFields()) {
      // Static fields are skipped; each instance field must be non-null and be the very view
      // findViewById returns for its id.
      if (!Modifier.isStatic(field.getModifiers())) {
        View view = (View) field.get(binding);
        assertNotNull(field.getName(), view);
        assertSame(field.getName(), view, binding.getRoot().findViewById(view.getId()));
        views++;
      }
    }
    // Thirteen instance fields, so adding or removing a binding field changes this count.
    assertEquals(13, views);
  }

  @Test
  public void bindReportsTheFirstMissingView() {
    NullPointerException e = assertThrows(NullPointerException.class,
        () -> FragmentSearchSongBinding.bind(new FrameLayout(context)));
    assertEquals("Missing required view with ID: com.beatmusicplayer.app:id/recyclerView", e.getMessage());
  }
}
