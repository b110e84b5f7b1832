package app.ui.actions

import com.drake.net.scope.AndroidScope

/** `catch` is a Java keyword, so the Java handlers set a scope's failure handler through this. */
fun catchWith(scope: AndroidScope, handler: AndroidScope.(Throwable) -> Unit): AndroidScope = scope.catch(handler)
