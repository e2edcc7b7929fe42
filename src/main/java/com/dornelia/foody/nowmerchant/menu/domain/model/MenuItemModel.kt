/*
 * Holds one menu entry as an immutable data class whose every field has a default, so callers set
 * any subset by name. Stock state is read from the nested status, and an accent-free name is built
 * once, on first read.
 */
package com.dornelia.foody.nowmerchant.menu.domain.model

import unnamed.removeDiacritics

data class MenuItemModel(val id: Long = 0,
                         val name: String?= null,
                         val isHeadRes: Boolean = false,
                         val typeId: Int = 0,
                         val typeName: String?= null,
                         val description: String? = null,
                         val price: Double = 0.toDouble(),
                         val imageUrl: String?= null,
                         val status: MenuStatusModel? = null,
                         val isTopping: Boolean = false,
                         val totalSold: Int = 0,
                         val totalLike: Int = 0,
                         val totalDislike: Int = 0) {

    /**
     * The lazy block is not synchronized, so concurrent first reads may run it twice; a null
     * result falls back to an empty string.
     */
    val nameWithoutAccent: String by lazy(LazyThreadSafetyMode.NONE) { name.removeDiacritics(false) ?: "" }

    fun isOutOfStock(): Boolean {
        // A missing status counts as in stock.
        return status?.isOutOfStock ?: false
    }
}
