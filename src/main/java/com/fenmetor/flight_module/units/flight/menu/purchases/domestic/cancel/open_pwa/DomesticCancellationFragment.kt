/*
 * Hosts the domestic cancellation page and turns view model events into navigation and outside
 * intents. On creation it injects itself, binds the view model and asks for a token. A null or
 * empty token shows the error state, and any other token triggers building the cancellation URL.
 * `tel:` links open through a view intent, PDF URLs open in an outside viewer, and a close signal
 * pops the back stack. Callers must assign `hashToken` before the view is created, because
 * `onViewCreated` reads it.
 */
package com.fenmetor.flight_module.units.flight.menu.purchases.domestic.cancel.open_pwa

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.databinding.FragmentDomesticCancellationWebviewBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import javax.inject.Inject

class DomesticCancellationFragment : Fragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    lateinit var viewModel: DomesticCancellationViewModel
    lateinit var hashToken: HashedTrackingCodeResponse

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come first, because the factory used just below is filled by it.
        DaggerInjector.getComponent(requireContext()).inject(this)
        val binding = FragmentDomesticCancellationWebviewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        viewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(DomesticCancellationViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.getTallanoToken()
        // The error flag is set both ways, so a later valid token hides an earlier error.
        viewModel.tallanoToken.observe(viewLifecycleOwner, {
            if (it.isNullOrEmpty()) {
                viewModel.tallanoTokenErrorVisibility.value = true
            } else {
                viewModel.tallanoTokenErrorVisibility.value = false
                viewModel.makeCancellationUrl()
            }
        })

        viewModel.intentUrl.observe(viewLifecycleOwner, {
            it?.let {
                try {
                    // Only `tel:` links are acted on; any other scheme is just logged.
                    if (it.startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        context?.startActivity(intent)
                    } else {
                        Log.e(this::class.java.simpleName, "Not Supported")
                    }
                } catch (e: Exception) {
                    // A failure to start the activity, for example when no app handles the link,
                    // is logged and not rethrown.
                    Log.e(this::class.java.simpleName, e.message)
                }
            }
        })

        viewModel.downloadPdf.observe(viewLifecycleOwner, {
            it?.let { url ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                requireActivity().startActivity(intent)
            }
        })

        viewModel.closePWA.observe(viewLifecycleOwner, { shouldCLose ->
            if (shouldCLose) {
                findNavController().popBackStack()
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handing the token over here, after `onCreateView` has set up the observers, lets the
        // view model start from it with the bindings already in place.
        viewModel.hashToken.value = hashToken
    }

}
