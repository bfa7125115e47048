/*
 * Shows the passenger's profile screen: when the view is created it copies the profile from the
 * user repository's cached config into the view model and logs a display event. Saving goes
 * through updateProfile to the view model. The observed updateProfileResponse then drives the
 * loading flag, a success toast followed by leaving the screen, or an error snackbar.
 */
package com.valdetia.passenger.fragments.profile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.binding.FragmentProfileBinding
import com.valdetia.passenger.extensions.showValdeTiaToast
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.util.SnackbarUtils
import org.koin.android.ext.android.inject

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>() {

    private val tracking: AnalyticsTracker by inject()

    override fun layout(): Int = AppResources.Layout2.box_fragment_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null whenever the config, its data or its profile is not yet loaded, so the form starts
        // empty then.
        viewModel.profile.value = viewModel.userRepo.configLiveData.value?.data?.profile

        binding.toolbar.setNavigationOnClickListener { onToolbarNavigationClick(it) }

        tracking.append("menu")
            .append("Display profile")
            .appendCustomerId()
            .send()
    }

    private fun onToolbarNavigationClick(v: View) {
        navigateUp()
    }

    override fun registerObservers() {
        observe(viewModel.updateProfileResponse) {
            binding.isLoading = it.isLoading

            if (it.isSuccess) {
                Toast.makeText(activity, AppResources.StringRes.box_profile_updated_successfully.strRes(), Toast.LENGTH_SHORT).showValdeTiaToast()
                navigateUp()
            }

            // An error without a message shows nothing beyond the loading flag update.
            if (it.isError) it.message?.let { message -> SnackbarUtils.showErrorSnackbar(binding.root, message) }
        }
    }

    /**
     * Only delegates to the view model; the outcome arrives through the observer in
     * registerObservers.
     */
    fun updateProfile() {
        viewModel.updateProfile()
    }
}
