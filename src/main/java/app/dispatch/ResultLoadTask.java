/*
 * Loads a library root on the thread that runs this task and hands the result to another thread
 * through a shared AtomicReference and a condition.
 */
package app.dispatch;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultLoadTask implements Runnable {
    public final LegacyBrowserStub session;
    public final AtomicReference resultRef;
    public final Session.ControllerInfo controller;
    public final Library.Params options;
    public final common.Condition callback;

    public ResultLoadTask(LegacyBrowserStub session, AtomicReference resultRef, Session.ControllerInfo controller, Library.Params options, common.Condition callback) {
        this.session = session;
        this.resultRef = resultRef;
        this.controller = controller;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LegacyBrowserStub session = this.session;
        AtomicReference resultRef = this.resultRef;
        Session.ControllerInfo controller = this.controller;
        Library.Params options = this.options;
        common.Condition callback = this.callback;
        resultRef.set(session.libraryImpl.getRoot(controller, options));
        // The reference is set before the condition opens, so a thread woken by it reads the
        // stored result.
        callback.open();
    }
}
