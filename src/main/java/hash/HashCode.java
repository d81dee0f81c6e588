/*
 * Base type for hash codes whose value is a byte array. equals, hashCode and toString all read the
 * array from the HashBytes subclass. equals compares every byte, hashCode packs bytes
 * little-endian into an int, and toString renders lowercase hex.
 */
package hash;

import text.TextFormat;

public abstract class HashCode {
   public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

   public HashCode() {
   }

   // Constructor used by subclasses; the argument is ignored.
   public HashCode(int ignored) {
   }

   public final boolean equals(Object object) {
      if (object instanceof HashCode) {
         HashCode that = (HashCode)object;
         byte[] thisBytes = ((HashBytes) this).bytes;
         byte[] thatBytes = ((HashBytes) that).bytes;
         int differenceIsZero = 1;
         // The lengths must match before any byte is compared.
         if (thisBytes.length * 8 == thatBytes.length * 8) {
            if (thisBytes.length != thatBytes.length) {
               differenceIsZero = 0;
            } else {
               for(int i = 0; i < thisBytes.length; ++i) {
                  // Combines the comparisons with AND and never exits early, so every byte is
                  // checked even after a mismatch.
                  differenceIsZero &= thisBytes[i] == thatBytes[i] ? 1 : 0;
               }
            }

            if (differenceIsZero != 0) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      byte[] bytes = ((HashBytes) this).bytes;
      // With four or more bytes only the first four count, little-endian; for example, bytes 01 02
      // 03 04 05 give 0x04030201.
      if (bytes.length * 8 >= 32) {
         int val = 1;
         if (bytes.length < 4) {
            val = 0;
         }

         if (val != 0) {
            return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24;
         } else {
            val = bytes.length;
            okio.a_2.g(TextFormat.format("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", val));
            return 0;
         }
      } else {
         // With fewer than four bytes all of them are packed little-endian; for example, AB 01
         // gives 0x01AB, and an empty array throws ArrayIndexOutOfBoundsException.
         int val = bytes[0] & 255;

         for(int i = 1; i < bytes.length; ++i) {
            val |= (bytes[i] & 255) << i * 8;
         }

         return val;
      }
   }

   public final String toString() {
      byte[] bytes = ((HashBytes) this).bytes;
      StringBuilder sb = new StringBuilder(2 * bytes.length);
      int count = bytes.length;

      for(int index = 0; index < count; ++index) {
         byte b = bytes[index];
         // Emits the high nibble and then the low one; the masks drop sign extension, so byte -1
         // becomes "ff".
         sb.append(HEX_DIGITS[b >> 4 & 15]).append(HEX_DIGITS[b & 15]);
      }

      return sb.toString();
   }
}
