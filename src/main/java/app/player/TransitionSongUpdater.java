/*
 * Runs when the player moves to a new song and records the song's mediaId in two persisted sets.
 * The id goes into the played-download set if the song matches a downloaded song. It goes into the
 * played-library set if any song in the database has the same id. The body never suspends, so a
 * single invokeSuspend call always finishes the work and returns Unit.
 */
package app.player;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.db.MusicDatabase;

import app.discover.AppPrefs;
import app.download.DownloadHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

@DebugMetadata(c = "com.obrenia.music.player.AudioPlayerImpl$1$onMediaItemTransition$2$4", f = "AudioPlayerImpl.kt", l = {}, m = "invokeSuspend")
public final class TransitionSongUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SongEntity $entity;
	// Arity 2 matches invoke's scope and continuation arguments; the song to record is kept in
	// $entity.
	public TransitionSongUpdater(SongEntity songEntity, Continuation<? super TransitionSongUpdater> continuation) {
		super(2, (Continuation) continuation);
		this.$entity = songEntity;
	}
	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// Each run gets a fresh instance carrying the same song.
		return (Continuation<Unit>) (Continuation) new TransitionSongUpdater(this.$entity, (Continuation) continuation);
	}
	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Builds a fresh instance for this call and runs its body directly with Unit as the resume
		// value.
		return ((TransitionSongUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}
	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resume value carries a failure.
		ResultKt.throwOnFailure(obj);
		// A null value skips the downloaded check, so nothing is added to the played-download set.
		List list = DownloadHelper.downloadedSongs.getValue();
		boolean z = false;
		if (list != null) {
			SongEntity songEntity = this.$entity;
			boolean z2 = false;
			if (!list.isEmpty()) {
				Iterator it = list.iterator();
				while (it.hasNext()) {
					// Songs match by mediaId only; the loop stops at the first match.
					if (Intrinsics.areEqual(((SongEntity) it.next()).getMediaId(), songEntity.getMediaId())) {
						z2 = true;
						break;
					}
				}
			}
			if (z2) {
				z = true;
			}
		}
		if (z) {
			AppPrefs appPrefs = AppPrefs.INSTANCE;
			// The stored set is copied into a mutable one, the id is added, and the whole set is
			// written back; an id already present leaves it unchanged.
			Set<String> ids = CollectionsKt.toMutableSet((Set<String>) AppPrefs.playedDownloadIds.getValue(appPrefs, AppPrefs.delegates[90]));
			ids.add(this.$entity.getMediaId());
			AppPrefs.playedDownloadIds.setValue(appPrefs, AppPrefs.delegates[90], ids);
		}
		boolean z3 = false;
		// Loads every song and scans them all; the flag stays true once any mediaId matches.
		for (SongEntity songEntity2 : MusicDatabase.database.getValue().getSongDao().getAll()) {
			if (Intrinsics.areEqual(songEntity2.getMediaId(), this.$entity.getMediaId())) {
				z3 = true;
			}
		}
		if (z3) {
			AppPrefs appPrefs2 = AppPrefs.INSTANCE;
			// Same copy, add and write-back step as above, this time for the played-library
			// preference.
			Set<String> ids2 = CollectionsKt.toMutableSet((Set<String>) AppPrefs.playedLibraryIds.getValue(appPrefs2, AppPrefs.delegates[91]));
			ids2.add(this.$entity.getMediaId());
			AppPrefs.playedLibraryIds.setValue(appPrefs2, AppPrefs.delegates[91], ids2);
		}
		return Unit.INSTANCE;
	}
}
