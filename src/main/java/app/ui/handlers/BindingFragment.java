package app.ui.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base fragment that inflates its view binding once per view and calls observeData the first time
 * the fragment is started.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends o1.n_2 {
    public final d8.c_2<VB> bindingHolder = new d8.c_2<>();
    public boolean dataRequested;

    public abstract void initViews();

    public abstract void observeData();

    @Override
    public final View w(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        d8.c_2<VB> bindingProperty = this.bindingHolder;
        bindingProperty.getClass();
        // Inflate the binding once and tie it to the view lifecycle
        if (bindingProperty.a_5 == null) {
            ViewBinding inflate = d8.f_2.a(this, new d8.e_2(inflater, viewGroup));
            d8.f_2.b(inflate, this);
            bindingProperty.a_5 = (VB) inflate;
            o1.p0_2 owner = N;
            // Inflation must run while the view is being created; outside that window the view
            // lifecycle owner is missing and this throws.
            if (owner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            owner.b();
            owner.b.a(new d8.b_2(bindingProperty));
        }
        VB vb = bindingProperty.a_5;
        Intrinsics.checkNotNull(vb);
        View root = vb.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "_binding!!.root");
        return root;
    }

    @Override
    public final void G(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs on every view creation, so initViews must tolerate being called again for a new
        // view.
        initViews();
    }

    @Override
    public void C() {
        this.D = true;
        // Start observing data only once, the first time the fragment is resumed
        r1.n_2.b_2 currentState = this.M.c;
        // dataRequested is never cleared here, so observeData runs once per fragment instance,
        // even if the view is recreated.
        if (currentState == r1.n_2.b_2.STARTED && !this.dataRequested) {
            observeData();
            this.dataRequested = true;
        }
    }

    /**
     * Throws while no binding is held; call only while the view exists.
     */
    public final VB getBinding() {
        VB vb = this.bindingHolder.a_5;
        if (vb != null) {
            return vb;
        }
        throw new IllegalArgumentException("The property of binding has been destroyed.".toString());
    }
}
