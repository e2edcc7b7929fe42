package unnamed

/**
 * Every user row passes view type 3 to the base adapter item.
 */
class UserItem(val user: CustomerProfile,
               val isSelected: Boolean) : BaseAdapterItem(3)
