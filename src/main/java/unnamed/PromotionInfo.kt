/*
 * Holds a promotion's type as a byte, plus a flag for whether it is new.
 */
package unnamed

class PromotionInfo(val promotionType: Byte, val isNew: Boolean)
