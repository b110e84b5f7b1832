/*
 * Each instance holds a kind code and a target object. Only invoke branches on kind; the other
 * interface methods each cast the target to their own type and delegate to it. apply turns a
 * library result into a new future: it completes with null, completes at once with an item, or
 * waits for artwork bytes to be loaded. To handle that wait, it attaches a TaskDispatcher of kind
 * 2 and a u2_2 listener.
 */
package app.dispatch2;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.applovin.impl.g4_2;
import com.applovin.impl.r1_2;
import com.applovin.impl.v4_2;

import app.dispatch.d3_2;
import app.dispatch.g2_2;
import app.dispatch.l2_2;
import app.dispatch.o3_2;
import app.dispatch.r2_2;
import app.dispatch.t5_2;
import app.dispatch.u2_2;
import app.dispatch.v3_2;
import app.dispatch.w2_2;
import app.dispatch.x5_2;
import app.dispatch.z1_2;

import id.n_2;

/** Implements several listener interfaces; {@link #kind} selects the behaviour of {@link #invoke}. */
public final class MultiListener
        implements androidx.media3.exoplayer.h_2.e_2,
        y1.o_2.a_2,
        o2.d0_2.a_2,
        z1_2.c_2,
        id.c_2,
        t5_2.e_2,
        g4_2.b_2,
        s.a_2,
        r9.b_2.a_2,
        ud.b_2 {
    public final int kind;
    public final Object target;

    public MultiListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(ud.a_2 listener) {
        rd.a_2 provider;
        provider = (rd.a_2) this.target;
        // Locking the provider makes the type check, the add to c and the call to b.a one step
        // relative to other code locking the same object. The listener is added to c only while b
        // is a ud.c_2, but b.a is called either way.
        synchronized (provider) {
            if (provider.b instanceof ud.c_2) {
                provider.c.add(listener);
            }
            provider.b.a(listener);
        }
    }

    @Override
    public final void a(boolean x0, Object x1, Object x2) {
        r1_2.f((r1_2) this.target, x0, (Void) x1, (Void) x2);
    }

    @Override
    public final n_2 apply(Object input) {
        w2_2 service;
        v1.v_2 item;
        byte[] artwork;
        service = (w2_2) this.target;
        e4.q_2 result = (e4.q_2) input;
        int op = w2_2.o;
        // Only a result whose a field is 0 and whose c field is non-null yields an item; every
        // other result falls through and completes impl with null.
        al.e1_2.g(result, "LibraryResult must not be null");
        id.r_2 impl = new id.r_2<>();
        if (result.a == 0) {
            Object value = result.c;
            if (value != null) {
                item = (v1.v_2) value;
                artwork = item.d.k;
                // When there are no artwork bytes, the future completes at once with
                // e4.p_2.a(item, null).
                if (artwork == null) {
                    impl.l(e4.p_2.a(item, null));
                    return impl;
                }
                // Loads the artwork bitmap before completing the result.
                n_2<Bitmap> bitmapFuture = service.n.m.c(artwork);
                // The kind-2 TaskDispatcher cancels bitmapFuture, without interrupting it, once
                // impl's a field is an id.a_2.b_2. bitmapFuture also gets a u2_2 listener built
                // from bitmapFuture, impl and item. Both listeners run on id.d_2.INSTANCE, and
                // impl is returned before either one runs.
                impl.d(new TaskDispatcher(impl, 2, bitmapFuture), id.d_2.INSTANCE);
                bitmapFuture.d(
                        new u2_2(0, bitmapFuture, impl, item), id.d_2.INSTANCE);
                return impl;
            }
        }
        impl.l(null);
        return impl;
    }

    @Override
    public final Object apply_2(Object input) {
        return com.applovin.impl.sdk.ad.b_2.C((com.applovin.impl.sdk.ad.b_2) this.target, (v4_2) input);
    }

    @Override
    public final n_2 d(v3_2 session, o3_2.e_2 controller, int seq) {
        String mediaId = (String) this.target;
        d3_2 librarySession = (d3_2) session;
        // The incoming seq value is overwritten with t5_2.h and not otherwise used.
        seq = t5_2.h;
        l2_2.b_2.a_2 callback = librarySession.E;
        librarySession.u(controller);
        id.k_2 future = callback.g();
        // r2_2 of kind 1 carries the session, controller and mediaId, and the t2.a_2 of kind 1
        // bound to the same session is passed alongside it. The future itself is returned to the
        // caller.
        future.d(
                new r2_2(1, librarySession, controller, mediaId), new t2.a_2(1, librarySession));
        return future;
    }

    @Override
    public final Object execute() {
        p9.j scheduler = (p9.j) this.target;
        // Calls scheduler.c.b with each element from scheduler.b.H() and the value 1. It returns
        // null after the loop, including when H() yields nothing.
        for (j9.t_2 context : scheduler.b.H()) {
            scheduler.c.b(context, 1);
        }
        return null;
    }

    @Override
    public final void f(e4.n_2 callback, int seq) throws RemoteException {
        callback.b4(((z1_2.e_2) this.target).this$0.c, seq, null);
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 2 is not listed, so kind 2 and any value other than 1, 3 or 4 take the default
        // path, which reads impl.c.
        switch (this.kind) {
            case 1:
                ((g2.b_2) listener).P();
                return;
            case 3: {
                x5_2 session = (x5_2) this.target;
                ((v1.h0_2.c_2) listener).g(session.i);
                return;
            }
            case 4: {
                v1.f0_2 value = (v1.f0_2) this.target;
                ((v1.h0_2.c_2) listener).u(value);
                return;
            }
            default: {
                g2_2.d_2 impl = (g2_2.d_2) this.target;
                ((v1.h0_2.c_2) listener).n0(impl.c);
            }
        }
    }
}
