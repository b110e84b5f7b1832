// Stand-in for com.drake.brv.annotaion.DividerOrientation (BRV, not served): which way the
// dividers of a DefaultDecoration run.
package com.drake.brv.annotaion

enum class DividerOrientation {
    /** Lines between items stacked vertically. */
    HORIZONTAL,
    /** Lines between items placed side by side. */
    VERTICAL,
    /** Both, between the cells of a grid. */
    GRID
}
