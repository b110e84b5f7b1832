/*
 * Each instance holds a kind code and a target object, and each interface method casts the target
 * to the type it needs before delegating. apply_2 and d branch on kind: 13 and 11 each select one
 * path, and every other value takes the default. invoke maps kinds 1 to 5 to particular listener
 * calls and sends any other kind to the default. Methods c, e, f and g ignore kind, so the target
 * must match whichever method is called, or the cast throws ClassCastException.
 */
package app.dispatch2;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.applovin.impl.v4_2;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import app.dispatch.g2_2;
import app.dispatch.l4_2;
import app.dispatch.o3_2;
import app.dispatch.t5_2;
import app.dispatch.v3_2;
import app.dispatch.x5_2;
import app.dispatch.z1_2;

import id.n_2;

/** Implements several callback interfaces; {@link #kind} selects the behaviour of the shared methods. */
public final class MultiCallback2
        implements y1.o_2.b_2,
        y1.o_2.a_2,
        z1_2.c_2,
        v3_2.f_2,
        l4_2.g_2,
        t5_2.e_2,
        s.a_2,
        q9.l_2.a_2,
        ExpandableTextView.f_2 {
    public final int kind;
    public final Object target;

    public MultiCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply_2(Object input) {
        switch (this.kind) {
            case 13:
                return com.applovin.impl.sdk.ad.b_2.I((com.applovin.impl.sdk.ad.b_2) this.target, (v4_2) input);
            default: {
                // Clears dropped log events and records the metrics upload time.
                q9.l_2 eventStore = (q9.l_2) this.target;
                SQLiteDatabase database = (SQLiteDatabase) input;
                // The delete runs before the update. The value from eventStore.b.a() is joined
                // into the UPDATE text, so neither statement has bound parameters, and this path
                // returns null.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement(
                                "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                        + eventStore.b.a())
                        .execute();
                return null;
            }
        }
    }

    @Override
    public final void c(o3_2.d_2 aidl, int seq) throws RemoteException {
        aidl.m();
    }

    @Override
    public final n_2 d(v3_2 session, o3_2.e_2 controller, int seq) {
        switch (this.kind) {
            case 11: {
                com.google.common.collect.y_2 items = (com.google.common.collect.y_2) this.target;
                // The seq parameter is overwritten with t5_2.h, so the value passed in by the
                // caller is not used on either path.
                seq = t5_2.h;
                return session.l(controller, items);
            }
            default: {
                seq = t5_2.h;
                o3_2.b_2 delegate = session.e;
                // u is called with the controller before delegate.p() is asked for its future.
                session.u(controller);
                id.k_2 future = delegate.p();
                // al.e1_2.g receives the future with a must-not-be-null message, and the same
                // future is then returned.
                al.e1_2.g(future, "Callback.onSetRating must return non-null future");
                return future;
            }
        }
    }

    @Override
    public final void e(Object listener, v1.o_2 listenerHolder) {
        androidx.media3.exoplayer.f_2 exoPlayer = (androidx.media3.exoplayer.f_2) this.target;
        v1.h0_2.c_2 playerListener = (v1.h0_2.c_2) listener;
        v1.h0_2 player = exoPlayer.f;
        // Each call wraps listenerHolder in a new v1.h0_2.b_2 before passing it to o0.
        playerListener.o0(new v1.h0_2.b_2(listenerHolder));
    }

    @Override
    public final void f(e4.n_2 aidl, int seq) throws RemoteException {
        // Passes the c field of the target's enclosing instance, the caller's seq, and null to b4.
        aidl.b4(((z1_2.e_2) this.target).this$0.c, seq, null);
    }

    @Override
    public final void g(o3_2.e_2 arg) {
        ((l4_2) this.target).g.g(arg, true);
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 3 does not read the target, while kinds 1, 2, 4 and 5 each cast it to a different
        // type, so the target given to the constructor must match the kind.
        switch (this.kind) {
            case 1: {
                PlayerStateHolder holder = (PlayerStateHolder) this.target;
                ((v1.h0_2.c_2) listener).N(holder.state);
                return;
            }
            case 2: {
                v1.y0_2 value = (v1.y0_2) this.target;
                ((v1.h0_2.c_2) listener).b(value);
                return;
            }
            case 3:
                ((g2.b_2) listener).o0();
                return;
            case 4: {
                x5_2 session = (x5_2) this.target;
                ((v1.h0_2.c_2) listener).S(session.h);
                return;
            }
            case 5: {
                v1.f0_2 value = (v1.f0_2) this.target;
                ((v1.h0_2.c_2) listener).M(value);
                return;
            }
            default: {
                g2_2.d_2 update = (g2_2.d_2) this.target;
                v1.h0_2.c_2 playerListener = (v1.h0_2.c_2) listener;
                x5_2 session = update.a;
                // The default reads r and s from the session held in update.a and passes both
                // values in a single call.
                playerListener.U(session.r, session.s);
                return;
            }
        }
    }
}
