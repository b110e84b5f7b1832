// Stand-in for drake Net (com.drake.net, not served): the entry that compiled Java callers use for
// scopeNetLife with its defaults (bit 0: the lifecycle event, bit 1: the dispatcher, as Kotlin
// passes them), which javac can't reach on a Kotlin class.
package com.drake.net.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.drake.net.scope.AndroidScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ScopeKt {
    private ScopeKt() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static AndroidScope scopeNetLife$default(LifecycleOwner owner, Lifecycle.Event lifeEvent,
            CoroutineDispatcher dispatcher, Function2 block, int defaults, Object unused) {
        return ScopeNet.scopeNetLife(owner, (defaults & 1) != 0 ? Lifecycle.Event.ON_DESTROY : lifeEvent,
                (defaults & 2) != 0 ? Dispatchers.getMain() : dispatcher, block);
    }
}
