/*
 * Bank account details that Gson maps from JSON through the SerializedName keys, and that Android
 * components pass around as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * the same five fields in the same order: two strings, then two ints, then a string.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BankAccount(
    @SerializedName("account_no")
    private val accountNo: String? = null,

    @SerializedName("holder_name")
    private val holderName: String? = null,

    @SerializedName("bank_id")
    private val bankId: Int = 0,

    @SerializedName("province_id")
    private val provinceId: Int = 0,

    @SerializedName("txn_office")
    private val txnOffice: String? = null
) : Parcelable {

    /**
     * This write order is the parcel layout, so reordering these lines breaks createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(holderName)
        parcel.writeInt(bankId)
        parcel.writeInt(provinceId)
        parcel.writeString(txnOffice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccount> {
        override fun createFromParcel(parcel: Parcel): BankAccount {
            // Arguments are read by position in the order writeToParcel wrote them, and null
            // strings come back as null.
            return BankAccount(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BankAccount?> {
            return arrayOfNulls(size)
        }
    }
}
