// Stand-in for com.lxj.xpopup.interfaces.XPopupCallback (XPopup, not served): told when a popup
// goes away.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onDismiss(BasePopupView popupView);
}
