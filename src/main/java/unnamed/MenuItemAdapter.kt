/*
 * Shows menu items in a RecyclerView as product rows or dish rows, optionally split into category
 * sections. The full set lives in allItems. filterItems picks items from it by status, category
 * and keyword, can add a header row per category, and submits the result, whose diff
 * ItemDiffCallback4 computes. getItemViewType tells headers (id Long.MIN_VALUE) apart from items,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from items.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornelia.foody.nowmerchant.R

class MenuItemAdapter(
    val listener: OnResultListener,
    val isDishLayout: Boolean,
    val showImages: Boolean,
    val groupByCategory: Boolean,
) : DiffListAdapter<MenuItemModel, RecyclerView.ViewHolder>() {

    /**
     * Unfiltered source for filterItems; it must be filled before filtering, since the shown list
     * is rebuilt from it on every call.
     */
    val allItems = arrayListOf<MenuItemModel>()

    companion object {
        // Rebuilds the shown list from allItems. Status 1 keeps items whose isStatusActive is
        // false, status 2 keeps those where it is true, and any other value keeps both. Every kept
        // item must also pass matchesFilter, and an empty result submits an empty list.
        fun filterItems(
            adapter: MenuItemAdapter,
            status: Int,
            typeId: Int,
            typed: String = ""
        ) {

            val book: ArrayList<MenuItemModel>
            book = when (status) {
                1 -> {
                    adapter.allItems.filterTo(arrayListOf()) { item ->
                        !item.isStatusActive && adapter.matchesFilter(item, typeId, typed)
                    }
                }
                2 -> {
                    adapter.allItems.filterTo(arrayListOf()) { item ->
                        item.isStatusActive && adapter.matchesFilter(item, typeId, typed)
                    }
                }
                else -> {
                    adapter.allItems.filterTo(arrayListOf()) { item ->
                        adapter.matchesFilter(item, typeId, typed)
                    }
                }
            }

            if (adapter.groupByCategory) {
                // A linked map keeps categories in the order their first item appears in book, so
                // sections follow the order of allItems.
                val groups = book.groupByTo(linkedMapOf()) { item ->
                    item.typeId
                }
                val nextList = ArrayList<List<MenuItemModel>>(groups.size)
                for ((_, value) in groups) {
                    val dest = arrayListOf<MenuItemModel>()
                    // category header row, marked by id Long.MIN_VALUE
                    val fakeItem = MenuItemModel(
                        id = Long.MIN_VALUE,
                        typeName = value.first().typeName + " (${value.size})"
                    )
                    // The header goes before its items, and its label counts them: three items of
                    // a category named Drinks give the header text Drinks (3). groupBy never makes
                    // an empty group, so value.first() always has an element.
                    dest.add(fakeItem)
                    dest.addAll(value)
                    nextList.add(dest)
                }
                adapter.submitList(nextList.flatten(), -1)
            } else {
                adapter.submitList(book, -1)
            }
        }
    }

    override fun calculateDiff(
        oldList: List<MenuItemModel>,
        newList: List<MenuItemModel>
    ): DiffUtil.Callback =
        ItemDiffCallback4(oldList, newList)

    /**
     * An item passes when typeId is 0 (any category) or equals the item's typeId, and when keyword
     * is empty or contained in nameWithoutAccent. contains is case-sensitive here, so the keyword
     * must already be in the same form as that field.
     */
    fun matchesFilter(menuItem: MenuItemModel, typeId: Int, keyword: String): Boolean {
        return (typeId == 0 || typeId == menuItem.typeId) &&
                (TextUtils.isEmpty(keyword) ||
                        menuItem.nameWithoutAccent.contains(keyword))
    }

    override fun getItemCount(): Int = items.size

    /**
     * View type 2 marks a category header and 1 an item; onCreateViewHolder handles exactly these
     * two values and throws for any other.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].id == Long.MIN_VALUE) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {

            is ProductViewHolder -> {
                val viewHolder = holder
                val menuItem = items[position]
                val showImage = showImages
                viewHolder.itemView.tag = menuItem
                viewHolder.nameText.text = menuItem.name

                // For isHeadRes items, the price is joined by " - " to the menu_create_by_head
                // text.
                if (menuItem.isHeadRes) {
                    viewHolder.priceText.text = String.format(
                        "%s - %s",
                        UIUtils.formatFloorWithDong(menuItem.price),
                        viewHolder.itemView.context.getString(R.string.menu_create_by_head)
                    )
                } else {
                    viewHolder.priceText.text = UIUtils.formatFloorWithDong(menuItem.price)
                }
                // Items where isStatusActive is true are drawn in the dimmed color, with the
                // forbidden icon and the photo at half alpha.
                if (menuItem.isStatusActive) {
                    viewHolder.nameText.setTextColor(UIUtils.getHolderColor(viewHolder, R.color.new_black_50))
                    viewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.menu_ic_forbidden,
                        0
                    )
                    viewHolder.priceText.setTextColor(UIUtils.getHolderColor(viewHolder, R.color.new_black_50))
                    viewHolder.photoView.alpha = 0.5f
                } else {
                    // Holders are reused across positions, so every property set in the dimmed
                    // branch is reset here; skipping one would carry the dimmed styling onto other
                    // rows.
                    viewHolder.nameText.setTextColor(UIUtils.getHolderColor(viewHolder, R.color.new_black))
                    viewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    viewHolder.priceText.setTextColor(UIUtils.getHolderColor(viewHolder, R.color.new_black_70))
                    viewHolder.photoView.alpha = 1f
                }

                val imageSize = UIUtils.getHolderDimenPixelSize(viewHolder, R.dimen.menu_image_size)

                // With showImages off, the photo view is taken out of the layout (GONE) and no
                // image is loaded.
                if (showImage) {
                    Glide.with(viewHolder.itemView.context).load(menuItem.imageUrl).override(imageSize, imageSize)
                        .centerCrop()
                        .placeholder(R.drawable.ic_default_holder).into(viewHolder.photoView)
                    viewHolder.photoView.visibility = View.VISIBLE
                } else {
                    viewHolder.photoView.visibility = View.GONE
                }

            }
            is ListItemViewHolder -> {
                with(holder) {

                    val menuItem = items[position]
                    item = menuItem
                    binding.run {
                        tvName.text = menuItem.name

                        tvPrice.text = UIUtils.formatFloorWithDong(menuItem.price)

                        // Sold counts up to 999 print as they are. Counts from 1000 to 9999 are
                        // divided by 1000, formatted with floorFormat and followed by k; for
                        // example, 1234 gives floorFormat of 1.234 then k. Anything larger prints
                        // 9999+, and the menu_sold text follows after a space.
                        tvDishInfoSold.text =
                            menuItem.totalSold.let {
                                when {
                                    it <= 999 -> "$it"
                                    it <= 9999 -> "${NumberFormatUtils.floorFormat.format(it / 1_000f)}k"
                                    else -> "9999+"
                                }
                            }.plus(" ").plus(UIUtils.getHolderString(
                                holder, R.string.menu_sold
                            ))

                        // Likes and dislikes are capped the same way at 999, showing 999+ above
                        // it.
                        tvDishInfoLike.text =
                            menuItem.totalLike.let {
                                when {
                                    it <= 999 -> "$it"
                                    else -> "999+"
                                }
                            }.plus(" ").plus(UIUtils.getHolderString(
                                holder, R.string.fd_like
                            ))

                        tvDishInfoDislike.text =
                            menuItem.totalDislike.let {
                                when {
                                    it <= 999 -> "$it"
                                    else -> "999+"
                                }
                            }.plus(" ").plus(UIUtils.getHolderString(
                                holder, R.string.fd_dislike
                            ))

                        // Appended after tvPrice was set above, so the text reads as the price, a
                        // dash, then the menu_create_by_head text.
                        if (menuItem.isHeadRes) {
                            tvPrice.append(
                                " - ${
                                    UIUtils.getHolderString(
                                        holder, R.string.menu_create_by_head
                                    )
                                }"
                            )
                        }

                        tvOosInfo.run {

                            visibility =
                                if (menuItem.isStatusActive) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                            // When status.toTime is positive, tvOosInfo shows that time formatted
                            // by formatTodayOrDate; otherwise it shows the fd_off_item_forever
                            // text. The photo alpha is reset in the else branch because holders
                            // are reused.
                            if (menuItem.isStatusActive) {
                                val outOfStockUntil = menuItem.status.toTime
                                text = if (outOfStockUntil > 0) {
                                    UIUtils.getHolderStringFormatted(holder,
                                        R.string.menu_out_of_stock_till,
                                        AppDateFormatter.formatTodayOrDate(outOfStockUntil))
                                } else {
                                    UIUtils.getHolderString(holder, R.string.fd_off_item_forever)
                                }
                                binding.ivPhoto.alpha = 0.5f
                            } else {
                                binding.ivPhoto.alpha = 1f
                            }
                        }

                        val imageSize = UIUtils.getHolderDimenPixelSize(
                            holder, R.dimen.new_menu_image_size
                        )

                        // Unlike ProductViewHolder, the dish layout loads the photo regardless of
                        // showImages.
                        Glide.with(holder.itemView.context).load(menuItem.imageUrl).override(imageSize, imageSize)
                            .centerCrop()
                            .placeholder(R.drawable.ic_default_holder).into(ivPhoto)
                    }
                }

            }
            is CategoryViewHolder2 -> holder.bindCategory(items[position].typeName ?: "", false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            2 -> {
                val view = UIUtils.inflateView(parent, R.layout.menu_item_menu_category)
                CategoryViewHolder2(view)
            }
            1 -> {
                // isDishLayout chooses between the binding-based dish row and the inflated list
                // row for all item rows; both get the same listener.
                if (isDishLayout) {
                    ListItemViewHolder(
                        binding = MenuItemDishBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        ),
                        listener = listener
                    )
                } else {
                    val view = UIUtils.inflateView(parent, R.layout.menu_item_menu_list)
                    ProductViewHolder(view, listener)
                }
            }
            else -> throw IllegalArgumentException("Invalid viewType $viewType")
        }

}
