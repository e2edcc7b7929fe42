/*
 * Contract for loading a menu's items by type and keys as an Observable list.
 */
package unnamed


import io.reactivex.Observable
interface ItemRepository {
    fun loadItems(
        menuId: Long,
        type: Byte,
        keys: List<String>
    ): Observable<List<Item>>
}
