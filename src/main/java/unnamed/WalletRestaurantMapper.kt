/*
 * Copies merchant fields between MerchantInfo and the stored wallet restaurant entity, one field
 * at a time in both directions.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.data.database.model.WalletRestaurantEntity

class WalletRestaurantMapper :
    BaseMapper<MerchantInfo, WalletRestaurantEntity>() {

    /**
     * A null model maps to null; recordId is widened to Long.
     */
    override fun toEntity(model: MerchantInfo?): WalletRestaurantEntity? {
        return model?.run {
            WalletRestaurantEntity().apply {
                id = recordId.toLong()
                name = this@run.name
                address = this@run.address
                ownerName = this@run.ownerName
                mobile = mobileNo
                email = this@run.email
                reference = this@run.reference
            }
        }
    }

    override fun toModel(value: WalletRestaurantEntity): MerchantInfo {
        return MerchantInfo().apply {
            // id is narrowed back to Int, so values outside Int range wrap instead of
            // round-tripping.
            recordId = value.id.toInt()
            name = value.name
            address = value.address
            ownerName = value.ownerName
            mobileNo = value.mobile
            email = value.email
            reference = value.reference
        }
    }
}
