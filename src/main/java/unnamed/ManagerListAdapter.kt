/*
 * Displays each manager from managers as a card with a name, email, optional phone control and
 * avatar. onCreateViewHolder inflates the card layout and wraps its views in a GenericItemBinding
 * held by a GenericViewHolder. onBindViewHolder casts back to that holder and fills it from the
 * manager at the given position. getItemCount and onBindViewHolder both read managers directly.
 */
package unnamed

import com.bumptech.glide.Glide
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView

class ManagerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var managers: List<MigrationReply.Data.Manager> = emptyList()

    override fun getItemCount(): Int = managers.size

    // Binds the card views one by one and reports the first id that is missing
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_migration_card, parent, false)
        // missingId is set before each lookup, so falling out of the nested ifs leaves it on the
        // first view that was not found.
        var missingId = R.id.manager_avatar
        val managerAvatar = view.findViewById<AppCompatImageView>(R.id.manager_avatar)
        if (managerAvatar != null) {
            // The inflated root must itself be a CardView; it is passed both as the binding root
            // and as a further card argument.
            val cardView = view as CardView
            missingId = R.id.manager_email
            val managerEmail = view.findViewById<RobotoTextView>(R.id.manager_email)
            if (managerEmail != null) {
                missingId = R.id.manager_name
                val managerName = view.findViewById<RobotoTextView>(R.id.manager_name)
                if (managerName != null) {
                    missingId = R.id.manager_phone
                    val managerPhone = view.findViewById<View>(R.id.manager_phone)
                    if (managerPhone != null) {
                        return GenericViewHolder(
                            GenericItemBinding(
                                cardView,
                                managerAvatar,
                                cardView,
                                managerEmail,
                                managerName,
                                managerPhone
                            )
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // The cast holds because onCreateViewHolder only ever creates GenericViewHolder.
        with(holder as GenericViewHolder) {
            val manager = managers[position]

            binding.managerName.setText(manager.name())
            binding.managerName.setTextIsSelectable(false)
            // Selectability is turned off now, and the TextSelectionRunnable is posted to run
            // later on the view's message queue.
            binding.managerName.post(TextSelectionRunnable(binding.managerName))

            binding.managerEmail.setText(manager.email())
            binding.managerEmail.setTextIsSelectable(false)
            binding.managerEmail.post(TextSelectionRunnable(binding.managerEmail))
            // A null or blank phone hides the control and clears its listener, so a recycled card
            // does not keep the previous manager's click handler.
            if (manager.phone().isNullOrBlank()) {
                binding.managerPhone.visibility = View.GONE
                binding.managerPhone.setOnClickListener(null)
            } else {
                binding.managerPhone.visibility = View.VISIBLE
                binding.managerPhone.setOnClickListener(ManagerClickListener(manager))
            }

            // Glide ties the load to itemView and shows the default avatar while loading, and
            // centerCrop fills the image view.
            Glide.with(itemView)
                .load(manager.avatar())
                .centerCrop()
                .placeholder(R.drawable.ic_default_user_avatar)
                .into(binding.managerAvatar)
        }
    }
}
