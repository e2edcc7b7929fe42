/*
 * Holds one static, publicly assignable SharedHolder reference, null until assigned.
 */
package unnamed;

public class SharedHolder {
    public static SharedHolder instance;
}
