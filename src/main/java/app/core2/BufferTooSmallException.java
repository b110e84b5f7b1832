/*
 * Unchecked IllegalStateException signalling that a requested size exceeds a buffer's limit, with
 * both numbers placed in its message.
 */
package app.core2;

import push.ReportListener;

public final class BufferTooSmallException extends IllegalStateException {
   public BufferTooSmallException(int limit, int requested) {
      super(ReportListener.concat("Buffer too small (", limit, " < ", requested, ")"));
   }
}
