/*
 * A singleton key whose values are typed as String.
 */
package unnamed

internal object DefaultStringCallback : AttributeHolder.TypedKey<String>
