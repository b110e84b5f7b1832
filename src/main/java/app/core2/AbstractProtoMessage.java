/*
 * Abstract base for protobuf-lite messages that implements MessageLite and Cloneable and marks
 * writeTo, toByteString, clone and toBuilder final, so subclasses supply the remaining MessageLite
 * methods but cannot replace these four.
 */
package app.core2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public abstract class AbstractProtoMessage implements Cloneable, MessageLite {

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    throw null;
  }

  @Override
  public final ByteString toByteString() {
    throw null;
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    throw null;
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    throw null;
  }
}
