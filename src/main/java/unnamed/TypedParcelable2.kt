package unnamed

/**
 * A TypedParcelable under the name some holiday rows use; the type is the row's layout.
 */
abstract class TypedParcelable2 constructor(type: Int) : TypedParcelable(type)
