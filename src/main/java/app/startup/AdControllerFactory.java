/*
 * Builds the player control behind AdController.adControllerLazy: the lazy holder calls invoke
 * once and keeps the new AudioPlayerImpl, which getAdController casts to PlayerControl.
 */
package app.startup;

import app.player.AudioPlayerImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdControllerFactory extends Lambda implements Function0 {
    public static final AdControllerFactory INSTANCE = new AdControllerFactory();

    public AdControllerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AudioPlayerImpl();
    }
}
