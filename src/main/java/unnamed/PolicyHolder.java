/*
 * DEFAULT is created once when the class loads, and current starts as DEFAULT. Because current is
 * volatile, a policy assigned by one thread is seen by every thread that reads it afterwards.
 */
package unnamed;

public final class PolicyHolder {
    public static final Policy DEFAULT = new Policy();
    public static volatile Policy current = DEFAULT;
}
