package app.dispatch2;

/** Passes a fixed float value to the h0 callback of each player listener. */
public final class FloatSetter implements y1.o_2.a_2 {
    /**
     * Fixed at construction, so every listener invoked receives the same float.
     */
    public final float value;

    public FloatSetter(float value) {
        this.value = value;
    }

    @Override
    public final void invoke(Object listenerObject) {
        float value;
        v1.h0_2.c_2 listener;
        value = this.value;
        listener = (v1.h0_2.c_2) listenerObject;
        listener.h0(value);
    }
}
