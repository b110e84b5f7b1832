// Stand-in for com.drake.statelayout.Status of drake StateLayout (not served): the states a
// StateLayout shows.
package com.drake.statelayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }
