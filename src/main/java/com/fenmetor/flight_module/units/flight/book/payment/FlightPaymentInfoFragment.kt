/*
 * A fragment for paying for a booked flight. It injects a view model factory, then builds its own
 * view model and one shared across the flight_main_nav graph, and binds both to the layout. It
 * lists the active payment gateways in a RecyclerView whose SelectionTracker reports the chosen
 * gateway to the view model. Observers forward errors to the shared view model, open the payment
 * URL in a browser, show notices about booking changes, go back when booking data fails to load,
 * and send an analytics event on success. After all observers are registered, it sends the
 * selected flights, passengers, email and phone to the view model.
 */
package com.fenmetor.flight_module.units.flight.book.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.analytics.Event
import com.fenmetor.flight_module.analytics.FenmeTorFlightContract
import com.fenmetor.flight_module.data.model.domestic.response.Gateway
import com.fenmetor.flight_module.databinding.FragmentPaymentInfoBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.book.payment.details.FlightPriceDetailsSheetFragment
import com.fenmetor.flight_module.units.flight.book.payment.items.GatewayItem
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.dialog.AlertSheetDialog
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.widgets.item.sort.SortDetailLoookup
import com.fenmetor.ui.widgets.item.sort.SortItemKeyProvider
import com.fenmetor.ui.widgets.item.sort.SortSelectionPredicate
import com.fenmetor.utils.exception.FenmeTorException
import dagger.Lazy
import javax.inject.Inject

/**
 * Everything is set up in onCreateView, so observers and the selection tracker are rebuilt each
 * time the view is created.
 */
class FlightPaymentInfoFragment : Fragment() {

    /**
     * Wrapped in Lazy, so the factory is created on the first get() call in onCreateView, not at
     * injection.
     */
    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>

    lateinit var viewModel: PaymentInfoViewModel

    /**
     * Assigned in handelBankSelection and read by the gateway observer; its Long keys are
     * positions in adapter.items.
     */
    lateinit var selectionTracker: SelectionTracker<Long>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Must run before viewModelProvider is read below, or the lateinit property throws.
        DaggerInjector.getComponent(requireContext()).inject(this)

        // Scoped to this fragment, so it is cleared when the fragment is destroyed.
        viewModel =
            ViewModelProvider(this, viewModelProvider.get()).get(PaymentInfoViewModel::class.java)

        // Scoped to the flight_main_nav back stack entry, so other fragments in that graph get the
        // same instance, including the selections read at the end of this method.
        val sharedViewModel =
            ViewModelProvider(
                findNavController().getViewModelStoreOwner(R.id.flight_main_nav),
                viewModelProvider.get()
            ).get(FlightMainActivityViewModel::class.java)

        // Only non-null exceptions are shown; userMessage is used as a string resource id.
        viewModel.exception.observe(viewLifecycleOwner, object : Observer<FenmeTorException?> {
            override fun onChanged(t: FenmeTorException?) {
                t?.let { sharedViewModel.errorMessage.value = getString(it.userMessage) }
            }
        })

        // The value is a string resource id; null is ignored.
        viewModel.banksErrorMessage.observe(
            viewLifecycleOwner,
            object : Observer<Int?> {
                override fun onChanged(t: Int?) {
                    t?.let { sharedViewModel.errorMessage.value = getString(it) }
                }
            }
        )

        val binding: FragmentPaymentInfoBinding =
            FragmentPaymentInfoBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this

        binding.sharedViewModel = sharedViewModel
        binding.viewModel = viewModel

        binding.paymentBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                findNavController().popBackStack()
            }
        })


        // Payment gateway list and its selection

        val adapter: GeneralBindableAdapter = GeneralBindableAdapter()
        // Must be called before the adapter is attached to the RecyclerView, because
        // RecyclerView.Adapter throws if stable ids are changed while it has observers.
        adapter.setHasStableIds(true)
        binding.paymentTypeRecycler.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }


        // Must run before the gateWays observer is registered, because that observer reads
        // selectionTracker.
        handelBankSelection(binding.paymentTypeRecycler, adapter)

        viewModel.paymentURL.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {

                t?.let {
                    // Any app that handles the URI can open it; if none does, startActivity throws
                    // ActivityNotFoundException.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(t))
                    startActivity(browserIntent)
                    // the snappjek build closes the activity once the payment page is opened
                    if ("snappjek" == "snappjek") {
                        requireActivity().finish()
                    }
                }
            }
        })

        viewModel.gateWays.observe(viewLifecycleOwner, object : Observer<List<Gateway>> {
            override fun onChanged(t: List<Gateway>) {
                // The active gateways in the server's order; a gateway's index is its selection key.
                adapter.items.clear()
                // Example: gateways [A inactive, B, C] become items [B, C], so C has key 1.
                t.filter { it.isActive }.forEach { adapter.items.add(GatewayItem(it)) }

                // Rebinds the whole list, because items were replaced without per-item
                // notifications.
                adapter.notifyDataSetChanged()

                // The list index is used as the selection key. With no default gateway, nothing
                // is preselected.
                adapter.items.forEach {
                    // The cast holds because this observer fills the list only with GatewayItem.
                    // Every default gateway is passed to setItemsSelected, and the selection
                    // predicate decides which of them stay selected.
                    if ((it as GatewayItem).gateWay.isDefault) {
                        selectionTracker.setItemsSelected(
                            listOf(adapter.items.indexOf(it).toLong()),
                            true
                        )
                    }
                }
            }
        })



        binding.paymentOutboundMoreInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Requires bookSolution to be loaded; each !! throws a NullPointerException if it
                // is still null.
                FlightPriceDetailsSheetFragment(
                    context = requireContext(),
                    flightSolution = viewModel.bookSolution.value!!.outboundSolution,
                    priceDetail = viewModel.bookSolution.value!!.outBoundPricingDetail,
                    adults = viewModel.bookSolution.value!!.adultCount,
                    children = viewModel.bookSolution.value!!.childCount,
                    infants = viewModel.bookSolution.value!!.infantCount
                ).show()
            }
        })

        binding.paymentInboundMoreInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Besides a loaded bookSolution, inboundSolution and inBoundPricingDetail must be
                // non-null, or the !! operators throw.
                FlightPriceDetailsSheetFragment(
                    context = requireContext(),
                    flightSolution = viewModel.bookSolution.value!!.inboundSolution!!,
                    priceDetail = viewModel.bookSolution.value!!.inBoundPricingDetail!!,
                    adults = viewModel.bookSolution.value!!.adultCount,
                    children = viewModel.bookSolution.value!!.childCount,
                    infants = viewModel.bookSolution.value!!.infantCount
                ).show()
            }
        })



        viewModel.bookChanges.observe(viewLifecycleOwner,
            object : Observer<BookChangeEntity?> {
                override fun onChanged(t: BookChangeEntity?) {
                    t?.let {
                        // A changed price may change the results: the user is offered a new search.
                        if (it.type != BookChangeType.IN_TIME_CHANGE && it.type != BookChangeType.OUT_TIME_CHANGE &&
                            it.type != BookChangeType.OUT_IN_TIME_CHANGE
                        ) {
                            AlertSheetDialog(
                                context = requireContext(), title = getString(R.string.flight_view_new_result),
                                messsage = getString(R.string.flight_result_might_have_changed),
                                onConfirm = {}
                            ).show()
                        }
                    }
                }

            })



        // Once loading stops, a missing solution or missing book info sends the user back. For
        // example, with progress false, a loaded solution and null bookInfo, the fragment pops.
        viewModel.bookProgress.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                t.let {
                    if (!it) {
                        if (viewModel.bookSolution.value == null || viewModel.bookInfo.value == null) {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        })

        // Earlier screens must have set these shared values; any !! here throws if one is missing.
        val selectedFlights = sharedViewModel.selectedFlights.value!!
        val selectedPassengers = sharedViewModel.selectedPassengers.value!!
        val email = sharedViewModel.email!!
        val phone = sharedViewModel.phone!!


        // Called after every observer above is registered, so the results it posts reach them. It
        // runs again each time the view is recreated, for example when returning from the rules
        // screen.
        viewModel.sendTicketsInfo(selectedFlights, selectedPassengers, email, phone)
        
        makeRulesText(binding)

        observeBookSuccessEvent()
        return binding.root
    }

    private fun makeRulesText(binding: FragmentPaymentInfoBinding) {

        // The text must be at least 36 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        val textMessage = requireContext().getString(R.string.flight_payment_rule_info)
        val spannableString = SpannableString(textMessage)

        // Covers characters 20 through 35 (16 characters); clicking them opens the trip rules
        // screen.
        spannableString.setSpan(object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the underline that ClickableSpan draws by default and keeps the rest of
                // the default link styling.
                ds.isUnderlineText = false
            }


            override fun onClick(widget: View) {
                findNavController().navigate(
                    FlightPaymentInfoFragmentDirections.actionPaymentInfoFragmentToTripRulesFragment()
                )
            }

        }, 20, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Colours the same 20 to 36 range as the clickable span.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.trip_red_text
                )
            ), 20, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.paymentRules.text = spannableString

        // Without this movement method, taps on a ClickableSpan in a TextView do nothing.
        binding.paymentRules.movementMethod = LinkMovementMethod.getInstance()

    }


    /**
     * Builds the tracker, hands it to the adapter so rows can draw their selection, and maps
     * selection changes back to gateways.
     */
    private fun handelBankSelection(view: RecyclerView, adapter: GeneralBindableAdapter) {
        selectionTracker = makeSortSelectionTracker(view)
        adapter.selectionTracker = selectionTracker
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                super.onItemStateChanged(key, selected)
                // Turns the key back into a list position, which works because keys are indexes
                // into adapter.items.
                val selectedItem: GatewayItem = adapter.items[key.toInt()] as GatewayItem

                if (selected) {
                    selectedItem.onSelectionChanged(true)
                    // Only selection updates selectedGateway; deselection leaves it unchanged, so
                    // it keeps the last gateway chosen.
                    viewModel.selectedGateway = selectedItem.gateWay

                } else {
                    selectedItem.onSelectionChanged(false)
                }
            }
        })
    }

    private fun makeSortSelectionTracker(view: RecyclerView): SelectionTracker<Long> {
        // The id string keys the tracker's saved state, and createLongStorage matches the Long key
        // type.
        return SelectionTracker.Builder<Long>(
            "gateWaySelectionID",
            view,
            SortItemKeyProvider(view),
            SortDetailLoookup(view),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SortSelectionPredicate()).build()
    }

    /**
     * Registered with viewLifecycleOwner, so the observer stops when this view is destroyed.
     */
    private fun observeBookSuccessEvent() {
        viewModel.bookSuccessEvent.observe(
            viewLifecycleOwner,
            object : Observer<Boolean?> {
                // The analytics event is sent only for true. The application context must
                // implement FenmeTorFlightContract, or the casts below throw.
                override fun onChanged(t: Boolean?) {
                    if (t == true) {
                        // One transformed pair goes to both AppMetrica and Firebase, so both
                        // receive the same name and payload.
                        Event.bookEvent().let { event ->
                            Event.transformEvent(event).let { pair ->
                                requireContext().let {
                                    (it.applicationContext as FenmeTorFlightContract).sendAppMetricaEvent(
                                        pair.first, pair.second
                                    )
                                    (it.applicationContext as FenmeTorFlightContract).sendFirebaseEvent(
                                        pair.first, pair.second)
                                }
                            }
                        }
                    }
                }
            })
    }


}
