// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup, not served): how a popup behaves.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** For XPopup's own confirm/list popups (none here): close after an action. */
    public Boolean autoDismiss = true;
    /** Dims the screen behind the popup. */
    public Boolean hasShadowBg = true;
    /** Ends the popup's lifecycle when it is dismissed. */
    public boolean isDestroyOnDismiss = false;
    public XPopupCallback xPopupCallback;
}
