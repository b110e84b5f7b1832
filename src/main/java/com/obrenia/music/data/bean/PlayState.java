/*
 * Models player state as four singleton subclasses, each reached through its INSTANCE field. Each
 * state is a distinct subclass, so the is-methods test with instanceof and do not depend on
 * comparing against INSTANCE.
 */
package com.obrenia.music.data.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlayState {

    public static final class Idle extends PlayState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            // The one-argument super(null) call binds to the DefaultConstructorMarker overload,
            // which simply forwards to the private no-arg constructor.
            super(null);
        }
    }

    public static final class Preparing extends PlayState {
        public static final Preparing INSTANCE = new Preparing();

        private Preparing() {
            super(null);
        }
    }

    public static final class Playing extends PlayState {
        public static final Playing INSTANCE = new Playing();

        private Playing() {
            super(null);
        }
    }

    public static final class Pause extends PlayState {
        public static final Pause INSTANCE = new Pause();

        private Pause() {
            super(null);
        }
    }

    private PlayState() {
    }

    public final boolean isIdle() {
        return this instanceof PlayState.Idle;
    }

    public final boolean isPausing() {
        return this instanceof PlayState.Pause;
    }

    public final boolean isPlaying() {
        return this instanceof PlayState.Playing;
    }

    public final boolean isPreparing() {
        return this instanceof PlayState.Preparing;
    }

    /**
     * Public, so code outside this class can also reach the private constructor through it.
     */
    public PlayState(DefaultConstructorMarker marker) {
        this();
    }
}
