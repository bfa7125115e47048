/*
 * Shows the FAQ list in a RecyclerView and turns each FaqState given to onFaqUpdateState into list
 * contents, a scroll, shimmer placeholders or an error view. bind stores the inflated binding and
 * wires the list and back button, and unBind drops it together with the error bindings. Item taps
 * are passed to the presenter as positions. Data, Loading and Reloading each install a fresh
 * FaqAdapter instead of refreshing the old one.
 */
package cab.tallano.superapp.club.impl.units.faq

import clubbinding.FaqBinding
import servererror.ServerErrorBinding
import app.connection.error.BaseErrorView
import app.connection.error.BasePresenter2 as ClubBasePresenter
import scrolling.PositionSmoothScroller
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.snappuikit.utils.recyclerview.NoPredictiveLinearLayoutManager
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import lordario.FaqPresenter
import connectionerror.ConnectionErrorBinding
import faqlist.FaqAdapter
import faq.listener.FaqListener
import state.FaqState

class LordaRioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BaseViewWithBinding<FaqPresenter, FaqBinding>, BaseErrorView, FaqListener {
    private var presenter: FaqPresenter? = null
    private var binding: FaqBinding? = null
    /**
     * Replaced by a new instance on Data, Loading and Reloading; scrollToPosition notifies
     * whichever instance is current.
     */
    private var adapter: FaqAdapter = FaqAdapter(this)
    override var viewConnectionErrorBinding: ConnectionErrorBinding? = null
    override var serverErrorBinding: ServerErrorBinding? = null

    /**
     * Throws NullPointerException before bind or after unBind, so onFaqUpdateState must only run
     * while bound, except for Idle and Initial.
     */
    private val requireBinding: FaqBinding
        get() = binding!!

    override fun setPresenter(presenter: FaqPresenter) {
        this.presenter = presenter
    }

    /**
     * Casts the stored presenter, and throws if setPresenter has not run or the presenter is not a
     * ClubBasePresenter.
     */
    override val basePresenter: ClubBasePresenter
        get() = presenter as ClubBasePresenter

    override fun isConnectionErrorIsShown(): Boolean {
        return super.isConnectionErrorIsShown()
    }

    override fun isServerErrorIsShown(): Boolean {
        return super.isServerErrorIsShown()
    }

    override fun unBind() {
        binding = null
        viewConnectionErrorBinding = null
        serverErrorBinding = null
    }

    override fun bind(faqBinding: FaqBinding) {
        binding = faqBinding
        requireBinding.lordaRioToolbar.navigationIconButton?.setOnClickListener {
            presenter?.onClickBackButton()
        }
        // With no item animator, the notifyItemChanged in scrollToPosition redraws the row without
        // a change animation.
        requireBinding.recyclerViewFaq.itemAnimator = null
        requireBinding.recyclerViewFaq.layoutManager = NoPredictiveLinearLayoutManager(context)
        requireBinding.recyclerViewFaq.adapter = adapter

        requireBinding.lordaRioToolbar.navigationIconButton?.setOnClickListener {
            presenter?.onClickBackButton()
        }
    }

    override fun onClickFaqItem(position: Int) {
        presenter?.reportTapOnFaqItemEvent(position)
    }

    fun onFaqUpdateState(uiState: FaqState) {
        when (uiState) {
            is FaqState.Data -> {
                adapter = FaqAdapter(this@LordaRioView).apply {
                    setItems(uiState.data)
                }
                requireBinding.recyclerViewFaq.adapter = adapter
            }

            is FaqState.ScrollToPosition -> {
                val position = uiState.position
                // Posting defers the check until the RecyclerView has handled its pending layout,
                // so the visible positions read in scrollToPosition match the current items.
                requireBinding.recyclerViewFaq.post { scrollToPosition(this, position) }
            }

            is FaqState.Error -> {
                // Connection errors use their own stub; server, unknown and parse errors share the
                // server-error stub; any other error matches no branch and leaves the view as it
                // is.
                when (uiState.error) {
                    is NetworkErrorException.ConnectionErrorException -> {
                        val neededBinding = requireBinding
                        presenter?.reportShowConnectionError()
                        neededBinding.recyclerViewFaq.gone()
                        showConnectionError(context, neededBinding.viewStubConnectionError)
                    }

                    is NetworkErrorException.ServerErrorException,
                    is NetworkErrorException.UnknownErrorException,
                    is NetworkErrorException.ParseException -> {
                        requireBinding.apply {
                            presenter?.apply {
                                reportShowServerError()
                            }
                            requireBinding.recyclerViewFaq.gone()
                            showServerError(context, requireBinding.viewStubServerError)
                        }
                    }
                }
            }

            FaqState.Loading -> {
                showShimmers()
            }

            // Hides both error stubs so that a retry after an error shows only the shimmer list.
            FaqState.Reloading -> {
                showShimmers()
                requireBinding.viewStubConnectionError.gone()
                requireBinding.viewStubServerError.gone()
            }

            FaqState.Idle, FaqState.Initial -> {}
        }
    }

    fun showShimmers() {
        // Builds a new adapter in shimmer mode and shows the list again, undoing the gone() set by
        // the error branches.
        adapter = FaqAdapter(this).also { it.showShimmers() }
        requireBinding.recyclerViewFaq.adapter = adapter
        requireBinding.recyclerViewFaq.visible()
    }

    companion object {
        // Smooth-scrolls only when the item is not completely visible, then refreshes it.
        fun scrollToPosition(view: LordaRioView, position: Int) {
            // Elvis binds tighter than the comparison, so a layout manager that is not linear
            // counts as 0. Example: with rows 3 to 7 fully visible, position 9 makes isSmaller
            // true and starts a smooth scroll, while position 5 scrolls nothing. With no fully
            // visible row both finders return -1, so any position above -1 sets isSmaller.
            val isLarger = (
                (view.requireBinding.recyclerViewFaq.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition() ?: 0 > position
                )
            val isSmaller = ((view.requireBinding.recyclerViewFaq.layoutManager as? LinearLayoutManager)
                ?.findLastCompletelyVisibleItemPosition() ?: 0 < position
                )
            if (isLarger || isSmaller) {
                PositionSmoothScroller(view.context).apply {
                    targetPosition = position
                    (view.requireBinding.recyclerViewFaq.layoutManager as? LinearLayoutManager)?.startSmoothScroll(this)
                }
            }
            // Runs even when no scroll starts, so the row is rebound every time.
            view.adapter.notifyItemChanged(position)
        }
    }
}
