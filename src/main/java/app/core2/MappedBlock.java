/*
 * MP4 box base that records where its content lies in a data source, moves the source past it,
 * then memory-maps and parses that region. parse stores position and length and calls
 * parseDetails, which maps through ensureMapped, hands the rewound buffer to the subclass's
 * parseBuffer and then drops the buffer.
 */
package app.core2;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.boxes.Box;
import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.util.Logger;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class MappedBlock implements Box {
   public static final Logger LOG = Logger.getLogger(MappedBlock.class);
   public final String name;
   public boolean parsed;
   public boolean mapped;
   public ByteBuffer buffer;
   public long start;
   public long mappedLength;
   public DataSource source;
   /**
    * Starts as mapped and parsed with length -1, so ensureMapped does nothing until parse has
    * supplied a source and region.
    */
   public MappedBlock(String name) {
      this.mappedLength = -1L;
      this.name = name;
      this.mapped = true;
      this.parsed = true;
   }

   @Override
   public final String getType() {
      return this.name;
   }

   @Override
   public final void parse(DataSource channel, ByteBuffer buffer, long startScn, BoxParser track) throws IOException {
      this.start = channel.position();
      buffer.remaining();
      // The third argument is used as the content length; e.g. position 100 and length 40 map
      // bytes 100 to 139 and leave the source at 140.
      this.mappedLength = startScn;
      this.source = channel;
      // Skip past this block's contents; they are mapped when parsed.
      long end = channel.position() + startScn;
      channel.position(end);
      // Both flags are cleared before parseDetails so ensureMapped actually maps the region.
      this.mapped = false;
      this.parsed = false;
      this.parseDetails();
   }

   public final synchronized void ensureMapped() {
      if (!this.mapped) {
         try {
            LOG.logDebug("mem mapping ".concat(this.name));
            this.buffer = this.source.map(this.start, this.mappedLength);
         } catch (IOException e) {
            // Mapping failures are rethrown unchecked, leaving mapped false so a later call tries
            // again.
            throw new RuntimeException(e);
         }

         this.mapped = true;
      }

   }

   public abstract void parseBuffer(ByteBuffer data);

   public final synchronized void parseDetails() {
      this.ensureMapped();
      LOG.logDebug("parsing details of ".concat(this.name));
      ByteBuffer bb = this.buffer;
      if (bb != null) {
         this.parsed = true;
         ((Buffer)bb).rewind();
         this.parseBuffer(bb);
         if (bb.remaining() > 0) {
            bb.slice();
         }

         // The buffer is released after parsing, so a second parseDetails call, with mapped still
         // true, finds it null and parses nothing.
         this.buffer = null;
      }

   }
}
