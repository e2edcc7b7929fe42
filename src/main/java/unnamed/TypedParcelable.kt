/*
 * Base for parcelable types carrying an integer type tag that is fixed at construction.
 */
package unnamed

import android.os.Parcelable

abstract class TypedParcelable(val type: Int) : Parcelable
