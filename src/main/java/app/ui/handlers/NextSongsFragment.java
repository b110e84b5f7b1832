/*
 * Shows the songs from the song DAO in a linear list. initViews sets up the RecyclerView with
 * SongListSetup2. observeData, which the base class calls on the first resume, observes the DAO's
 * LiveData. On each emission NextSongsUpdater tags every song with a source string and replaces
 * the list's models. NextSongsObserver adapts the updater to a LiveData Observer.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;
import com.obrenia.music.databinding.FragmentNextBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LiveData;

public final class NextSongsFragment extends BindingFragment<FragmentNextBinding> {
    /**
     * Item animations are turned off and the size fixed before the layout and adapter are
     * installed. Without an animator, rows change without animation when the whole list is
     * replaced.
     */
    @Override
    public final void initViews() {
        ((FragmentNextBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((FragmentNextBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentNextBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // linear installs a LinearLayoutManager, vertical by default, and setup then installs the
        // adapter that SongListSetup2 configures.
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, SongListSetup2.INSTANCE);
    }

    @Override
    public final void observeData() {
        // Reading the lazy value creates the database on first access, and later calls return the
        // same instance.
        MusicDatabase database = (MusicDatabase) MusicDatabase.database.getValue();
        LiveData nextLiveData = database.getSongDao().observeAll();
        NextSongsUpdater updater = new NextSongsUpdater(this);
        // The observer follows the fragment's lifecycle, so updates arrive only while the fragment
        // is at least started.
        nextLiveData.observe(this, new NextSongsObserver(updater));
    }

    public final class NextSongsUpdater extends Lambda implements Function1 {
        public final NextSongsFragment fragment;

        public NextSongsUpdater(NextSongsFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object songEntities) {
            Iterable list = (List) songEntities;
            RecyclerView recyclerView = ((FragmentNextBinding) fragment.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");

            Intrinsics.checkNotNullExpressionValue(list, "it");
            // The new list is pre-sized to the input's size, or to 10 when the input is not a
            // Collection.
            ArrayList mediaItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object ele : list) {
                SongEntity song = (SongEntity) ele;
                // Each song's source is set in place to popNext- followed by its title, so a song
                // titled Intro gets popNext-Intro. The same objects go into the new list, so the
                // emitted list sees the change too.
                song.setSource("popNext-" + song.getTitle());
                mediaItem.add(song);
            }
            // Every emission replaces all rows, and an empty table gives an empty list.
            RecyclerUtilsKt.setModels(recyclerView, mediaItem);
            return Unit.INSTANCE;
        }
    }

    /**
     * Wraps the updater as a LiveData Observer. equals and hashCode follow the wrapped updater, so
     * two observers around the same updater compare equal.
     */
    public final class NextSongsObserver implements Observer, FunctionAdapter {
        public final Function1 updater;

        public NextSongsObserver(NextSongsUpdater updater) {
            this.updater = updater;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.updater;
        }

        @Override
        public final void onChanged(Object obj) {
            this.updater.invoke(obj);
        }

        @Override
        public final boolean equals(Object obj) {
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(this.updater, ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.updater.hashCode();
        }
    }
}
