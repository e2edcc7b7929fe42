/*
 * A wallet transaction that Gson fills from the JSON names and that can be passed in bundles as a
 * Parcelable. The setters are private, so values come only from Gson reflection or from the Parcel
 * constructor. writeToParcel and that constructor handle the same twelve fields in the same order
 * and types. If one of them changes alone, every later field is read wrong.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

open class Transaction() : Parcelable {

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("summary_status")
    var summaryStatus: Byte = 0
        private set

    @SerializedName("amount")
    var amount: Long = 0
        private set

    /**
     * Seconds since epoch; createdTime multiplies by 1000, for example 1,000 becomes 1,000,000 ms.
     */
    @SerializedName("create_time")
    var createTime: Long = 0
        private set

    @SerializedName("valid_time")
    var validTime: Long = 0
        private set

    /**
     * Has no getter of its own and is only carried through the parcel.
     */
    @SerializedName("payment_channel_id")
    private var paymentChannelId: Int = 0

    /**
     * Exposed only through bankAccountId.
     */
    @SerializedName("payment_account_id")
    private var paymentAccountId: Int = 0

    @SerializedName("payment_channel_name")
    var paymentChannelName: String? = null
        private set

    @SerializedName("ref")
    var ref: String? = null
        private set

    @SerializedName("store_ref")
    var storeRef: Long = 0
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("is_merchant_income")
    var isMerchantIncome: Boolean = false
        private set

    /**
     * create_time in epoch milliseconds.
     */
    val createdTime: Long
        get() = createTime * 1000

    /**
     * The bank account a withdrawal was paid to.
     */
    val bankAccountId: Int
        get() = paymentAccountId

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeByte(summaryStatus)
        dest.writeLong(amount)
        dest.writeLong(createTime)
        dest.writeLong(validTime)
        dest.writeInt(paymentChannelId)
        dest.writeInt(paymentAccountId)
        dest.writeString(paymentChannelName)
        dest.writeString(ref)
        dest.writeLong(storeRef)
        dest.writeString(description)
        // The boolean is stored as byte 1 or 0, and the Parcel constructor treats any nonzero byte
        // as true.
        dest.writeByte((if (isMerchantIncome) 1 else 0).toByte())
    }

    /**
     * Must read each field in exactly the order and type that writeToParcel writes it.
     */
    constructor(parcel :Parcel): this() {
        id= parcel.readInt()
        summaryStatus=parcel.readByte()
        amount=parcel.readLong()
        createTime=parcel.readLong()
        validTime=parcel.readLong()
        paymentChannelId=parcel.readInt()
        paymentAccountId=parcel.readInt()
        paymentChannelName=parcel.readString()
        ref=parcel.readString()
        storeRef=parcel.readLong()
        description=parcel.readString()
        isMerchantIncome=(parcel.readByte() != 0.toByte())
    }

    class TransactionCreator : Parcelable.Creator<Transaction> {
        override fun createFromParcel(source: Parcel): Transaction {
            return Transaction(source)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = TransactionCreator()
    }
}
