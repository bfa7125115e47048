/*
 * Builds the flight support screen and wires its three tappable areas: opening the dialer with a
 * fixed support number, composing an email to the support address through a chooser, and popping
 * the navigation back stack. It needs no ViewModel; injection goes through the Dagger component,
 * and the binding is inflated fresh in each onCreateView.
 */
package com.fenmetor.flight_module.units.flight.menu.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentFlightSupportBinding
import com.fenmetor.flight_module.di.DaggerInjector

class FlightSupportFragment : FlightBaseFragment() {

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun initializeViewModel() = Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFlightSupportBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.flightSupportPhoneContainer.setOnClickListener {
            // ACTION_VIEW with a tel URI opens the dialer prefilled rather than placing the call,
            // so no call permission is needed.
            val callIntent = Intent(Intent.ACTION_VIEW)
            callIntent.data = Uri.parse("tel:02100000000")
            try {
                startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                // No dialer is installed on this device, so there is nothing to open.
            }
        }
        binding.flightSupportEmailContainer.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the targets to email apps; the subject extra
            // prefills the message, and the same text titles the chooser.
            val sendIntent = Intent(Intent.ACTION_SENDTO)
            val data = Uri.fromParts("mailto", "info@support.example", null)
            sendIntent.data = data
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "تماس با پشتیبانی")
            startActivity(
                Intent.createChooser(
                    sendIntent,
                    "تماس با پشتیبانی"
                )
            )
        }
        binding.flightSupportBackBtn.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }


}
