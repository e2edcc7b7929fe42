/*
 * Parcelable menu item carrying identity, category, price, image, status and sales counts.
 * Equality, hash and toString cover all thirteen constructor fields. The parcel layout is the
 * fixed field order shared by writeToParcel and CREATOR. An accent-free copy of the name is
 * computed on demand and is never parcelled.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class MenuItemModel(
        val id: Long= 0,
        val name: String?= null,
        val isHeadRes: Boolean = false,
        val typeId: Int= 0,
        val typeName: String?= null,
        val description: String? = null,
        val price: Double =0.toDouble(),
        val imageUrl: String? =null,
        var status : MenuStatusModel = MenuStatusModel(),
        val isTopping: Boolean =false,
        val totalSold: Int = 0,
        val totalLike: Int = 0,
        val totalDislike: Int = 0
): Parcelable{

    /**
     * Computed once on first read, without synchronization, so it is meant for one thread. The
     * name is a val, so the cached value stays valid. A null result from removeAccents becomes an
     * empty string.
     */
    private val nameWithoutAccentLazy: Lazy<String> =
            lazy(LazyThreadSafetyMode.NONE) { UIUtils.removeAccents(name, false) ?: "" }

    val nameWithoutAccent: String
        get() = nameWithoutAccentLazy.value

    /**
     * Read through a getter, so it follows later reassignments of the mutable status. It is true
     * only when itemStatus equals the byte 2.
     */
    val isStatusActive: Boolean
        get() = status.itemStatus == 2.toByte()

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Status is compared
     * with its own equals. Because status is a var, reassigning it changes both equality and hash,
     * so do not do this while the item sits in a hashed collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MenuItemModel) {
            val that = other as MenuItemModel?
            return (this.id == that!!.id && this.name == that.name && this.isHeadRes == that.isHeadRes
                    && this.typeId == that.typeId && this.typeName == that.typeName
                    && this.description == that.description && java.lang.Double.compare(this.price, that.price) == 0
                    && this.imageUrl == that.imageUrl && this.status == that.status
                    && this.isTopping == that.isTopping && this.totalSold == that.totalSold
                    && this.totalLike == that.totalLike && this.totalDislike == that.totalDislike)
        }
        return false
    }

    /**
     * Mixes the same fields in the same order as equals, using the factor 31 and wrapping on
     * overflow. Nulls contribute 0 and booleans contribute 1 or 0. Double.hashCode agrees with the
     * Double.compare rules used in equals.
     */
    override fun hashCode(): Int {
        var hashCode = this.id.hashCode()
        hashCode = hashCode * 31 + if (name == null) 0 else name.hashCode()
        hashCode = hashCode * 31 + if (isHeadRes) 1 else 0
        hashCode = hashCode * 31 + this.typeId
        hashCode = hashCode * 31 + if (typeName == null) 0 else typeName.hashCode()
        hashCode = hashCode * 31 + if (description == null) 0 else description.hashCode()
        hashCode = hashCode * 31 + java.lang.Double.valueOf(price).hashCode()
        hashCode = hashCode * 31 + if (imageUrl == null) 0 else imageUrl.hashCode()
        hashCode = hashCode * 31 + status.hashCode()
        hashCode = hashCode * 31 + if (isTopping) 1 else 0
        hashCode = hashCode * 31 + this.totalSold
        hashCode = hashCode * 31 + this.totalLike
        hashCode = hashCode * 31 + this.totalDislike
        return hashCode
    }

    /**
     * Produces output such as "MenuItemModel(id=5, name=null, isHeadRes=false, …,
     * totalDislike=0)", with nulls printed as "null".
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("MenuItemModel")
        stringBuilder.append("(")
        stringBuilder.append("id=").append(id).append(", ")
        stringBuilder.append("name=").append(name).append(", ")
        stringBuilder.append("isHeadRes=").append(isHeadRes).append(", ")
        stringBuilder.append("typeId=").append(typeId).append(", ")
        stringBuilder.append("typeName=").append(typeName).append(", ")
        stringBuilder.append("description=").append(description).append(", ")
        stringBuilder.append("price=").append(price).append(", ")
        stringBuilder.append("imageUrl=").append(imageUrl).append(", ")
        stringBuilder.append("status=").append(status).append(", ")
        stringBuilder.append("isTopping=").append(isTopping).append(", ")
        stringBuilder.append("totalSold=").append(totalSold).append(", ")
        stringBuilder.append("totalLike=").append(totalLike).append(", ")
        stringBuilder.append("totalDislike=").append(totalDislike)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }

    /**
     * The write order must match createFromParcel exactly. Adding, removing or reordering a field
     * on one side only shifts every later read and corrupts the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.name)
        // Stores 1 for true and 0 for false; the reader treats any nonzero value as true.
        dest.writeInt(if ((if (this.isHeadRes) 1 else 0) != 0) 1 else 0)
        dest.writeInt(this.typeId)
        dest.writeString(this.typeName)
        dest.writeString(this.description)
        dest.writeDouble(this.price)
        dest.writeString(this.imageUrl)
        // Status is written inline through its own writeToParcel, with no class name and no null
        // marker. It must therefore be read back with MenuStatusModel.CREATOR at this same
        // position.
        status.writeToParcel(dest, flags)
        dest.writeInt(if ((if (this.isTopping) 1 else 0) != 0) 1 else 0)
        dest.writeInt(this.totalSold)
        dest.writeInt(this.totalLike)
        dest.writeInt(this.totalDislike)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItemModel> = object : Parcelable.Creator<MenuItemModel> {
            override fun createFromParcel(source: Parcel): MenuItemModel {
                // Named arguments are evaluated in the order written, so these reads follow the
                // same sequence as writeToParcel.
                return MenuItemModel(
                        id = source.readLong(),
                        name = source.readString(),
                        isHeadRes = source.readInt() != 0,
                        typeId = source.readInt(),
                        typeName = source.readString(),
                        description = source.readString(),
                        price = source.readDouble(),
                        imageUrl = source.readString(),
                        status =  MenuStatusModel.CREATOR.createFromParcel(source),
                        isTopping = source.readInt() != 0,
                        totalSold = source.readInt(),
                        totalLike = source.readInt(),
                        totalDislike = source.readInt()
                )
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<MenuItemModel?> = arrayOfNulls<MenuItemModel>(size)
        }
    }
}
