/*
 * Renders the expiring-codes screen from CodesState values passed to onReceivedCodeViewState,
 * switching between shimmer, code list, connection or server error views and snack bars. Taps from
 * the list adapter, the toolbar and swipe-to-refresh go to the presenter, which stays null until
 * setPresenter, so every call uses a safe call. The binding is held only between bind and unBind.
 * Outside that window requireBinding throws. A use-code tap starts a loading button at one list
 * position, and it keeps loading until stopAnimatingUseCodeButton is called for that position.
 */
package cab.snapp.superapp.club.impl.units.expiringcodes

import prilevia.PrileViaAdapter as ReceivedCodesAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clubbinding.ClubViewExpiringCodesBinding
import servererror.ServerErrorBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import app.connection.error.BasePresenter2 as ClubBasePresenter
import app.club.expiringcodes.ClubExpiringCodesPresenter
import clubcodes.NavigatingSnackBarCallback
import clubcodes.showPrileVia
import com.google.android.material.snackbar.Snackbar
import connectionerror.ConnectionErrorBinding
import decoration.ReceivedCodesItemDecoration
import app.connection.error.BaseErrorView
import app.club.items.ReceivedCodeVoucherProductItem
import kotlinx.coroutines.launch
import listener.ReceivedCodeListener
import cab.tallano.passenger.R.attr as AttributeIds
import resources.DrawableRes
import resources.KitStrings
import scrolling.onScrolling
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import codes.state.CodesState
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getResourceFromAttribute
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible

class ClubExpiringCodesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BaseViewWithBinding<ClubExpiringCodesPresenter, ClubViewExpiringCodesBinding>,
    BaseErrorView {

    internal var presenter: ClubExpiringCodesPresenter? = null
    private var binding: ClubViewExpiringCodesBinding? = null
    /**
     * Both error bindings are cleared in unBind together with the main binding.
     */
    override var viewConnectionErrorBinding: ConnectionErrorBinding? = null
    override var serverErrorBinding: ServerErrorBinding? = null

    /**
     * The adapter is created with the view rather than in bind, so the same instance and its items
     * outlive a bind/unBind cycle.
     */
    private val prileViaAdapter: ReceivedCodesAdapter = ReceivedCodesAdapter(
        object :
            ReceivedCodeListener {
            override fun onListReachingEnd() {
            }

            override fun onClickRetry() {
            }

            override fun onClickCopy(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem) {
                // A copy tap is ignored while any item's use-code button is loading, so copied
                // state cannot change during a pending use-code flow.
                if (!prileViaAdapter.anyLoadingUseCodeExist()) {
                    // The copied look is applied to the item immediately, before the presenter
                    // handles the copy.
                    prileViaAdapter.updateCopiedUi(true, receivedCodeVoucherProductItem.id)
                    presenter?.onClickCopy(receivedCodeVoucherProductItem)
                }
            }

            override fun onUseCodeClick(
                receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem,
                position: Int
            ) {
                if (!prileViaAdapter.anyLoadingUseCodeExist()) {
                    // Passes true when the item is not yet copied and false when it already is,
                    // which flips its copied look before the presenter handles the use-code tap.
                    prileViaAdapter.updateCopiedUi(
                        !receivedCodeVoucherProductItem.isCopied,
                        receivedCodeVoucherProductItem.id
                    )
                    presenter?.onClickUseCode(receivedCodeVoucherProductItem, position)
                }
            }

            override fun onClickCard() {
                presenter?.reportTapOnRedeemedCardEvent()
            }

            override fun onClickIcon() {
                presenter?.reportTapOnRedeemedIconEvent()
            }
        }
    )

    /**
     * Throws NullPointerException before bind or after unBind, so it may only be used while the
     * view is bound.
     */
    private val requireBinding: ClubViewExpiringCodesBinding
        get() = binding!!

    /**
     * Builds the snack bar shown during a use-code tap. It is anchored to the app bar at the top
     * and uses the copied message, the same info icon and a neutral type.
     */
    @SuppressLint("WrongConstant")
    private fun getNavigatingSnackBar(): TallanoSnackbar {
        return TallanoSnackbar.make(
            requireBinding.clubPrileViaAppbar,
            context.getString(KitStrings.club_snack_bar_copied_message),
            Snackbar.LENGTH_INDEFINITE
        )
            .setDuration(1000)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableRes.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setIconTintColor(context.getResourceFromAttribute(AttributeIds.colorOnSurface))
    }

    // Called by the navigating snack bar callback once the snack bar is done
    fun stopAnimatingUseCodeButton(position: Int) {
        prileViaAdapter.stopUseCodeLoadingCta(position)
    }

    private fun refreshContent() {
        // Reports whether the refresh started from normal content, meaning neither error view is
        // showing, then asks the presenter to reload.
        presenter?.reportSwipeRefresh(!isConnectionErrorIsShown() && !isServerErrorIsShown())
        presenter?.onRefreshContent()
    }

    /**
     * Requires setPresenter to have run, because null cannot be cast to the non-null
     * ClubBasePresenter.
     */
    override val basePresenter: ClubBasePresenter
        get() = presenter as ClubBasePresenter

    fun hideShimmer() {
        requireBinding.shimmerClubHome.root.gone()
    }

    // reset loading states for showing errors and etc
    private fun resetLoadingState() {
        requireBinding.apply {
            viewStubServerError.gone()
            viewStubConnectionError.gone()
            prileViaSwipeRefresh.isRefreshing = false
            shimmerClubHome.root.gone()
        }
    }

    /**
     * Hides both error stubs as well, so the shimmer is never drawn on top of an error view.
     */
    fun showShimmer() {
        requireBinding.apply {
            shimmerClubHome.root.visible()
            viewStubServerError.gone()
            viewStubConnectionError.gone()
        }
    }

    fun onReceivedCodeViewState(viewState: CodesState) {
        when (viewState) {
            is CodesState.ExpiringCodesReady -> {
                val codes = viewState.items
                hideShimmer()
                requireBinding.prileViaSwipeRefresh.isRefreshing = false
                // Rendering runs in the lifecycle scope of the view tree's owner. If no owner is
                // found, for example when the view is detached, the codes are not shown.
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    requireBinding.showPrileVia(codes)
                }
            }
            is CodesState.ShowNavigatingSnackBar -> {
                val receivedCodeItem = viewState.receivedCodeVoucherProductItem
                val itemIndex = viewState.position
                // The loading button starts before the snack bar appears. The callback receives
                // this view and the index, so it can later stop loading at that same position.
                prileViaAdapter.startUseCodeLoadingCta(itemIndex)
                getNavigatingSnackBar()
                    .addCallback(
                        NavigatingSnackBarCallback(
                            this,
                            receivedCodeItem,
                            itemIndex
                        )
                    )
                    .show()
            }
            CodesState.ReloadingExpiringCodes -> {
                showShimmer()
                requireBinding.run {
                    viewStubServerError.gone()
                    viewStubConnectionError.gone()
                }
            }
            // The refresh spinner and shimmer are cleared before the connection error stub is
            // shown, so the error view appears alone.
            CodesState.ConnectionError -> {
                presenter?.reportShowConnectionError()
                resetLoadingState()
                hideShimmer()
                showConnectionError(context, requireBinding.viewStubConnectionError)
            }
            // The content error follows the same path as the connection error but reports and
            // inflates the server error stub instead.
            CodesState.ContentError -> {
                hideShimmer()
                presenter?.reportShowServerError()
                resetLoadingState()
                showServerError(context, requireBinding.viewStubServerError)
            }
            CodesState.Loading -> showShimmer()
            CodesState.ShowSuccessfulCopySnackBar -> {
                // Unlike the navigating snack bar, this one is anchored to the whole view and uses
                // LENGTH_LONG.
                TallanoSnackbar.make(
                    this,
                    getString(KitStrings.club_copy_message),
                    Snackbar.LENGTH_LONG
                )
                    .setGravity(Gravity.TOP)
                    .setIcon(DrawableRes.uikit_ic_info_outline_24)
                    .setType(TallanoSnackbar.TYPE_NEUTRAL)
                    .setIconTintColor(context.getResourceFromAttribute(AttributeIds.colorOnSurface))
                    .show()
            }
            CodesState.Idle -> Unit
        }
    }

    /**
     * Only the bindings are dropped. The adapter and presenter stay referenced, so a later bind
     * reuses them.
     */
    override fun unBind() {
        binding = null
        viewConnectionErrorBinding = null
        serverErrorBinding = null
    }

    /**
     * Stores the binding and connects the toolbar back button, the list, the refresh spinner
     * colour and the refresh listener to this view.
     */
    override fun bind(binding: ClubViewExpiringCodesBinding) {
        this.binding = binding
        binding.clubPrileViaToolbar.setNavigationOnClickListener {
            presenter?.onClickBackButton()
        }
        with(binding.recyclerViewPrileVia) {
            this.itemAnimator = null
            layoutManager =
                LinearLayoutManager(this@ClubExpiringCodesView.context, RecyclerView.HORIZONTAL, false)
            adapter = prileViaAdapter
            // Item spacing comes from the theme: the small spacing attribute followed by the large
            // spacing attribute twice.
            addItemDecoration(
                ReceivedCodesItemDecoration(
                    this@ClubExpiringCodesView.context.getDimenFromAttribute(AttributeIds.spaceSmall),
                    this@ClubExpiringCodesView.context.getDimenFromAttribute(AttributeIds.spaceLarge),
                    this@ClubExpiringCodesView.context.getDimenFromAttribute(AttributeIds.spaceLarge)
                )
            )
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            onScrolling {
                // The app bar is raised by the theme's small elevation once the list leaves its top.
                binding.clubPrileViaAppbar.elevation =
                    if (canScrollVertically(-1)) context.getDimenFromAttribute(AttributeIds.elevationSmall).toFloat() else 0F
            }
        }
        // The refresh spinner takes the theme's primary colour.
        binding.prileViaSwipeRefresh.setColorSchemeColors(
            context.getColorFromAttribute(AttributeIds.colorPrimary)
        )
        binding.prileViaSwipeRefresh.setOnRefreshListener {
            refreshContent()
        }
        // PREVENT_WHEN_EMPTY delays RecyclerView's scroll-state restore until the adapter has
        // items, so an empty list does not consume the saved position.
        prileViaAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Other calls into the presenter are no-ops until this has run.
     */
    override fun setPresenter(presenter: ClubExpiringCodesPresenter) {
        this.presenter = presenter
    }
}
