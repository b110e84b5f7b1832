// Stand-in for com.lxj.xpopup.interfaces.SimpleCallback (XPopup, not served): an XPopupCallback
// that does nothing unless overridden.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
