/*
 * Thread-local holder whose value in each thread starts as a Long 0 the first time that thread
 * reads it.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal {

   @Override
   public final Object initialValue() {
      return 0L;
   }
}
