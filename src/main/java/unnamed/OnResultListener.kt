/*
 * Single-method callback that receives a nullable MenuItemModel.
 */
package unnamed

interface OnResultListener {
    fun onResponse(item: MenuItemModel?)
}
