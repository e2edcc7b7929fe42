/*
 * Pairs an image resource id with an icon resource id; the no-argument constructor sets both to
 * -1.
 */
package unnamed

data class DishPhotoInfo(val imgResId: Int, val iconResId: Int) {
    constructor() : this(-1, -1)
}
