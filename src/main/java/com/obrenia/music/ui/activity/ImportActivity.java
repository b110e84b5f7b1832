/*
 * Builds the import screen: a linear list driven by ImportAlbumSetup, back handlers on both the
 * back image and the back text, an import button, and a state layout refreshed through
 * ImportRefresher. It then records that the import screen has been seen.
 */
package com.obrenia.music.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.ActivityImportBinding;

import app.ui.actions.BaseBindingActivity;
import app.ui.actions.ImportAlbumSetup;
import app.ui.actions.ImportBackImageClickListener;
import app.ui.actions.ImportBackTextClickListener;
import app.ui.actions.ImportClickListener;
import app.ui.actions.ImportRefresher;

import com.drake.brv.utils.RecyclerUtilsKt;

import app.discover.AppPrefs;

public final class ImportActivity extends BaseBindingActivity<ActivityImportBinding> {
    public static final int initialCount = 0;

    @Override
    public void setupViews() {
        RecyclerView recyclerView = ((ActivityImportBinding) getBinding()).recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new ImportAlbumSetup(this));
        ImageView imageView = ((ActivityImportBinding) getBinding()).ivBack;
        imageView.setOnClickListener(new ImportBackImageClickListener(imageView, this));
        TextView textView = ((ActivityImportBinding) getBinding()).tvBack;
        textView.setOnClickListener(new ImportBackTextClickListener(textView, this));
        TextView textView2 = ((ActivityImportBinding) getBinding()).tvImport;
        textView2.setOnClickListener(new ImportClickListener(textView2, this));
        StateLayout stateLayout = ((ActivityImportBinding) getBinding()).state;
        ImportRefresher importRefresher = new ImportRefresher(this);
        // The refresh handler is registered before showLoading, so it is already attached when the
        // layout enters the loading state.
        stateLayout.onRefresh(importRefresher);
        stateLayout.showLoading();
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Stores true through entry 65 of AppPrefs.properties on every setup, so the flag is set
        // as soon as the screen opens, before any import is made.
        AppPrefs.showedImportDelegate.setValue(prefs, AppPrefs.properties[65], Boolean.TRUE);
    }
}
