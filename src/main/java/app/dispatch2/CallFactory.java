/*
 * Holds two untyped fields whose meaning depends on which constructor built the object; newCall
 * reads them as a call builder and a name.
 */
package app.dispatch2;

import java.util.concurrent.atomic.AtomicInteger;

import records.RecordEntry;
import records.RecordStore;

public final class CallFactory implements requests.CallSource {
    public Object name;
    public Object factory;

    public CallFactory(RecordEntry entry, String value) {
        this.name = entry;
        this.factory = value;
    }

    public CallFactory(int mode) {
        // Only mode 4 fills both fields, each with a fresh AtomicInteger at zero; any other mode
        // leaves both null.
        if (mode != 4) {
        } else {
            this.factory = new AtomicInteger();
            this.name = new AtomicInteger();
        }
    }

    public CallFactory(calls.CallBuilder builder, String name) {
        this.factory = builder;
        this.name = name;
    }

    public CallFactory(RecordStore store) {
        this.name = store;
    }

    @Override
    public final calls.CallBuilder newCall(requests.RequestData request) {
        // newCall needs factory to hold a CallBuilder and name a String, as the (CallBuilder,
        // String) constructor sets them; otherwise the casts fail.
        calls.CallBuilder call = ((calls.CallBuilder) this.factory).copy();
        // The request is stored under name on the builder that copy() returned, and that same
        // builder is returned.
        call.put((String) this.name, request);
        return call;
    }
}
