package chain;

import pipeline.Chain;

import state.ChainState;

import model.Exchange;
import model.Headers;
import model.Request;

import time.Timestamp;

import kotlin.jvm.internal.Intrinsics;

import conn.Connection;
import conn.RealConnection;

import calls.Call;

public final class RealChain extends Chain {
    public final Call call;
    public final Connection connection;
    public final ChainState chainState;

    public final Chain previous;


    public RealChain(Call call, RealConnection connection, Chain previous) {
        super();
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
        this.connection = connection;
        this.previous = previous;
        // previous must be non-null because it is dereferenced here. The state is taken once at
        // construction rather than read through previous on each call. connection is not checked
        // and may be null.
        this.chainState = this.previous.getChainState();
    }

    @Override
    public final Request getRequest() {
        // Request data is forwarded to previous; only call, connection and chainState belong to
        // this link.
        return this.previous.getRequest();
    }

    @Override
    public final Call getCall() {
        return this.call;
    }

    @Override
    public final Connection getConnection() {
        return this.connection;
    }

    @Override
    public final Timestamp getSentAt() {
        return this.previous.getSentAt();
    }

    @Override
    public final Timestamp getReceivedAt() {
        return this.previous.getReceivedAt();
    }

    @Override
    public final Headers getHeaders() {
        return this.previous.getHeaders();
    }

    @Override
    public final Exchange getExchange() {
        return this.previous.getExchange();
    }

    @Override
    public final ChainState getChainState() {
        return this.chainState;
    }
}
