/*
 * Shows a booking's cancellation rules and lets the user confirm or back out. The creator sets
 * cancellationData. onViewCreated then fills the rule list from its policies and wires accept to
 * the view model's cancelBook with the tracking code. The view model's cancelMessage is observed
 * to show the outcome, and the page closes only when cancelState is true. onCreateView reads
 * viewModel, so initializeViewModel has to run before it.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.data.network.model.response.IHCancellationPolicy
import com.fenmetor.hotel_module.databinding.FragmentIhCancellationBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import javax.inject.Inject

class IHCancellationFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory
    private lateinit var binding: FragmentIhCancellationBinding
    private lateinit var viewModel: IHCancellationViewModel

    /**
     * Set by the creator before the view is created; a recreated fragment does not have it and
     * leaves the page. first is the tracking code sent on accept; second holds the policies listed
     * as rules.
     */
    lateinit var cancellationData: Pair<String, List<IHCancellationPolicy>>

    /**
     * Lives as long as the fragment, so a rebuilt view reattaches this same adapter before
     * onViewCreated refills its items.
     */
    private var adapter = GeneralBindableAdapter()

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[IHCancellationViewModel::class.java]
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets the view's lifecycle owner so LiveData-bound views stop updating once
        // the view is destroyed.
        binding = FragmentIhCancellationBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@IHCancellationFragment.viewLifecycleOwner
            viewModel = this@IHCancellationFragment.viewModel

            with(ihCancellationRulesRcv) {
                layoutManager = LinearLayoutManager(this@IHCancellationFragment.context, RecyclerView.VERTICAL, false)
                adapter = this@IHCancellationFragment.adapter
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::cancellationData.isInitialized) {
            parentFragmentManager.popBackStack()
            return
        }

        // Each policy becomes one rule row, and the whole list is replaced and redrawn, so an
        // empty policy list shows no rows.
        val items = cancellationData.second.map { IHCancellationRuleItem(it) }
        adapter.items = items.toMutableList()
        adapter.notifyDataSetChanged()

        // Accept sends the tracking code held in first. Deny and the top back button both go back
        // through the activity, the latter only when the button's context is an Activity.
        binding.ihCancellationAcceptBtn.setOnClickListener { viewModel.cancelBook(cancellationData.first) }
        binding.ihCancellationDenyBtn.setOnClickListener { requireActivity().onBackPressed() }
        binding.ihCancellationBackBtn.setOnClickListener { (it.context as? Activity)?.onBackPressed() }

        // Shows the cancel result and leaves the page once the cancellation succeeded
        viewModel
            .cancelMessage
            .observe(viewLifecycleOwner, Observer { message ->
                message?.let {
                    showMessage(it, requireContext(), this@IHCancellationFragment.view as ViewGroup)
                    // cancelState is read after the message is shown, so a failed cancel leaves
                    // the user on the page to retry or deny.
                    if (viewModel.cancelState) requireActivity().onBackPressed()
                }
            })
    }

    override fun simpleClassName(): String = IHCancellationFragment::class.java.simpleName
}
