/*
 * Robolectric tests that write settings through AppPrefs and then read them through a new
 * KeyValueRepository, as if after a restart. The string, the Parcelable song and the int set
 * through a LiveData are each expected to be read back unchanged.
 */
package app.discover;

import static org.junit.Assert.assertEquals;

import com.obrenia.music.data.bean.SongEntity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.mmkv.KeyValueRepository;

/** Settings written through AppPrefs, read back by a fresh store as after a restart. */
@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    @Before
    public void setUp() {
    }

    @Test
    public void settingsSurviveReopeningTheStore() {
        SongEntity song = new SongEntity();
        song.setMediaId("abc123");
        song.setTitle("Song");
        AppPrefs.INSTANCE.setTestGroupName("test_a,b");
        AppPrefs.INSTANCE.setLastPlayedSong(song);

        // A new repository only sees what was actually stored.
        KeyValueRepository reopened = new KeyValueRepository();
        assertEquals("test_a,b", reopened.stringProperty("").getValue(reopened, AppPrefs.delegates[51]));
        // The song is stored as a Parcelable under "lastPlaySong" and compared by equality.
        assertEquals(song, reopened.getMmkv().decodeParcelable("lastPlaySong", SongEntity.class));
    }

    @Test
    public void playQualitySetOnItsLiveDataIsStored() {
        // Only the LiveData's value is set; the test expects that alone to store it.
        AppPrefs.INSTANCE.getCellularPlayQuality2().setValue(1);

        KeyValueRepository reopened = new KeyValueRepository();
        // 2 is the default given to intProperty, so reading 1 shows the stored value was found.
        assertEquals(1, (int) reopened.intProperty(2).getValue(reopened, AppPrefs.delegates[60]));
    }
}
