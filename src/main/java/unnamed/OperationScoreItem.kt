/*
 * Read-only data for one row drawn with item_operation_score; the layout id goes to ItemViewModel.
 * unit is the only nullable field, and the byte type and three flags are fixed at construction.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class OperationScoreItem (val type : Byte,
                          val value : Float,
                          val unit : String?,
                          val happy : Float,
                          val sad : Float,
                          val max : Float,
                          val recommendMin : Float,
                          val recommendMax : Float,
                          val description : String,
                          val name : String,
                          val isShowWarning : Boolean,
                          val isCurrentRestaurant : Boolean,
                          val showNewTag : Boolean): ItemViewModel(R.layout.item_operation_score)
