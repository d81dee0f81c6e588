/*
 * Exposes a static seed fixed at zero by its static initializer.
 */
package hash;

public abstract class Defaults {
   public static final int seed;

   static {
      seed = 0;
      System.currentTimeMillis();
   }
}
