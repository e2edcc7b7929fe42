package com.dornelia.foody.nowmerchant.data.user

// Binding status between the user and a Shopee account
enum class UserBindShopeeStatus {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal values.
     */
    NOT_BIND, NOT_CONFIRM, BIND_AND_CONFIRM
}
