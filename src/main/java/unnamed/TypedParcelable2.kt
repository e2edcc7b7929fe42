package unnamed

import android.os.Parcelable

/**
 * Parcelable base that carries a fixed type value set at construction.
 */
abstract class TypedParcelable2 constructor(val type: Int) : Parcelable
