/*
 * Binds the layout that a ViewStub inflates to one of four empty or connection-error views and
 * wires its clicks back to the host. Branches 0 and 1 fill empty-list layouts. Branch 2 and the
 * default branch build the same connection-error layout from different string resources and
 * listener classes. The subtitle of that layout gets retry text appended and becomes clickable.
 * Branches 1, 2 and the default store the binding on the host, while branch 0 keeps no reference
 * to its binding.
 */
package club.dorrotra

import android.content.Context
import android.view.View
import android.view.ViewStub
import cab.tallano.superapp.club.impl.units.received.ClubPrileViaView
import cab.tallano.superapp.club.impl.units.transactions.ClubTransactionsView
import clubbinding.ReceivedCodeEmptyListBinding
import clubbinding.TransactionsEmptyListBinding
import cab.tallano.passenger.R.attr as AttributeIds
import clubres.KitStrings
import cab.tallano.snappuikit.utils.getColorFromAttribute
import commonres.AppStrings
import connectionbinding.ConnectionErrorBinding
import app.connection.error.BaseErrorView
import connectionerror.ErrorClickListener
import errorstate.ErrorStateClickListener
import base.ErrorStateView
import errortext.ErrorDescriptionFormatter
import illustration.loadIllustration
import app.club.items.EmptyState
import app.prilevia.state.PrileViaState
import pro.ui.TextLinkHelper

/**
 * The type decides the casts: 0 needs ClubPrileViaView and ReceivedCodeEmpty, 1
 * ClubTransactionsView and EmptyState, 2 BaseErrorView and Context. Any other value needs
 * ErrorStateView and Context. A mismatched host or payload throws ClassCastException when the stub
 * inflates.
 */
class ViewStubInflateListener(
    private val type: Int,
    private val host: Any?,
    private val payload: Any?,
) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub, view: View) {
        when (type) {
            0 -> {
                val empty = host as ClubPrileViaView
                val state = payload as PrileViaState.ReceivedCodeEmpty
                val b = ReceivedCodeEmptyListBinding.bind(view)
                // The host and tag 1 go to the call-to-action listener; the illustration comes
                // from the empty state given at construction.
                b.btnReceivedCodeEmptyListCta.setOnClickListener(PrileViaViewOnClickListener(empty, 1))
                b.ivReceivedCodeEmptyListIllus.loadIllustration(state.illustrationResource)
            }
            1 -> {
                val txE = host as ClubTransactionsView
                // The payload may be null; both texts then become empty strings and no
                // illustration is loaded.
                val e = payload as EmptyState?
                val binding = TransactionsEmptyListBinding.bind(view)
                binding.tvTransactionsEmptyListTitle.text = e?.title ?: ""
                binding.tvTransactionsEmptyListSubtitle.text = e?.subTitle ?: ""
                e?.illustrationResource?.let {
                    binding.transactionEmptyIllustration.loadIllustration(it)
                }
                // The binding is stored on the host only after its texts and illustration are set.
                txE.emptyListBinding = binding
            }
            2 -> {
                val errorView = host as BaseErrorView
                val context = payload as Context
                val bb = ConnectionErrorBinding.bind(view)
                // Resources come from KitStrings here; the default branch uses AppStrings and a
                // different formatter.
                val description = context.getString(KitStrings.error_connection_view_description)
                val retryText = context.getString(KitStrings.error_connection_retry)
                bb.tvConnectionErrorSubtitle.text = ErrorDescriptionFormatter.appendExtraTextToDescription(context, description, retryText)
                // Tags 1 to 3 tell the host whether the subtitle, Wi-Fi button or roaming button
                // was tapped.
                bb.tvConnectionErrorSubtitle.setOnClickListener(ErrorClickListener(errorView, 1))
                bb.btnWifiConnection.setOnClickListener(ErrorClickListener(errorView, 2))
                bb.btnRoamingConnection.setOnClickListener(ErrorClickListener(errorView, 3))
                // Only this branch sets the root background. It resolves the theme's
                // backgroundColor attribute through the root view's own context, not through the
                // payload context.
                bb.root.setBackgroundColor(bb.root.context.getColorFromAttribute(AttributeIds.backgroundColor))
                errorView.setViewConnectionErrorBinding(bb)
            }
            else -> {
                val errorView = host as ErrorStateView
                val context = payload as Context
                val bb = ConnectionErrorBinding.bind(view)
                // Same layout and tags as branch 2, but it uses AppStrings, TextLinkHelper and
                // ErrorStateClickListener, and leaves the background unchanged.
                val description = context.getString(AppStrings.error_connection_view_description)
                val retryText = context.getString(AppStrings.error_connection_retry)
                bb.tvConnectionErrorSubtitle.text = TextLinkHelper.appendExtraTextToDescription(context, description, retryText)
                bb.tvConnectionErrorSubtitle.setOnClickListener(ErrorStateClickListener(errorView, 1))
                bb.btnWifiConnection.setOnClickListener(ErrorStateClickListener(errorView, 2))
                bb.btnRoamingConnection.setOnClickListener(ErrorStateClickListener(errorView, 3))
                errorView.setViewConnectionErrorBinding(bb)
            }
        }
    }
}
