/*
 * Shows a support screen whose phone row opens the dialer and whose email row opens a mail app.
 * The on-screen back button and the system back key both pop the navigation stack. There is no
 * view model, so initializeViewModel does nothing. onCreateView only inflates the data-bound
 * layout and wires the click listeners.
 */
package com.fenmetor.hotel_module.units.usermenu.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelSupportBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory

import javax.inject.Inject

class HotelSupportFragment : BaseFragment() {
    override fun initializeViewModel() {

    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentHotelSupportBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.supportPhoneContainer.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
            // call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:02100000000")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No dialer is installed on this device, so there is nothing to open.
            }
        }
        binding.supportEmailContainer.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the handlers to mail apps. The same text is
            // used as both the subject and the chooser title. The chooser lets the user pick when
            // several mail apps are installed.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.fromParts("mailto", "info@staybooking.example", null)
            intent.putExtra(Intent.EXTRA_SUBJECT, "تماس با پشتیبانی");
            startActivity(Intent.createChooser(intent, "تماس با پشتیبانی"))
        }
        // The on-screen button and the system back key take the same path, so both leave the
        // screen the same way.
        binding.supportBackBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        // Tied to viewLifecycleOwner, so the callback is dropped with the view and not added twice
        // when the view is re-created.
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
        return HotelSupportFragment::class.java.simpleName
    }
}
