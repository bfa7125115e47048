/*
 * Shows a web page in a data-bound layout backed by a HotelWebPageLoaderViewModel scoped to this
 * fragment. inject() fills the factory, initializeViewModel() builds the view model from it, and
 * onCreateView() binds the view model, gives it the page address and sends link taps to outside
 * apps. Both lateinit fields must be set in that order before the view is created. The back key
 * pops the navigation stack.
 */
package com.fenmetor.hotel_module.units.usermenu.faq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelFaqBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.usermenu.HotelWebPageLoaderViewModel

import javax.inject.Inject

class HotelFAQFragment : BaseFragment() {


    override fun initializeViewModel() {
        // The view model is scoped to this fragment, so a re-created view gets the same instance.
        // It reads viewModelFactory, so inject must already have run or the lateinit read throws.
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
        val binding = FragmentHotelFaqBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The layout reads its page state from the view model. setUrl runs again on every view
        // creation.
        binding.viewModel = viewModel
        viewModel.setUrl("https://www.staybooking.example/faq")

        // Links tapped inside the page are opened outside the app
        viewModel.intentUrl.observe(viewLifecycleOwner, Observer {
            // Null values are ignored. Otherwise the address becomes an ACTION_VIEW intent, and
            // errors such as no app handling it are caught and printed. A detached fragment has a
            // null context, so nothing opens.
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

        // The callback is tied to the view lifecycle, so it is removed with the view rather than
        // piling up on each re-creation. It takes over the back key.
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
        return HotelFAQFragment::class.java.simpleName
    }


}
