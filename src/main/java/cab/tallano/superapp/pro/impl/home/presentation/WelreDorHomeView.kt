/*
 * Renders the Pro home screen from ViewState values: loading shows a shimmer, success fills the
 * list, and failures clear the list and show a connection or server error stub. bind attaches a
 * binding and unBind clears it. Every view access goes through requireBinding, so the screen
 * methods must be called between those two. Taps in the list, toolbar and footer go to the
 * presenter, usually first as a report call and then as the action itself. The footer bar is built
 * on first use and pinned to the bottom of the layout.
 */
package cab.tallano.superapp.pro.impl.home.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.snappuikit.utils.getColorFromAttribute
import base.ErrorStateView
import base.HistoryPresenterContract as SnappProBasePresenter
import probinding.ProServerErrorBinding
import databinding.SnappProHomeBinding
import connectionerror.ConnectionErrorBinding
import cab.tallano.superapp.pro.impl.common.presentation.component.PriceComponent as ProFeatureBar
import app.ui.adapter.ProAdapter
import app.home.items.ContentItem
import app.home.items.FaqListItem
import listeners.PackageListListener
import app.superapp.footer.FooterModel
import app.superapp.footer.ViewState
import io.FlatPackageItem
import app.home.presentation.WelreDorHomePresenter
import app.superapp.model.WelreDorItem
import proresources.R
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible

/**
 * View to show Tallano Pro home screen content.
 */
@Suppress("ViewConstructor", "ForbiddenComment")
class WelreDorHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    BaseViewWithBinding<WelreDorHomePresenter, SnappProHomeBinding>,
    ErrorStateView {

    /**
     * Non-null only between bind and unBind.
     */
    private var binding: SnappProHomeBinding? = null
    /**
     * Left uninitialized until the first showFooter call, so every other use checks isInitialized
     * first.
     */
    private lateinit var footerComponent: ProFeatureBar
    /**
     * The adapter is created with the view, before any presenter is set. Its callbacks use
     * presenter?. and so are dropped while presenter is null.
     */
    private val adapter: ProAdapter =
        ProAdapter(
            object : PackageListListener {
                override fun onClickContentCtaItem(contentItem: ContentItem) {
                    presenter?.reportTapOnContentCtaEvent(contentItem)
                    presenter?.onClickContentCta(contentItem)
                }

                override fun onClickFaqItem(faqListItem: FaqListItem) {
                }

                override fun onClickViewAll() {
                    presenter?.reportTapOnViewAllFaqEvent()
                    presenter?.navigateToFaq()
                }

                override fun subscribe(packageItem: FlatPackageItem) {
                    presenter?.reportTapOnMultiPackageSubscribeEvent(packageItem.id)
                    presenter?.subscribe(packageItem.id)
                }
            },
        ).apply {
            // Reports an impression each time an item's view is attached to the window, passing
            // its adapter position and the key of its view type.
            onViewAttachedToWindowListener = { position, viewType -> presenter?.reportHomeImpressionEvent(position, viewType.key) }
        }

    override var viewConnectionErrorBinding: ConnectionErrorBinding? = null
    override var serverErrorBinding: ProServerErrorBinding? = null
    private var presenter: WelreDorHomePresenter? = null

    override val basePresenter: SnappProBasePresenter
        get() = presenter as SnappProBasePresenter

    /**
     * Throws NullPointerException if called before bind or after unBind.
     */
    private val requireBinding: SnappProHomeBinding
        get() = binding!!

    /**
     * Hide shimmer.
     */
    fun hideShimmer() {
        requireBinding.layoutProHomeShimmer.root.gone()
    }

    /**
     * Hide footer.
     */
    fun hideFooter() {
        // Does nothing if showFooter has never run.
        if (::footerComponent.isInitialized) footerComponent.gone()
    }

    /**
     * Show server error state.
     */
    fun showServerErrorState() {
        presenter?.reportShowServerError()
        // The following lines use null-aware calls, so they do nothing if serverErrorBinding is
        // still null after this call.
        showServerError(context, requireBinding.viewStubServerError)
        serverErrorBinding?.root?.setBackgroundColor(context.getColorFromAttribute(R.attr.colorSurface))
        serverErrorBinding?.tvServerErrorSubtitle?.text = getString(R.string.pro_server_error_home)
    }

    /**
     *  Method that shows [ViewState].
     *
     *  @param homeState The [ViewState]
     */
    fun onHomeContentReady(homeState: ViewState<List<WelreDorItem>>) {
        when (homeState) {
            is ViewState.Success -> {
                // Hiding the shimmer after the list is shown means the loading placeholder stays
                // until the content is visible.
                adapter.refreshListItems(homeState.data)
                requireBinding.recyclerViewHome.visible()
                hideShimmer()
            }

            is ViewState.Failure -> {
                // The list is emptied first, so stale items never show under an error stub.
                adapter.refreshListItems(emptyList())
                hideShimmer()
                // An error of any other type only clears the list and hides the shimmer, and no
                // error stub is shown.
                when (homeState.error) {
                    is NetworkErrorException.ConnectionErrorException -> {
                        presenter?.reportShowConnectionError()
                        showConnectionError(context, requireBinding.viewStubConnectionError)
                        viewConnectionErrorBinding?.root?.setBackgroundColor(context.getColorFromAttribute(R.attr.colorSurface))
                    }

                    is NetworkErrorException.ServerErrorException -> {
                        showServerErrorState()
                    }

                    is NetworkErrorException.ParseException -> {
                        showServerErrorState()
                    }

                    is NetworkErrorException.UnknownErrorException -> showServerErrorState()
                }
            }

            // Resets to a clean loading screen. Both error stubs and the list are hidden, so a
            // retry after an error starts from the shimmer alone.
            ViewState.Loading -> {
                adapter.refreshListItems(emptyList())
                with(requireBinding) {
                    layoutProHomeShimmer.root.visible()
                    viewStubServerError.gone()
                    viewStubConnectionError.gone()
                    recyclerViewHome.gone()
                }
            }

            is ViewState.CoroutineError -> {
                // Handled like a server error.
                adapter.refreshListItems(emptyList())
                hideShimmer()
                showServerErrorState()
            }

            // Idle leaves the current screen unchanged.
            ViewState.Idle -> Unit
        }
    }

    /**
     *  Method that shows the footer.
     *
     *  @param footerModel The [FooterModel]
     */
    fun showFooter(footerModel: FooterModel) {
        // The footer is created and constrained once; later calls show it again and update its
        // content.
        if (!::footerComponent.isInitialized) {
            footerComponent = ProFeatureBar(context)
            footerComponent.id = View.generateViewId()
            requireBinding.root.addView(footerComponent)
            val constraintSet = ConstraintSet()
            // The set copies the layout's current constraints, so only the footer's
            // bottom-to-parent connection is added and the other children keep theirs.
            constraintSet.clone(this)
            constraintSet.connect(footerComponent.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.applyTo(this)
        }
        footerComponent.visible()
        footerComponent.setDescription(footerModel.description)
        footerComponent.setCtaState(footerModel.ctaItem.text, footerModel.ctaItem.loading)
        footerComponent.setDiscount(footerModel.discountPercent)
        footerComponent.setSalePrice(footerModel.salePrice)
        footerComponent.setTotalPrice(footerModel.totalPrice)
        // The click listener is replaced on every call, so a tap always runs the callback of the
        // latest FooterModel.
        footerComponent.setOnClickCtaListener { footerModel.clickCallback() }
        // Bottom padding on the list leaves room for its last items to scroll above the footer.
        // hideFooter does not remove it.
        requireBinding.recyclerViewHome.setPaddingRelative(
            0,
            0,
            0,
            context.resources.getDimension(R.dimen.pro_home_padding_bottom).toInt(),
        )
    }

    /**
     * Hide or show item loading.
     */
    fun showHidePackageItemCtaLoading(
        packageId: Long,
        loading: Boolean,
    ) {
        // The adapter finds the package item by id and toggles the loading state of its CTA.
        adapter.showHidePackageItemCtaLoading(packageId, loading)
    }

    /**
     * Show snackBar.
     */
    fun showSnackBar(message: String) {
        TallanoSnackbar
            .make(
                this,
                message,
                0,
            ).setGravity(Gravity.TOP)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .show()
    }

    override fun unBind() {
        // The error-stub bindings are cleared along with the main binding, so a later bind does
        // not reuse views from the old one.
        binding = null
        viewConnectionErrorBinding = null
        serverErrorBinding = null
    }

    override fun bind(binding: SnappProHomeBinding) {
        // Must be set before the requireBinding calls below.
        this.binding = binding
        requireBinding.recyclerViewHome.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = this@WelreDorHomeView.adapter
            // Turning off item animations means refreshListItems and CTA loading changes apply at
            // once, with no change animation.
            itemAnimator = null
        }
        requireBinding.toolbarWelreDorHome.apply {
            setTitle(R.string.tallano_pro)
            setEndIconClickListener { presenter?.navigateToHistory() }
            navigationIconButton?.setOnClickListener { presenter?.onBackPressed() }
        }
    }

    /**
     * Until this runs, every presenter?. call in this view is skipped, and basePresenter's cast
     * fails.
     */
    override fun setPresenter(presenter: WelreDorHomePresenter) {
        this.presenter = presenter
    }
}
