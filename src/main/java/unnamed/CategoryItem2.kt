/*
 * Wraps a nullable category name as a parcelable list item tied to the dish-category menu layout;
 * writeToParcel stores only that string, and CREATOR rebuilds the item by reading it back in the
 * same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dornelia.foody.nowmerchant.R

class CategoryItem2(val category: String?) : TypedParcelable(R.layout.menu_item_select_dish_category) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * JvmField exposes this as a static field, which the platform looks up to recreate
         * instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryItem2> = CategoryCreator()

        private class CategoryCreator : Parcelable.Creator<CategoryItem2> {
            override fun createFromParcel(parcel: Parcel): CategoryItem2 {
                return CategoryItem2(parcel.readString())
            }

            override fun newArray(size: Int): Array<CategoryItem2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
