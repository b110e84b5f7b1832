/*
 * Parcelable holder for a file descriptor plus read-only, shared, size and one further flag. The
 * descriptor can be taken once: takeStream wraps it in an AutoCloseInputStream and clears the
 * field, so later calls return null and hasFd turns false. writeToParcel writes fields 2 to 6 into
 * a framed object, reading each under the object lock.
 */
package app.core2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.ParcelFileDescriptor.AutoCloseInputStream;
import android.os.Parcelable;
import parcel.ParcelBase;
import serialization.ParcelWriter;

public final class SharedFileHandle extends ParcelBase {
   public static final Parcelable.Creator<SharedFileHandle> CREATOR = new SharedFileHandleCreator();
   public ParcelFileDescriptor fd;
   public final boolean readOnly;
   public final boolean shared;
   public final long size;
   public final boolean flagE;


   public SharedFileHandle() {
      // Empty handle: no descriptor, every flag false and size 0.
      this((ParcelFileDescriptor)null, false, false, 0L, false);
   }

   public SharedFileHandle(ParcelFileDescriptor fd, boolean readOnly, boolean shared, long size, boolean flagE) {
      this.fd = fd;
      this.readOnly = readOnly;
      this.shared = shared;
      this.size = size;
      this.flagE = flagE;
   }

   public final synchronized AutoCloseInputStream takeStream() {
      AutoCloseInputStream stream = null;
      if (this.fd != null) {
         stream = new AutoCloseInputStream(this.fd);
         // Clearing the field passes ownership of the descriptor to the stream, which closes it
         // when the stream is closed.
         this.fd = null;
      }

      return stream;
   }

   public final synchronized boolean hasFd() {
      return this.fd != null;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginObject(dest, 20293);
      ParcelFileDescriptor currentFd;
      // Each value is read in its own synchronized block, so a concurrent takeStream can clear the
      // descriptor before or after it is written.
      synchronized(this) {
         currentFd = this.fd;
      }

      // A handle whose stream was already taken writes a null descriptor here.
      ParcelWriter.writeParcelable(dest, 2, currentFd, flags);
      boolean flag;
      synchronized(this) {
         flag = this.readOnly;
      }

      ParcelWriter.writeBoolean(dest, 3, flag);
      synchronized(this) {
         flag = this.shared;
      }

      ParcelWriter.writeBoolean(dest, 4, flag);
      long currentSize;
      synchronized(this) {
         currentSize = this.size;
      }

      ParcelWriter.writeLong(dest, 5, currentSize);
      synchronized(this) {
         flag = this.flagE;
      }

      ParcelWriter.writeBoolean(dest, 6, flag);
      ParcelWriter.finishObject(dest, header);
   }
}
