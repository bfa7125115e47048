/*
 * Shows the hotel rules screen as a data-bound layout driven by HotelRulesViewModel, with a back
 * button that pops the navigation back stack. inject must fill viewModelProviderFactory before
 * initializeViewModel uses it. initializeViewModel must run before onCreateView, because both
 * lateinit properties are read there and would throw if still unset.
 */
package com.fenmetor.hotel_module.units.hotel.profile.info.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelRulesBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import javax.inject.Inject

class HotelRulesFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    lateinit var rulesViewModel: HotelRulesViewModel

    override fun initializeViewModel() {
        rulesViewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(HotelRulesViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentHotelRulesBinding =
            FragmentHotelRulesBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle lets LiveData in the layout update only while
        // this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = rulesViewModel

        binding.hotelRulesBackBtn.setOnClickListener { view: View -> findNavController().popBackStack() }

        return binding.root
    }

    override fun simpleClassName(): String = HotelRulesFragment::class.java.simpleName
}
