package app.startup;

import app.player.AudioPlayerImpl;

import functions.Function0;

import runtime.Lambda;

/**
 * Creates the AudioPlayerImpl returned by AdController.getAdController.
 */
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
