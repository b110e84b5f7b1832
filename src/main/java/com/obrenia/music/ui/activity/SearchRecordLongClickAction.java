/*
 * Long-press handler for a search history row: it vibrates when the device can, then shows the
 * activity's options popup titled with the record's text, whose remove action deletes that record.
 */
package com.obrenia.music.ui.activity;

import android.os.Vibrator;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

import app.popup.DeletePopup;

import com.lxj.xpopup.core.PopupInfo;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchRecordLongClickAction extends Lambda implements Function2 {
    public final SearchActivity activity;

    public SearchRecordLongClickAction(SearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$onLongClick");
        // The service may be missing or of another type; vibrator then stays null, and hasVibrator
        // skips devices with no vibration hardware.
        Object systemService = this.activity.getSystemService("vibrator");
        Vibrator vibrator = null;
        if (systemService instanceof Vibrator) {
            vibrator = (Vibrator) systemService;
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            // A single 500 ms vibration.
            vibrator.vibrate(500L);
        }
        // The record is taken from the held model, so the popup's title and its removal both refer
        // to this row.
        SearchActivity.SearchRecord searchRecord = (SearchActivity.SearchRecord) bindingHolder.getModel();
        PopupInfo config = new PopupInfo();
        // Lets the back key close the popup.
        config.isDismissOnBackPressed = Boolean.TRUE;
        DeletePopup popup = (DeletePopup) this.activity.getOptionsMenu();
        SearchActivity searchActivity = this.activity;
        popup.setTitle(searchRecord.text);
        // The title, remove listener and popupInfo are set again on every long press before
        // show(), each tied to the record pressed now.
        popup.setRemoveListener(new SearchRecordRemoveAction(popup, searchActivity, searchRecord));
        popup.popupInfo = config;
        popup.show();
        return Unit.INSTANCE;
    }
}
