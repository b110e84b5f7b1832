/*
 * Broadcast receiver that takes every intent and does nothing with it; requestType is a fixed
 * zero.
 */
package app.dispatch2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkReceiver extends BroadcastReceiver {
  public static final int requestType = 0;

  @Override
  public void onReceive(Context context, Intent intent) {}
}
