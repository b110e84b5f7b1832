// Stand-in for com.ctetin.expandabletextviewlibrary.app.StatusType of MZCretin's
// ExpandableTextView (not served): whether a click expanded or contracted the text.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
