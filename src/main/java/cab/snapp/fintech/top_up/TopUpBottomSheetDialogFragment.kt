/*
 * Hosts the top-up screen in a bottom-sheet dialog and wires up its parts. In onCreateView the
 * fragment inflates the layout and builds a presenter, interactor and router, linking presenter
 * and view both ways and handing the interactor the router, this fragment and the argument bundle.
 * From then on, lifecycle callbacks and dialog dismissal are forwarded to the interactor, which is
 * null until onCreateView has run.
 */
package cab.snapp.fintech.top_up

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.tallano.fintech.R
import cab.tallano.fintech.databinding.PaymentTopUpBottomSheetBinding
import cab.tallano.fintech.top_up.TopUpInteractor
import cab.tallano.fintech.top_up.TopUpPresenter
import cab.tallano.fintech.top_up.TopUpRouter

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TopUpBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var interactor: TopUpInteractor? = null
    private var router: TopUpRouter? = null
    private var view: TopUpBottomSheetView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before onCreateDialog builds the dialog, or the
        // dialog would be created without it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFragmentStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet is forced fully expanded each time the dialog is shown. The view check skips
        // this if onCreateView never produced a view.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet: FrameLayout? = (dialogInterface as? BottomSheetDialog)?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null && view != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = PaymentTopUpBottomSheetBinding.inflate(inflater, container, false)
        view = binding.root
        (view as TopUpBottomSheetView?)?.bind(binding)
        val presenter = TopUpPresenter()
        interactor = TopUpInteractor()
        router = TopUpRouter()
        // The presenter gets its view and interactor before the interactor gets the presenter, so
        // both sides are linked before onViewCreated triggers onUnitCreated.
        presenter.setView(view)
        presenter.setInteractor(interactor)
        interactor?.setPresenter(presenter)
        interactor?.setRouter(router)
        interactor?.setController(this)
        // The bundle carries the opening place stored by newInstance.
        interactor?.setArguments(arguments)
        view?.setPresenter(presenter)
        view?.setController(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        interactor?.onUnitCreated()
    }

    override fun onResume() {
        // Both resume and pause are reported to the interactor before the framework's own handling
        // runs.
        interactor?.onUnitResume()
        super.onResume()
    }

    override fun onPause() {
        interactor?.onUnitPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The interactor is stopped before the view drops its binding, because the view's state
        // methods read the binding through a non-null assertion and would throw once it is
        // cleared.
        interactor?.onUnitStop()
        (view as TopUpBottomSheetView?)?.unBind()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal of the dialog reaches the interactor's close handler, not just a tap on
        // the close button.
        interactor?.onCloseButtonClicked()
        super.onDismiss(dialog)
    }

    companion object {

        fun newInstance(place: TopUpOpeningPlace): TopUpBottomSheetDialogFragment {
            val fragment = TopUpBottomSheetDialogFragment()
            val args = Bundle()
            // The opening place is passed as a Serializable under this key, and onCreateView gives
            // the whole bundle to the interactor.
            args.putSerializable("KEY_TOP_UP_OPENING_PLACE", place)
            fragment.arguments = args
            return fragment
        }
    }
}
