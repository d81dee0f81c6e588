/*
 * Hash code backed by a byte array that is stored without copying; a null array throws at
 * construction.
 */
package hash;

import java.io.Serializable;
import java.util.Objects;

public final class HashBytes extends HashCode implements Serializable {
   public final byte[] bytes;

   public HashBytes(byte[] bytesToCopy) {
      super(0);
      Objects.requireNonNull(bytesToCopy);
      this.bytes = bytesToCopy;
   }
}
