// Stand-in for BRV (com.drake.brv, not served): a model that gives the adapter a stable item id.
package com.drake.brv.item

interface ItemStableId {
    fun getItemId(): Long
}
