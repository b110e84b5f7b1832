/*
 * Moves LocalActivity's bottomTab down in proportion to a given fraction.
 */
package app.ui.actions;

import com.obrenia.music.databinding.ActivityLocalBinding;
import com.obrenia.music.ui.activity.LocalActivity;

import ads.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocalTabTranslationLambda extends Lambda<Unit> implements Function1<Number, Unit> {
    public final LocalActivity activity;
    public LocalTabTranslationLambda(LocalActivity lActivity) {
        super(1);
        this.activity = lActivity;
    }
    @Override
    public Unit invoke(Number fraction) {
        float f = fraction.floatValue();
        // slides the tab bar down by up to 52dp
        ((ActivityLocalBinding) this.activity.getBinding()).bottomTab.setTranslationY((int) ViewUtils.convertDimension(1, 52) * f);
        return Unit.INSTANCE;
    }
}
