/*
 * View contract that adds showing a list of ProvinceModel items to StatusView2.
 */
package unnamed

interface ListResultView : StatusView2 {
    fun showList(provinces: List<ProvinceModel>)
}
