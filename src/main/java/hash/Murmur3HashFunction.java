/*
 * Describes a 128-bit Murmur3 hash function with seed zero. Every instance equals every other
 * instance, all share the class's hash code, and each prints as Hashing.murmur3_128(0).
 */
package hash;

import app.util.CommonUtils;

import java.io.Serializable;

public final class Murmur3HashFunction extends CommonUtils implements Serializable {
   public static final int SEED;

   public Murmur3HashFunction() {
   }

   public boolean equals(Object object) {
      return object instanceof Murmur3HashFunction;
   }

   public int hashCode() {
      return Murmur3HashFunction.class.hashCode();
   }

   public String toString() {
      return "Hashing.murmur3_128(0)";
   }

   static {
      SEED = 0;
      int seed = Defaults.seed;
   }
}
