// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup, not served): a popup drawn over the
// current activity (added to its decor view), closed by back or a touch outside as its PopupInfo
// allows; a LifecycleOwner that also follows the activity's lifecycle.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout implements LifecycleObserver, LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.isDismissOnBackPressed) dismiss();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Touches on the content are taken by it (see show), so a click here is outside it.
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    protected int getImplLayoutId() {
        return -1;
    }

    /** Inflates getImplLayoutId() into this popup. */
    protected abstract void addInnerContent();

    public View getPopupImplView() {
        return ((ViewGroup) getChildAt(0)).getChildAt(0);
    }

    /** Runs once, when the popup is first shown and its content exists. */
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || getParent() != null) return this;
        Activity activity = (Activity) context;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        popupStatus = PopupStatus.Show;
        if (!created) {
            created = true;
            addInnerContent();
            getPopupImplView().setClickable(true);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver(this);
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
            }
        }
        backCallback.setEnabled(true);
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        backCallback.setEnabled(false);
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) onDestroy();
    }

    public void toggle() {
        if (popupStatus == PopupStatus.Show) dismiss();
        else show();
    }

    /** The activity is gone (or the popup is to be destroyed on dismiss): end the lifecycle. */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
        backCallback.remove();
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }
}
