/*
 * A deprecated subclass that adds nothing to BaseComponent.
 */
package unnamed;

@Deprecated
public class LegacyBase extends BaseComponent {
}
