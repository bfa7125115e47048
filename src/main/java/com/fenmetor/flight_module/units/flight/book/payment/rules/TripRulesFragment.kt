/*
 * Shows a rules screen bound to TripRulesViewModel and opens each URL the view model emits in an
 * outside app through an ACTION_VIEW intent. inject fills viewModelFactory from the Dagger
 * component, and initializeViewModel builds the view model from that factory. Both must have run
 * before onCreateView, because onCreateView reads viewModel straight away.
 */
package com.fenmetor.flight_module.units.flight.book.payment.rules

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentFenmetorRulesBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import javax.inject.Inject

class TripRulesFragment:FlightBaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    lateinit var viewModel: TripRulesViewModel

    override fun initializeViewModel() {
        // Tied to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this,viewModelFactory).get(TripRulesViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentFenmetorRulesBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel= viewModel

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, even
        // though the fragment lives on. Null values are skipped.
        viewModel.getIntentUrl().observe(viewLifecycleOwner, Observer {
           if (it!=null)
            // startActivity throws if no app can handle the URI. The exception is caught and
            // printed, so the screen stays open.
            try {
                context?.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(it)
                ))

            }catch (e:Exception){
                e.printStackTrace()
            }
        })


        return binding.root
    }
}
