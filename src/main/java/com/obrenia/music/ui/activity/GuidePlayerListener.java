package com.obrenia.music.ui.activity;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import v1.a0_2;
import v1.b0_2;
import v1.f0_2;
import v1.g0;
import v1.h0_2;
import v1.p0_2;
import v1.s0_2;
import v1.u0_2;
import v1.v_2;
import v1.y0_2;

/**
 * Player listener for the guide screen. Only two callbacks act, and every other event is ignored.
 */
public final class GuidePlayerListener implements h0_2.c_2 {
    public final ExoPlayer player;
    public final GuideActivity activity;

    /**
     * The player argument is kept as an ExoPlayer and used only when the state value 3 arrives.
     */
    public GuidePlayerListener(GuideActivity activity, androidx.media3.exoplayer.f_2 player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public final void A(v1.c_2 error) {
    }

    @Override
    public final void H(p0_2 timeline, int reason) {
    }

    @Override
    public final void I(int repeatMode) {
    }

    @Override
    public final void J(a0_2 parameters) {
    }

    @Override
    public final void K(boolean shuffleModeEnabled) {
    }

    @Override
    public final void M(f0_2 mediaMetadata) {
    }

    @Override
    public final void N(int playbackState) {
        // Acts only on 3, media3's Player.STATE_READY value. Every other state passes without
        // effect.
        if (playbackState == 3) {
            player.n();
        }
    }

    @Override
    public final void O(v1.k_2 error) {
    }

    @Override
    public final void P(g0 mediaItem) {
    }

    @Override
    public final void S(int repeatMode) {
    }

    @Override
    public final void T(u0_2 tracks) {
    }

    @Override
    public final void U(int reason, boolean flag) {
    }

    @Override
    public final void V(long position) {
    }

    @Override
    public final void W(int reason, v_2 info) {
        // Calls v(1) on the activity's lazily held player, not on the player field this listener
        // was given.
        GuideActivity guideActivity = activity;
        int i = GuideActivity.DEFAULT_FLAG;
        ((ExoPlayer) guideActivity.playerLazy.getValue()).v(1);
    }

    @Override
    public final void Y(List cues) {
    }

    @Override
    public final void b(y0_2 videoSize) {
    }

    @Override
    public final void b0(int width, int height) {
    }

    @Override
    public final void f0(boolean isLoading) {
    }

    @Override
    public final void g(boolean isPlaying) {
    }

    @Override
    public final void g0(int index, boolean flag) {
    }

    @Override
    public final void h0(float volume) {
    }

    @Override
    public final void i0(int reason, h0_2.d_2 oldPosition, h0_2.d_2 newPosition) {
    }

    @Override
    public final void j(b0_2 deviceInfo) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l(boolean enabled) {
    }

    @Override
    public final void n0(h0_2.a_2 availableCommands) {
    }

    @Override
    public final void o(x1.b_2 cueGroup) {
    }

    @Override
    public final void o0(h0_2.b_2 events) {
    }

    @Override
    public final void p0(s0_2 playlistMetadata) {
    }

    @Override
    public final void q0(long position) {
    }

    @Override
    public final void r(int state) {
    }

    @Override
    public final void r0(int reason, boolean flag) {
    }

    @Override
    public final void s(a0_2 parameters) {
    }

    @Override
    public final void s0(long position) {
    }

    @Override
    public final void u(f0_2 mediaMetadata) {
    }

    @Override
    public final void u0(boolean enabled) {
    }
}
