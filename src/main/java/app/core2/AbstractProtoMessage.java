package app.core2;

import java.io.IOException;

public abstract class AbstractProtoMessage implements Cloneable, Message {

  @Override
  public final void writeTo(MessageOutput output) throws IOException {
    throw null;
  }

  @Override
  public final ByteData toByteData() {
    throw null;
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    throw null;
  }

  @Override
  public final MessageBuilder toBuilder() {
    throw null;
  }
}
