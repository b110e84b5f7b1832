/*
 * Builds a centered menu for one song. onCreate sends a menu_CK analytics event, binds the
 * pop_more layout, chooses which rows show from the song's offline flag, artist id and showTimer,
 * and attaches a click listener to each row and to the blank area. Changing state arrives through
 * LiveData observers that are wrapped in ObserverAdapter and tied to the dialog's lifecycle. The
 * sleep timer's remaining time drives the timer label. When the context leads to a base activity,
 * the liked album drives the like row and the downloaded-songs list drives the download row. The
 * three updaters share the binding field, and the like and download updaters match songs by media
 * id.
 */
package app.popup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.LikeAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;
import com.obrenia.music.databinding.PopMoreBinding;

import app.startup.AdController;
import app.download.DownloadHelper;
import app.download2.PlayerUtils;
import app.player.SleepTimerState;
import com.lxj.xpopup.core.CenterPopupView;
import kotlin.text.StringsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class PopMoreDialog extends CenterPopupView {
    /**
     * Set once in onCreate from the inflated layout. Every read checks it and throws Kotlin's
     * uninitialized-property error while it is null, so the updaters depend on onCreate running
     * first.
     */
    public PopMoreBinding binding;
    /**
     * The one song every row acts on. Listeners get it through getSongEntity(), and the like and
     * download updaters compare its media id against their lists.
     */
    public final SongEntity songEntity;
    /**
     * Affects only the timer row's visibility. The timer observer in onCreate is registered
     * whether or not the row is shown.
     */
    public final boolean showTimer;

    /**
     * The popup base class inflates this layout, and onCreate binds PopMoreBinding to the inflated
     * view, so the binding class and this id must describe the same layout.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_more;
    }

    public final SongEntity getSongEntity() {
        return this.songEntity;
    }

    public final boolean getShowTimer() {
        return this.showTimer;
    }

    public PopMoreDialog(Context context, SongEntity songEntity2, boolean showTimer2) {
        super(context);
        // A null context or song fails here with Kotlin's parameter check, so songEntity is never
        // null afterwards.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(songEntity2, "songEntity");
        this.songEntity = songEntity2;
        this.showTimer = showTimer2;
    }

    /**
     * The binding is assigned before any observer is registered. LiveData can deliver a stored
     * value as soon as its owner is active, and every updater reads the binding.
     */
    @Override
    public final void onCreate() {
        String bundle2;
        // Analytics runs first, and any exception is caught and logged, so a failure there never
        // stops the menu from being built.
        try {
            Bundle bundle = new Bundle();
            boolean enabled = country.detect.AdController.configUpdated;
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("menu_CK", bundle);
            bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
            StringBuilder sb = new StringBuilder();
            sb.append("menu_CK   ");
            // The word Bundle is stripped from the bundle's text, so Bundle[{device=x}] is logged
            // as menu_CK   [{device=x}].
            sb.append(StringsKt.replace(bundle2, "Bundle", "", false));
            Log.i("logEvent", sb.toString());
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
        PopMoreBinding bind = PopMoreBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(popupImplView)");
        this.binding = bind;
        LinearLayout timerLayout = bind.timerLayout;
        Intrinsics.checkNotNullExpressionValue(timerLayout, "binding.timerLayout");
        // 0 is View.VISIBLE and 8 is View.GONE, so with showTimer false the row takes no space.
        timerLayout.setVisibility(this.showTimer ? 0 : 8);
        TimerLabelUpdater timerLabelUpdater = new TimerLabelUpdater();
        // The sleep timer's remaining time feeds TimerLabelUpdater. This observer is bound to the
        // dialog's lifecycle, like the two registered below.
        SleepTimerState.remaining.observe(this, new ObserverAdapter(timerLabelUpdater));
        // Offline songs load a thumbnail and may show the artist row. Other songs keep the
        // layout's image and hide both the download row and the artist row.
        if (this.songEntity.getOffline()) {
            PopMoreBinding popMoreBinding = this.binding;
            if (popMoreBinding != null) {
                ImageFilterView imageFilterView = popMoreBinding.ivImage;
                Intrinsics.checkNotNullExpressionValue(imageFilterView, "binding.ivImage");
                String thumbnail = this.songEntity.getThumbnail();
                Context context = imageFilterView.getContext();
                // Coil loads the thumbnail asynchronously into ivImage and shows placeholder_song
                // while the request is pending.
                ImageLoader newImageLoader = Coil.imageLoader(context);
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
                imageRequestBuilder.data(thumbnail);
                imageRequestBuilder.target(imageFilterView);
                imageRequestBuilder.placeholder(R.drawable.placeholder_song);
                newImageLoader.enqueue(imageRequestBuilder.build());
                PopMoreBinding popMoreBinding2 = this.binding;
                if (popMoreBinding2 != null) {
                    LinearLayout linearLayout = popMoreBinding2.artistLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.artistLayout");
                    // An empty artist id has length 0, so the row is GONE and ArtistClickListener
                    // cannot be reached for that song.
                    linearLayout.setVisibility(this.songEntity.getArtistId().length() > 0 ? 0 : 8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            PopMoreBinding popMoreBinding3 = this.binding;
            if (popMoreBinding3 != null) {
                LinearLayout linearLayout2 = popMoreBinding3.downloadLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.downloadLayout");
                // Hides the download row, so DownloadClickListener is still attached below but its
                // row is not visible for these songs.
                linearLayout2.setVisibility(8);
                PopMoreBinding popMoreBinding4 = this.binding;
                if (popMoreBinding4 != null) {
                    LinearLayout linearLayout3 = popMoreBinding4.artistLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.artistLayout");
                    linearLayout3.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        PopMoreBinding popMoreBinding5 = this.binding;
        if (popMoreBinding5 != null) {
            // Title and artist text are set for every song, after the branch above.
            popMoreBinding5.tvTitle.setText(this.songEntity.getTitle());
            PopMoreBinding popMoreBinding6 = this.binding;
            if (popMoreBinding6 != null) {
                popMoreBinding6.tvArtist.setText(this.songEntity.getArtistName());
                // The like and download observers are registered only when the context leads to a
                // base activity; otherwise those icons keep their layout defaults. They are tied
                // to the dialog's lifecycle, so they are removed when the dialog is destroyed.
                LifecycleOwner findBaseActivity = PlayerUtils.findBaseActivity(getContext());
                if (findBaseActivity != null) {
                    // The liked album's songs drive the like icon, and each emission sets the
                    // selection state afresh.
                    LiveData likeAlbum = MusicDatabase.DaoProvider.getLikeAlbumDao().observeAll();
                    LikeStateUpdater likeStateUpdater = new LikeStateUpdater();
                    likeAlbum.observe(this, new ObserverAdapter(likeStateUpdater));
                    // The downloaded-songs list drives the download icon and its label.
                    LiveData downloadedSongs = DownloadHelper.downloadedSongs;
                    DownloadStateUpdater downloadStateUpdater = new DownloadStateUpdater();
                    downloadedSongs.observe(this, new ObserverAdapter(downloadStateUpdater));
                }
                PopMoreBinding popMoreBinding7 = this.binding;
                if (popMoreBinding7 != null) {
                    LinearLayout linearLayout4 = popMoreBinding7.timerLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.timerLayout");
                    // The timer row is wired to CreatePlaylistClickListener with the row view and
                    // this dialog, the same pairing every row listener uses.
                    linearLayout4.setOnClickListener(new CreatePlaylistClickListener(linearLayout4, this));
                    PopMoreBinding popMoreBinding8 = this.binding;
                    if (popMoreBinding8 != null) {
                        LinearLayout linearLayout5 = popMoreBinding8.saveLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.saveLayout");
                        // Each row listener debounces on its own row view's tag, so taps on
                        // different rows are timed separately.
                        linearLayout5.setOnClickListener(new SaveClickListener(linearLayout5, this));
                        PopMoreBinding popMoreBinding9 = this.binding;
                        if (popMoreBinding9 != null) {
                            LinearLayout linearLayout6 = popMoreBinding9.likeLayout;
                            Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding.likeLayout");
                            linearLayout6.setOnClickListener(new LikeClickListener(linearLayout6, this));
                            PopMoreBinding popMoreBinding10 = this.binding;
                            if (popMoreBinding10 != null) {
                                LinearLayout linearLayout7 = popMoreBinding10.downloadLayout;
                                Intrinsics.checkNotNullExpressionValue(linearLayout7, "binding.downloadLayout");
                                linearLayout7.setOnClickListener(new DownloadClickListener(linearLayout7, this));
                                PopMoreBinding popMoreBinding11 = this.binding;
                                if (popMoreBinding11 != null) {
                                    LinearLayout linearLayout8 = popMoreBinding11.artistLayout;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout8, "binding.artistLayout");
                                    linearLayout8.setOnClickListener(new ArtistClickListener(linearLayout8, this));
                                    PopMoreBinding popMoreBinding12 = this.binding;
                                    if (popMoreBinding12 != null) {
                                        View view = popMoreBinding12.blank;
                                        Intrinsics.checkNotNullExpressionValue(view, "binding.blank");
                                        // Tapping the popup's blank area closes it through
                                        // BlankClickListener.
                                        view.setOnClickListener(new BlankClickListener(view, this));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Shows the sleep timer's remaining time. The text is always formatted, then the label is GONE
     * when the value is 0 and VISIBLE otherwise. For example, 0 hides it and any non-zero value
     * shows formatDuration's text.
     */
    public final class TimerLabelUpdater extends Lambda<Unit> implements Function1<Long, Unit> {
        TimerLabelUpdater() {
            super(1);
        }

        public final void invoke(long it) {
            PopMoreBinding popMoreBinding = PopMoreDialog.this.binding;
            if (popMoreBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = popMoreBinding.tvTimer;
            textView.setText(PlayerUtils.formatDuration(it));
            PopMoreBinding popMoreBinding2 = PopMoreDialog.this.binding;
            if (popMoreBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = popMoreBinding2.tvTimer;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTimer");
            textView2.setVisibility(it != 0 ? 0 : 8);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Long l) {
            // This boxed entry is the one ObserverAdapter calls, and it unboxes the Long, so a
            // null emission would throw here.
            invoke(l.longValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Marks the download row. It scans the emitted list for an entry whose media id equals the
     * dialog song's and stops at the first match; an empty list leaves it unmatched. The result
     * sets ivDownload's selected state and switches the label between the downloaded and download
     * strings.
     */
    public final class DownloadStateUpdater extends Lambda<Unit> implements Function1<List<? extends SongEntity>, Unit> {
        DownloadStateUpdater() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(List<? extends SongEntity> it) {
            boolean z = false;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            if (!it.isEmpty()) {
                Iterator<? extends SongEntity> it2 = it.iterator();
                while (it2.hasNext()) {
                    // Intrinsics.areEqual handles null media ids, so two null ids count as a
                    // match.
                    if (Intrinsics.areEqual(it2.next().getMediaId(), PopMoreDialog.this.getSongEntity().getMediaId())) {
                        z = true;
                        break;
                    }
                }
            }
            PopMoreBinding popMoreBinding = PopMoreDialog.this.binding;
            if (popMoreBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            popMoreBinding.ivDownload.setSelected(z);
            PopMoreBinding popMoreBinding2 = PopMoreDialog.this.binding;
            if (popMoreBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // If the list holds the song, selected is true and the label reads the downloaded
            // string. Once the song leaves the list, the next emission turns both back.
            popMoreBinding2.tvDownload.setText(PopMoreDialog.this.getContext()
                    .getString(z ? R.string.downloaded : R.string.download));
            return Unit.INSTANCE;
        }
    }

    /**
     * Marks the like icon as selected when the liked album's song list contains a song with the
     * same media id as the dialog's song. The scan stops at the first match; otherwise match stays
     * null and the icon is not selected.
     */
    public final class LikeStateUpdater extends Lambda<Unit> implements Function1<LikeAlbum, Unit> {
        LikeStateUpdater() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(LikeAlbum likeAlbum) {
            PopMoreBinding popMoreBinding = PopMoreDialog.this.binding;
            Object match = null;
            if (popMoreBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivLike = popMoreBinding.ivLike;
            // getSongs() is read on every emission, so the icon follows each change to the liked
            // list.
            Iterable songs = likeAlbum.getSongs();
            for (Object song : songs) {
                if (Intrinsics.areEqual(((SongEntity) song).getMediaId(), PopMoreDialog.this.getSongEntity().getMediaId())) {
                    match = song;
                    break;
                }
            }
            ivLike.setSelected(match != null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Wraps a Kotlin function as a LiveData Observer and forwards each value to it unchanged.
     */
    public static final class ObserverAdapter implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverAdapter(Function1 function2) {
            this.function = function2;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        /**
         * Two adapters are equal when the other object is both an Observer and a FunctionAdapter
         * wrapping an equal function, whatever its class.
         */
        public final boolean equals(Object obj) {
            boolean z = true;
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate())) {
                z = false;
            }
            return z;
        }

        /**
         * Hashes the wrapped function, matching equals so that equal adapters hash alike.
         */
        public final int hashCode() {
            return this.function.hashCode();
        }

        /**
         * Exposes the wrapped function for equals comparisons against other adapters.
         */
        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }
    }
}
