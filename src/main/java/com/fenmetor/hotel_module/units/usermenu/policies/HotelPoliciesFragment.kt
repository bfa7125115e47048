/*
 * Loads a web page through a HotelWebPageLoaderViewModel that is data-bound into the layout and
 * sends links tapped in the page to outside apps. The injected factory must be in place before
 * initializeViewModel runs. viewModel must be set before onCreateView, or the lateinit access
 * throws. The back key is taken over to pop the navigation stack.
 */
package com.fenmetor.hotel_module.units.usermenu.policies

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelPoliciesBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.usermenu.HotelWebPageLoaderViewModel

import javax.inject.Inject

class HotelPoliciesFragment : BaseFragment() {
    override fun initializeViewModel() {
        // The instance is tied to this fragment's ViewModelStore, so it survives view re-creation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HotelWebPageLoaderViewModel::class.java)
    }

    lateinit var viewModel: HotelWebPageLoaderViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentHotelPoliciesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The address is set on each onCreateView call. The bound layout shows whatever page the
        // view model loads for it.
        viewModel.setUrl("https://www.staybooking.example/policy")


        // Links tapped inside the page are opened outside the app
        viewModel.intentUrl.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Only non-null addresses are opened, as ACTION_VIEW intents. Any exception from
            // parsing or starting the activity is printed, so the app does not crash. If context
            // is null, the call is skipped.
            if (it != null) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    context?.startActivity(intent)
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Registered with viewLifecycleOwner, so the callback goes away when the view is
        // destroyed. While it is enabled, back pops the navigation stack instead of the activity's
        // default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController().popBackStack()
                    }
                }
        )
        return binding.root
    }

    override fun simpleClassName(): String {
        // Returns this class's simple name, which stays fixed for every instance.
        return HotelPoliciesFragment::class.java.simpleName
    }

}
