// Stand-in for drake Net (com.drake.net, not served): the tags a request carries.
package com.drake.net.tag

import kotlin.reflect.KType

sealed class NetTag {
    /** The group (the scope's exception handler) the request belongs to. */
    class RequestGroup(val value: Any) : NetTag()

    /** The type the answer is converted to. */
    class RequestKType(val value: KType) : NetTag()
}
