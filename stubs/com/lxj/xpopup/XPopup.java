// Stand-in for com.lxj.xpopup.XPopup (XPopup, not served): the library's global popup settings, of
// which the app sets the navigation bar colour popups draw under.
package com.lxj.xpopup;

public class XPopup {
    private static int navigationBarColor = 0;

    public static void setNavigationBarColor(int color) {
        navigationBarColor = color;
    }

    public static int getNavigationBarColor() {
        return navigationBarColor;
    }
}
