/*
 * Answers a browse request for the children of one parent id and sends the outcome to the result
 * callback. A controller that fails the command check gets a null result at once. Otherwise a
 * paged or full load starts, IndexedFunction(6, session) transforms its output, and
 * ResultForwarder sends the result back when the future completes.
 */
package app.dispatch;

import android.os.BadParcelableException;
import android.os.Bundle;

import app.dispatch3.ResultForwarder;

public final class ChildrenLoadTask implements Runnable {
    public final LegacyBrowserStub session;
    public final Session.ControllerInfo controller;
    public final browser.BrowserService.Result resultCallback;
    public final Bundle extras;
    public final String parentId;

    public ChildrenLoadTask(Bundle extras, LegacyBrowserStub session, Session.ControllerInfo controller, browser.BrowserService.Result resultCallback, String parentId) {
        this.session = session;
        this.controller = controller;
        this.resultCallback = resultCallback;
        this.extras = extras;
        this.parentId = parentId;
    }

    @Override
    public final void run() {
        // The direct executor runs the forwarding listener on whichever thread completes the
        // future.
        futures.DirectExecutor value = futures.DirectExecutor.INSTANCE;
        LegacyBrowserStub session = this.session;
        Session.ControllerInfo controller = this.controller;
        browser.BrowserService.Result resultCallback = this.resultCallback;
        Bundle extras = this.extras;
        String parentId = this.parentId;
        if (!session.controllerManager.isCommandAvailable(50003, controller)) {
            resultCallback.sendResult(null);
        } else {
            if (extras != null) {
                // The app class loader must be set before the reads below so the bundle can
                // unparcel custom values. A failed unparcel shows up as BadParcelableException on
                // those reads.
                extras.setClassLoader(session.libraryImpl.context.getClassLoader());
                try {
                    int page = extras.getInt("android.media.browse.extra.PAGE");
                    int pageSize = extras.getInt("android.media.browse.extra.PAGE_SIZE");
                    // Bundle.getInt gives 0 for an absent key, so a missing page size falls
                    // through to the full load. Page 2 with size 20 loads that page.
                    if (page >= 0 && pageSize > 0) {
                        Library.Params options = Conversions.toParams(session.libraryImpl.context, extras);
                        futures.BaseResult.Chained future = common.Util.transform(session.libraryImpl.getChildren(controller, parentId, page, pageSize, options), new transforms.IndexedFunction(6, session));
                        future.addListener(new ResultForwarder(future, 5, resultCallback), value);
                        return;
                    }
                } catch (BadParcelableException e) {
                }
            }
            // Reached when extras are null, the paging values are out of range, or unparceling
            // failed. Page 0 with Integer.MAX_VALUE as the size and no params asks for every child
            // at once.
            futures.BaseResult.Chained future = common.Util.transform(session.libraryImpl.getChildren(controller, parentId, 0, Integer.MAX_VALUE, null), new transforms.IndexedFunction(6, session));
            future.addListener(new ResultForwarder(future, 5, resultCallback), value);
        }
    }
}
