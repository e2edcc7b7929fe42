package com.dornelia.foody.nowmerchant.menu.domain.model

/**
 * itemStatus stays private and is seen only through isOutOfStock. The default 0 means in stock.
 */
data class MenuStatusModel(private val itemStatus: Byte = 0,
                           val fromTime: Long = 0,
                           val toTime: Long = 0) {

    /**
     * Status code 2 marks the item as out of stock.
     */
    val isOutOfStock: Boolean
        get() = itemStatus.toInt() == 2
}
