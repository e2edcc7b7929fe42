/*
 * Deprecated subclass of zu1 that declares nothing of its own.
 */
package unnamed;

@Deprecated
public class LegacyComponent extends zu1 {
}
