// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, not served): the answer
// to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** [permissions] were granted; [allGranted] when every one asked for was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** [permissions] were refused; [doNotAskAgain] when the system will no longer ask. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
