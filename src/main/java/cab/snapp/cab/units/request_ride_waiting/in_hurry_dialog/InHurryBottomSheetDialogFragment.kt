/*
 * Shows a bottom sheet for a hurry price and passes its show and click events to an optional
 * Listener. onCreateView inflates the view binding, copies its views into the lateinit fields and
 * wires the three click handlers. Callers then drive the sheet through the InHurryDialogContract
 * methods, which toggle the price, error and confirm-button states and feed values to the counting
 * price view. Those methods read the lateinit fields, so they work only after the view has been
 * created.
 */
package cab.snapp.cab.units.request_ride_waiting.in_hurry_dialog

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import cab.tallano.cab.R
import cab.snapp.cab.databinding.CalculationErrorLayoutBinding
import cab.snapp.cab.databinding.FragmentBottomSheetRideWaitingInHurryBinding
import cab.tallano.snappuikit.countingTextView.SnappCountingTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InHurryBottomSheetDialogFragment(val callback: Listener?) :
    BottomSheetDialogFragment(), InHurryDialogContract {

    // The system rebuilds the sheet through this constructor, without its callback; onCreate then
    // closes the rebuilt sheet.
    constructor() : this(null)

    // region Properties
    private var _binding: FragmentBottomSheetRideWaitingInHurryBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Assigned by initialize on each view creation; reading one of these before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var previousPriceView: AppCompatTextView
    lateinit var priceCountingTextView: SnappCountingTextView
    lateinit var priceCurrencyTextView: View
    lateinit var confirmButton: AppCompatButton
    lateinit var calculationErrorLayout: CalculationErrorLayoutBinding
    // endregion

    // region Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs on each show of the dialog; with a null callback, such as in the rebuilt sheet,
        // nothing is reported.
        dialog.setOnShowListener {
            callback?.onDialogShown()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 1. Inflate view.
        _binding = FragmentBottomSheetRideWaitingInHurryBinding.inflate(inflater, container, false)
        // 2. Bind views.
        initialize()
        // 3. Setup callbacks
        setupView()
        // 4. Return view.
        return binding.root
    }

    override fun onDestroyView() {
        // 1. cleanup binding.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Must run after _binding is set, since every line goes through the force-unwrapping binding
     * getter.
     */
    private fun initialize() {
        previousPriceView = binding.btnPreviousPrice
        confirmButton = binding.btnConfirm
        priceCountingTextView = binding.tvPriceCounting
        priceCurrencyTextView = binding.viewMineTiaPriceCurrencyTv
        calculationErrorLayout = binding.calculationErrorLayout
    }

    private fun setupView() {
        // Each handler uses a safe call, so clicks on a sheet without a callback do nothing.
        binding.btnPreviousPrice.setOnClickListener { callback?.onPreviousPriceButtonClicked() }
        binding.btnConfirm.setOnClickListener { callback?.onConfirmHurryPriceClicked() }
        binding.calculationErrorLayout.retryPriceCalculationTv.setOnClickListener { callback?.onRetryCalculatePriceClicked() }
    }

    /**
     * Only the enabled state changes here; the click handler stays attached.
     */
    override fun disableConfirmHurryPriceButton() {
        confirmButton.isEnabled = false
    }

    override fun enableConfirmHurryPriceButton() {
        confirmButton.isEnabled = true
    }

    override fun showPriceView() {
        priceCountingTextView.visibility = View.VISIBLE
        priceCurrencyTextView.visibility = View.VISIBLE
    }

    /**
     * GONE collapses the price and currency views so they take no layout space.
     */
    override fun hidePriceView() {
        priceCountingTextView.visibility = View.GONE
        priceCurrencyTextView.visibility = View.GONE
    }

    override fun showPriceCalculationErrorLayout() {
        calculationErrorLayout.root.visibility = View.VISIBLE
    }

    override fun hidePriceCalculationErrorLayout() {
        // INVISIBLE, unlike the GONE used for the price views, keeps the error layout's space
        // reserved while it is hidden.
        calculationErrorLayout.root.visibility = View.INVISIBLE
    }

    override fun animateAndUpdatePrice(price: Int) {
        // The count starts from zero; setPriceStartValue, setPriceEndValue, setPriceFormat and
        // setPriceAnimatorListener configure this same counting view.
        priceCountingTextView.animateFromZero(price)
    }

    override fun animateText(newPrice: Int?) {
        priceCountingTextView.animateText(newPrice)
    }

    /**
     * Sets the text directly, with no animation.
     */
    override fun updatePrice(price: String?) {
        priceCountingTextView.text = price
    }

    override fun setPriceEndValue(newPrice: Int) {
        priceCountingTextView.setEndValue(newPrice)
    }

    override fun setPriceStartValue(price: Int) {
        priceCountingTextView.setStartValue(price)
    }

    override fun setPriceFormat(format: String?) {
        priceCountingTextView.setFormat(format)
    }

    override fun setPriceAnimatorListener(listener: Animator.AnimatorListener?) {
        priceCountingTextView.setAnimatorListener(listener)
    }

    // endregion

    companion object {
        const val TAG = "RequestRideWaitingInHurryBottomSheetDialogFragment"

        /**
         * Creates new instance of InHurryBottomSheetDialogFragment class
         *
         * @return new InHurryBottomSheetDialogFragment.
         */
        fun newInstance(callback: Listener): InHurryBottomSheetDialogFragment {
            // Takes a non-null listener, unlike the primary constructor, which accepts null.
            return InHurryBottomSheetDialogFragment(callback)
        }
    }

    /**
     * onDialogShown comes from the show listener, and the other three come from the
     * previous-price, confirm and retry click handlers.
     */
    interface Listener {
        fun onDialogShown()

        fun onPreviousPriceButtonClicked()

        fun onConfirmHurryPriceClicked()

        fun onRetryCalculatePriceClicked()
    }
}
