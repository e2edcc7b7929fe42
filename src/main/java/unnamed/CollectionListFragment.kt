package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.list.CollectionListPresenter

class CollectionListFragment :
    BaseViewFragment<FragmentCollectionListBinding, CollectionListPresenter>(),
    JoinPromotionView {

    /**
     * Opens the detail with request code 16 and this fragment as the target, so its result comes
     * back to onActivityResult.
     */
    val invitationAdapter =  CollectionInvitationAdapter { invitation ->
        presenter.analyticsHelper.onCancel("collection_invites_list_click")
        val fragment = CollectionDetailFragment.newInstance(
            invitation.notificationId,
            16,
            this
        )
        addFragment(fragment, android.R.id.content)

    }

    companion object {
        /**
         * Inside this class this shadows Activity.RESULT_OK (-1), so result checks compare against
         * 0.
         */
        const val RESULT_OK = 0
    }

    override fun createPresenter(): CollectionListPresenter {
        val presenter = CollectionListPresenter(this)
        // Injection runs before the presenter is returned, so its dependencies are set before
        // first use.
        FoodyApp.getInstance().userComponent.inject(presenter)
        return presenter
    }

    /**
     * Clears and refills the adapter's own list, so the adapter keeps the same list reference.
     */
    override fun showPromotionItems(invitations: List<DiscountRule?>) {
        val adapterInvitations = invitationAdapter.invitations
        adapterInvitations.clear()
        adapterInvitations.addAll(invitations.filterNotNull())
        invitationAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = invitationAdapter

        recyclerView.addItemDecoration(
            VerticalSpaceItemDecoration(
                recyclerView.resources.getDimensionPixelSize(R.dimen.margin_large),
                recyclerView.resources.getDimensionPixelSize(R.dimen.margin_new_normal)
            )
        )

        binding!!.actionBar.setActionListener(ActionBarBackListener4(this))

        // Reloads on every view creation, including when the view is recreated.
        loadCollectionList()


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for the detail request code 16 with result 0.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            loadCollectionList()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCollectionListBinding {
        // The view is not attached here; the container only supplies layout params.
        val rootView = inflater.inflate(R.layout.fragment_collection_list, container, false)

        // Find views by their IDs from XML
        val actionBar = rootView.findViewById<FdSimpleActionBar?>(com.dalveren.shpssdk.R.id.action_bar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(
                    com.dalveren.shpssdk.R.id.action_bar
                )
            )
        val recyclerView = rootView.findViewById<RecyclerView?>(R.id.recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(
                    R.id.recycler_view
                )
            )

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        val binding = FragmentCollectionListBinding(
            rootView as LinearLayout,
            actionBar,
            recyclerView
        )

        return binding
    }

    fun loadCollectionList() {
        presenter.view.showLoading()
        val task: InvitationListUseCase = presenter.collectionTask
        // The invitation id is read from the data cache again on each load.
        task.restaurantId = presenter.dataCache.getRestaurantId()
        presenter.subscribeTask(task, CollectionListObserver(presenter))
    }

}
