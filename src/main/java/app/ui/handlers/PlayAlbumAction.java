/*
 * Click action for a BigAlbumModel row. It queues the album's whole song list on the player from
 * AdController.getAdController, starting at a randomly chosen song. A single shared object is
 * exposed as instance.
 */
package app.ui.handlers;

import app.player.PlayerControl;
import app.startup.AdController;
import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.BigAlbumModel;
import com.obrenia.music.data.bean.SongEntity;

import java.util.List;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import kotlin.collections.CollectionsKt;

public final class PlayAlbumAction extends Lambda implements Function2 {
    public static final PlayAlbumAction instance = new PlayAlbumAction();

    public PlayAlbumAction() {
        super(2);
    }

    @Override // ui.Function2
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
        BigAlbumModel bigAlbumModel = (BigAlbumModel) h8_2.a((Number) obj2, holder, "$this$onClick");
        PlayerControl adController = AdController.getAdController();
        List<SongEntity> songs = bigAlbumModel.getList();
        // An empty list returns early, since picking from its empty index range would throw.
        if (songs.isEmpty()) {
            return Unit.INSTANCE;
        }
        IntRange indices = CollectionsKt.getIndices(bigAlbumModel.getList());
        // The start index is uniform over the list's indices, e.g. 0 to 4 for five songs.
        adController.setQueueItems(RangesKt.random(indices, Random.Default), songs, true);
        return Unit.INSTANCE;
    }
}
