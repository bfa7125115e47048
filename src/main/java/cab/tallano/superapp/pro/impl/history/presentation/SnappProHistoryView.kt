/*
 * Hosts the pro history list and its two error layouts. The presenter pushes PagingData through
 * onHistoryUpdateState, which hides any error and hands the data to the paging adapter. The
 * adapter's load-state listener turns a failed refresh into either the connection error or the
 * server error; each hides the list and reports itself to the presenter. bind and unBind bracket
 * the binding's life, and the methods that need the binding return early while it is null.
 */
package cab.tallano.superapp.pro.impl.history.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.items.ContentItem
import app.home.items.FaqListItem
import app.superapp.model.WelreDorItem
import app.ui.extensions.gone
import app.ui.extensions.visible
import base.ErrorStateView
import base.HistoryPresenterContract
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.arch.protocol.BaseViewWithBinding
import connectionerror.ConnectionErrorBinding
import databinding.SnappProHistoryBinding
import elsalin.ElsaLinPresenter
import io.FlatPackageItem
import listeners.PackageListListener
import probinding.ProServerErrorBinding
import proresources.R

/**
 * The pro purchase history: its rows page by page from the pro server, and the connection and server
 * errors in place of the list.
 */
class SnappProHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    BaseViewWithBinding<ElsaLinPresenter, SnappProHistoryBinding>,
    ErrorStateView {

    /**
     * Set only between bind and unBind; outside that window the error methods do nothing.
     */
    private var binding: SnappProHistoryBinding? = null
    private var presenter: ElsaLinPresenter? = null

    /**
     * Created once with the view, so it outlives bind and unBind cycles and is attached to each
     * new RecyclerView in bind.
     */
    private val adapter = SnappProHistoryAdapter(
        object : PackageListListener {
            override fun onClickContentCtaItem(contentItem: ContentItem) {
                presenter?.reportTapOnLearnMoreEvent(contentItem)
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
            }
        },
    ).apply {
        // A first page that fails shows the server error; later pages that fail keep the rows shown.
        addLoadStateListener { states ->
            val refresh = states.refresh
            if (refresh is LoadState.Error) {
                // Only a ConnectionErrorException counts as a connection problem; every other
                // refresh error, including other network exceptions, shows the server error.
                if (refresh.error is NetworkErrorException.ConnectionErrorException) showConnectionErrorLayout() else showServerErrorState()
            }
        }
    }

    override var viewConnectionErrorBinding: ConnectionErrorBinding? = null
    override var serverErrorBinding: ProServerErrorBinding? = null

    /**
     * The cast requires setPresenter to have run with a presenter that implements
     * HistoryPresenterContract; otherwise it throws.
     */
    override val basePresenter: HistoryPresenterContract
        get() = presenter as HistoryPresenterContract

    /** Null until the first fetch starts: nothing is shown yet. */
    fun onHistoryUpdateState(state: PagingData<WelreDorItem>?) {
        // Without a lifecycle owner in the view tree, the data is dropped rather than queued.
        val lifecycle = findViewTreeLifecycleOwner()?.lifecycle ?: return
        state ?: return
        // Errors from an earlier load are cleared, and the list shown again, because the error
        // methods hid it.
        hideConnectionError()
        hideServerError()
        binding?.recyclerViewHistory?.visible()
        // Collection is tied to this lifecycle, and a newer PagingData replaces the previous one
        // in the adapter.
        adapter.submitData(lifecycle, state)
    }

    fun showConnectionErrorLayout() {
        val binding = binding ?: return
        presenter?.reportShowConnectionError()
        binding.recyclerViewHistory.gone()
        showConnectionError(context, binding.viewStubConnectionError)
        viewConnectionErrorBinding?.root?.setBackgroundColor(context.getColorFromAttribute(R.attr.colorSurface))
    }

    private fun showServerErrorState() {
        val binding = binding ?: return
        presenter?.reportShowServerError()
        binding.recyclerViewHistory.gone()
        showServerError(context, binding.viewStubServerError)
        serverErrorBinding?.root?.setBackgroundColor(context.getColorFromAttribute(R.attr.colorSurface))
        // The shared server error layout gets the history-specific subtitle only after it has been
        // shown.
        serverErrorBinding?.tvServerErrorSubtitle?.setText(R.string.pro_server_error_history)
    }

    override fun bind(binding: SnappProHistoryBinding) {
        this.binding = binding
        binding.recyclerViewHistory.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@SnappProHistoryView.adapter
        }
        binding.toolbarSnappProHistory.apply {
            setTitle(R.string.pro_history_title)
            navigationIconButton?.setOnClickListener { presenter?.onBackPressed() }
        }
    }

    override fun unBind() {
        // The error bindings are dropped too, so a later bind never touches views of the old
        // layout.
        binding = null
        viewConnectionErrorBinding = null
        serverErrorBinding = null
    }

    override fun setPresenter(presenter: ElsaLinPresenter) {
        this.presenter = presenter
    }
}
