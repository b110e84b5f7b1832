/*
 * Wraps an earlier HttpResponse so that it reports a different call and a different body channel,
 * while status, headers, timing, protocol version and coroutine context are all read from the
 * wrapped response. The constructor copies the wrapped response's coroutine context once, so
 * `previous` must already be usable at construction time.
 */
package chain;

import io.ktor.client.statement.HttpResponse;

import kotlin.coroutines.CoroutineContext;

import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;

import io.ktor.util.date.GMTDate;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.utils.io.ByteReadChannel;

import io.ktor.client.call.HttpClientCall;

public final class RealChain extends HttpResponse {
    public final HttpClientCall call;
    public final ByteReadChannel connection;
    public final CoroutineContext chainState;

    public final HttpResponse previous;


    public RealChain(HttpClientCall call, ByteReadChannel connection, HttpResponse previous) {
        super();
        // Only `call` is checked here; `previous` is dereferenced two lines below, so passing null
        // for it fails there instead, and `connection` is stored unchecked.
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
        this.connection = connection;
        this.previous = previous;
        // Captured once rather than on each call, so getCoroutineContext keeps returning this
        // context even if the wrapped response's context is later read differently.
        this.chainState = this.previous.getCoroutineContext();
    }

    @Override
    public final HttpStatusCode getStatus() {
        return this.previous.getStatus();
    }

    @Override
    public final HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public final ByteReadChannel getContent() {
        // The body comes from the supplied channel, not from `previous`, which is what lets a
        // caller swap in new content under the same metadata.
        return this.connection;
    }

    @Override
    public final GMTDate getRequestTime() {
        return this.previous.getRequestTime();
    }

    @Override
    public final GMTDate getResponseTime() {
        return this.previous.getResponseTime();
    }

    @Override
    public final Headers getHeaders() {
        return this.previous.getHeaders();
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        return this.previous.getVersion();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.chainState;
    }
}
