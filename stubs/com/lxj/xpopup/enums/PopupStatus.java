// Stand-in for com.lxj.xpopup.enums.PopupStatus (XPopup, not served): whether a popup is showing.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show,
    Dismiss
}
