// Stand-in for drake Net (com.drake.net, not served): the Deferred that Post returns.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
