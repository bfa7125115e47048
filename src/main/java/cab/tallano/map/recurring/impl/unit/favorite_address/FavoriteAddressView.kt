/*
 * Hosts the favorite-address list screen. bind caches views from the generated binding and gives
 * each tappable control a FavoriteAddressClickListener tagged 0 to 3. setupRecyclerView connects
 * the adapter so that item clicks reach the presenter, which arrives through setPresenter. init
 * injects the coach-mark manager and must run before showSortHint or unBind touch that lateinit
 * field. The two list-state methods switch between the list and the empty placeholder and toggle
 * the toolbar's sort icon. unBind dismisses favorite-places coach marks and releases the binding.
 */
package cab.tallano.map.recurring.impl.unit.favorite_address

import ui.clicks.FavoriteAddressAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cab.tallano.snappuikit.IxbeFen
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager
import cab.snapp.map.databinding.RecurringViewFavoriteAddressBinding as FavoriteAddressBinding
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import favorite.address.FavoriteAddressClickListener
import favorite.address.FavoriteAddressPresenter
import recurring2.getRecurringComponent
import javax.inject.Inject
import favorites2.DrawableRes
import favorites2.StringIds
import app.util.text.StringFormatter

class FavoriteAddressView : ConstraintLayout, BaseViewWithBinding<FavoriteAddressPresenter, FavoriteAddressBinding> {

    companion object

    /**
     * Lateinit: reading it before init has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coachMarkManager: CoachMarkManager
    private var navigationIconButton: ImageButton? = null
    private var emptyAddButton: IxbeFen? = null
    private var emptyView: ConstraintLayout? = null
    private var recyclerView: RecyclerView? = null
    private var buttonContainer: IxbeFen? = null
    private var binding: FavoriteAddressBinding? = null
    /**
     * Exposed as a plain field with internal visibility, so code in this module can reach the
     * presenter directly.
     */
    @JvmField
    internal var presenter: FavoriteAddressPresenter? = null
    private var adapter: FavoriteAddressAdapter? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Injection is skipped when context is null, which leaves coachMarkManager uninitialized.
     */
    fun init() {
        context?.let {
            it.getRecurringComponent().inject(this)
        }
    }

    /**
     * Hides the list and support container, shows the placeholder and clears the sort icon, so
     * sorting cannot be started on an empty list.
     */
    fun onEmptyListState() {
        recyclerView?.gone()
        binding?.supportContainer?.gone()
        emptyView?.visible()
        binding?.favoriteAddressDetailsToolbar?.setEndIcon(null)
    }

    /**
     * Inverse of onEmptyListState; it restores the sort icon, which is also the anchor for
     * showSortHint.
     */
    fun onNotEmptyListState() {
        recyclerView?.visible()
        binding?.supportContainer?.visible()
        emptyView?.gone()
        binding?.favoriteAddressDetailsToolbar?.setEndIcon(DrawableRes.ic_sort)
    }

    /**
     * Needs bind to have run first: with recyclerView still null, the adapter field and its click
     * listener are stored, but nothing is attached to a list.
     */
    fun setupRecyclerView(adapter: FavoriteAddressAdapter?) {
        this.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.setHasFixedSize(true)
        // Item clicks are forwarded to the presenter with position, id and click state; while no
        // presenter is set they are dropped.
        adapter?.setItemClickListener { position: Int, id: Int, clickState: Int ->
            presenter?.onItemClicked(
                position,
                id,
                clickState
            )
        }
        recyclerView?.adapter = adapter
    }

    /**
     * This method shows coach mark on sort button in order favorite places.
     *
     * @param placesCount value used to build the coach mark key.
     */
    fun showSortHint(placesCount: Int) {
        // If the sort button is absent, no coach mark is queued.
        binding?.favoriteAddressDetailsToolbar?.getEndIconButton()?.let {
            coachMarkManager.add(
                CoachMarkConfig.Builder(
                    StringFormatter.format(placesCount, "favorite_places_sort_hint"),
                    CoachMarkCategory.FAVORITE_PLACES
                )
                    .setTitle("")
                    .setDescription(getString(StringIds.favorite_address_sort_hint))
                    .setDelay(0)
                    .setHorizontalMargin(0)
                    .setPadding(5)
                    .setArrowPadding(-5)
                    .setWidthRatio(0.95f)
                    .setTextGravity(Gravity.CENTER)
                    .setPosition(CoachMarkPositionTypes.BOTTOM)
                    .setView(it)
                    .build()
            )
        }
    }

    /**
     * Dismisses only the FAVORITE_PLACES coach-mark category. The cached view references and
     * listeners stay set until the next bind replaces them.
     */
    override fun unBind() {
        coachMarkManager.dismissCoachMarks(CoachMarkCategory.FAVORITE_PLACES)
        binding = null
    }

    /**
     * A null binding nulls every cached view, and each later call here is a no-op.
     */
    override fun bind(initialData: FavoriteAddressBinding?) {
        binding = initialData
        recyclerView = initialData?.viewFavoriteAddressRv
        emptyView = initialData?.viewFavoriteEmpty?.root.takeIf { initialData != null }
        buttonContainer = initialData?.buttonContainer
        emptyAddButton = initialData?.run { viewFavoriteEmpty.emptyAddButton }
        navigationIconButton = initialData?.favoriteAddressDetailsToolbar?.getNavigationIconButton()
        binding?.favoriteAddressDetailsToolbar?.getNavigationIconButton()?.contentDescription =
            context.getString(StringIds.description_action_prev_page)
        // The integer tags the source for the shared listener type: 0 button container, 1
        // empty-state add button, 2 toolbar navigation, 3 toolbar sort icon.
        buttonContainer?.setOnClickListener(FavoriteAddressClickListener(this, 0))
        emptyAddButton?.setOnClickListener(FavoriteAddressClickListener(this, 1))
        navigationIconButton?.setOnClickListener(FavoriteAddressClickListener(this, 2))
        binding?.favoriteAddressDetailsToolbar
            ?.getEndIconButton()
            ?.setOnClickListener(FavoriteAddressClickListener(this, 3))
    }

    override fun setPresenter(presenter: FavoriteAddressPresenter?) {
        this.presenter = presenter
    }
}
