package app.ui.actions;

import app.player.PlayerControl;
import app.startup.AdController;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.ArtistDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Plays the artist's songs starting at the clicked item
public final class ArtistPlayClickAction extends Lambda implements Function2 {
    // Reference to the parent activity
    public final ArtistDetailActivity activity;
    // Adapter holding the displayed items
    public final BindingAdapter adapter;

    /**
     * Keeps both the activity and the adapter because the songs to play come from either one.
     */
    public ArtistPlayClickAction(ArtistDetailActivity activity, BindingAdapter adapter) {
        super(2); // Sets number of parameters expected by function
        this.activity = activity; // Stores reference to parent activity
        this.adapter = adapter;
    }

    // Called when an item is clicked
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts first parameter to the view holder
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
        // Checks that required value is not null
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
        // Uses the activity's items when it has any
        if (!activity.items.isEmpty()) {
            // The activity's items take precedence; adapter.getModels() is read only when that list is
            // empty.
            PlayerControl adController = AdController.getAdController();
            ArrayList arrayList = this.activity.items;
            // The whole list is passed as is, starting at the value the holder's c() gives.
            adController.setQueueItems(bindingHolder.getModelPosition(), arrayList, true);
        } else {
            // Otherwise plays the songs among the adapter's models
            Iterable iterable = this.adapter.getModels();
            // When adapter.getModels() is null nothing is queued and the click does nothing.
            if (iterable != null) {
                // Creates a new empty list to store items
                ArrayList arrayList2 = new ArrayList();
                int clicked = bindingHolder.getModelPosition();
                int start = 0;
                int index = 0;
                Iterator it = iterable.iterator();
                // Loops through all items
                while (true) {
                    // Plays the collected songs once all items are processed
                    if (!it.hasNext()) {
                        // Runs once, after the loop has finished, with only SongEntity items
                        // collected; other entries are left out of the queue.
                        PlayerControl adController2 = AdController.getAdController();
                        int position = start;
                        // An empty collected list is still handed to setQueueItems.
                        adController2.setQueueItems(position, arrayList2, true);
                        break;
                    }
                    // Gets current item in list
                    Object next = it.next();
                    // Keeps only songs
                    if (next instanceof SongEntity) {
                        if (index < clicked) {
                            start++;
                        }
                        // Adds item to list
                        arrayList2.add(next);
                    }
                    index++;
                }
            }
        }
        // Returns a value indicating no result was produced
        return Unit.INSTANCE;
    }
}
