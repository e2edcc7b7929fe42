/*
 * Gson model for a dish type, plus a Parcelable support category passed between screens.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The display order defaults to -1 when the JSON has none.
 */
class DishType(
  @SerializedName("id") private val id: Int? = null,
  @SerializedName("name") private val name: String? = null,
  @SerializedName("display_order") private val displayOrder: Int = -1) {
  
}

/**
 * A support category the merchant picked, handed between the support screens as argument "a".
 */
class CategoryItem(
  @JvmField val id: Int,
  @JvmField val name: String? = null) : android.os.Parcelable {

  /**
   * Writes id, then name; createFromParcel reads them back in this same order, so both must change
   * together.
   */
  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
  }

  /**
   * Zero, as the parcel holds no file descriptors.
   */
  override fun describeContents(): Int = 0

  /**
   * Naming the companion CREATOR gives the static CREATOR field that Android looks up to rebuild
   * parcels.
   */
  companion object CREATOR : android.os.Parcelable.Creator<CategoryItem> {
    override fun createFromParcel(parcel: android.os.Parcel): CategoryItem = CategoryItem(parcel.readInt(), parcel.readString())

    override fun newArray(size: Int): Array<CategoryItem?> = arrayOfNulls(size)
  }
}
