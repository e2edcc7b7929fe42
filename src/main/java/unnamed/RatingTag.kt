/*
 * Parcelable pair of a like flag and a list of tag strings. equals and hashCode use both fields,
 * and writeToParcel writes the flag as an int before the string list, the order in which CREATOR
 * reads them back.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public data class RatingTag(
  public val isLike: Boolean, public val tags: List<String>) : Parcelable {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (!(other is RatingTag)) {
      return false
    }
    val otherTagSet: RatingTag = other
    if (isLike != otherTagSet.isLike) {
      return false
    }
    if (tags != otherTagSet.tags) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    val likeHash: Int = if (isLike) 1 else 0
    // Example: isLike true with tags ["a"] gives 1 * 31 + 128 = 159, since the list hash is 31 +
    // 97.
    return (likeHash * 31 + tags.hashCode())
  }

  public override fun toString(): String = "RatingTag(isLike=" + isLike + ", tags=" + tags + ')'

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (isLike) 1 else 0)
    out.writeStringList(tags)
  }

  companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<RatingTag> = (object : Parcelable.Creator<RatingTag> {
      public override fun createFromParcel(source: Parcel): RatingTag {
        // Any non-zero int reads back as true, matching the 1 written for isLike.
        return RatingTag(source.readInt() != 0, source.createStringArrayList()!!)
      }

      public override fun newArray(size: Int): Array<RatingTag?> {
        return arrayOfNulls(size)
      }
    })
  }
}
