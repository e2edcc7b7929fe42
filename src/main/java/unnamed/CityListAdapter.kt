/*
 * Lists provinces from the mutable cityList, and every row shares one click listener. A row shows
 * its status view only when the province's id equals selectedPosition.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class CityListAdapter constructor(private val mClickListener: View.OnClickListener) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val cityList: ArrayList<ProvinceModel> = ArrayList()
  /**
   * Compared with each province's id rather than its list index, so the default of 0 marks only a
   * province whose id is 0.
   */
  var selectedPosition = 0

  override fun getItemCount(): Int {
    return cityList.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as CityViewHolder).let {
      val info = cityList[position]
      it.apply {
        this.cityNameView.text = info.name
        this.statusView?.visibility = if(info.id == selectedPosition) View.VISIBLE else View.GONE
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemView = parent.inflateView(R.layout.item_city)
    // The same listener goes to every row view, so it must work out the row from the clicked view
    // itself.
    itemView.setOnClickListener(mClickListener)
    return CityViewHolder(itemView = itemView)
  }

}
