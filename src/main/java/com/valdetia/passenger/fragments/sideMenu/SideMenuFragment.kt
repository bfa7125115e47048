/*
 * Builds the side menu screen: it fills profile and balance from the cached config, binds fixed
 * menu rows, and sends each row tap to a navigation action, an analytics event, a support call or
 * a sign-out prompt. The balance first comes from the config's credit and is replaced when the
 * view model's wallets response succeeds. After the first layout, a footer spacer is stretched so
 * the footer reaches the bottom when content is shorter than the scroll view. Sign-out goes
 * through a confirmation bottom sheet, and the view model's isLogOut turning true moves the user
 * to the splash screen.
 */
package com.valdetia.passenger.fragments.sideMenu

import android.os.Bundle
import android.view.View
import com.valdetia.passenger.R
import com.valdetia.passenger.adapter.SectionAdapter
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet
import com.valdetia.passenger.data.model.MenuItem
import com.valdetia.passenger.data.model.Status
import com.valdetia.passenger.databinding.SideMenuBinding
import com.valdetia.passenger.extensions.dialSupport
import com.valdetia.passenger.extensions.observeGlobalLayoutOnce
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.util.NavAnimations
import org.koin.android.ext.android.inject

class SideMenuFragment : BaseFragment<SideMenuBinding, SideMenuViewModel>() {

    override fun layout() = R.layout.box_fragment_side_menu

    val adapter by lazy {
        SectionAdapter()
    }

    private val analyticsTracker by inject<AnalyticsTracker>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)

        // Reads the config's current value once without observing it, so if the config has not
        // loaded yet, profile and starting balance stay unbound here.
        val resource = viewModel.userRepo.configLiveData.value

        (resource?.data?.profile)?.let {
            binding.profile = it
        }
        val credit = resource?.data?.credit
        credit?.balance?.let {
            // This is only the first value. A successful wallets response with a TALLANO_BOX wallet
            // overwrites it.
            binding.balance = it
        }
        // The six rows below differ only in icon and title; each has action set to true.
        binding.rideItem = MenuItem(
            icon = R.drawable.box_ic_empty_box,
            title = R.string.box_rides_list,
            action = true
        )

        binding.transactionItem = MenuItem(
            icon = R.drawable.box_ic_transactions,
            title = R.string.box_transactions_list,
            action = true
        )

        binding.favoriteAddressItem = MenuItem(
            icon = R.drawable.box_ic_favorites,
            title = R.string.box_favorite_address,
            action = true
        )

        binding.supportItem = MenuItem(
            icon = R.drawable.box_ic_support,
            title = R.string.box_warning_alert_action,
            action = true
        )

        binding.settingItem = MenuItem(
            icon = R.drawable.box_ic_setting,
            title = R.string.box_settings,
            action = true
        )

        binding.signOutItem = MenuItem(
            icon = R.drawable.box_icon_signout,
            title = R.string.box_signOut,
            action = true
        )

        // Observe on Layout done to check if user has scroll or not.
        val view = binding.root
        // Measured heights are only meaningful after a layout pass, so the spacer size is computed
        // in this callback and not directly in onCreateView.
        view.observeGlobalLayoutOnce {
            // Example: scroll view 900 px and container 700 px gives 200 px, which goes to the
            // footer spacer. When the container is as tall as the scroll view or taller, the
            // result is zero or less, the spacer keeps its size and the content scrolls.
            val totalScrollChange = binding.viewSideMenuScrollView.measuredHeight - binding.rlContainer.measuredHeight

            if (totalScrollChange > 0) {
                // Do NOT have to scroll.
                val layoutParams = binding.sideMenuFooterSpace.layoutParams
                layoutParams.height = totalScrollChange
                // Setting layoutParams again requests a new layout; changing the height field
                // alone does not.
                binding.sideMenuFooterSpace.layoutParams = layoutParams
            }
        }

        // Only a true value navigates to the splash screen; false is ignored.
        observe(viewModel.isLogOut) {
            if (it) {
                navigate(
                    SideMenuFragmentDirections.actionSideMenuToSplash(), NavAnimations.leftToRight
                )
            }
        }
    }

    override fun registerObservers() {
        // Any status other than SUCCESS or LOADING leaves both the loading flag and the balance
        // unchanged.
        observe(viewModel.walletsResponse) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        // Keep all wallet items.
                        viewModel.walletList.value = it
                        // Every matching wallet overwrites the balance, so if more than one
                        // matches, the last one in the list is shown.
                        it.forEach {
                            // Find the box wallet
                            if (it.type == "TALLANO_BOX") {
                                // Show Credit
                                binding.balance = it.balance
                            }
                        }
                    }

                    // Cleared even when the response carries no data, so the spinner does not stay
                    // on.
                    binding.isLoading = false
                }
                Status.LOADING -> {
                    binding.isLoading = true
                }
                else -> {}
            }
        }
    }

    fun profileItemClicked() {
        navigate(
            SideMenuFragmentDirections.navigateSideMenuToProfile(),
            NavAnimations.leftToRight
        )
    }

    /**
     * Each menu handler navigates first and then sends a two-part event starting with "menu", plus
     * the customer id.
     */
    fun creditItemClicked() {
        navigate(
            SideMenuFragmentDirections.navigateSideMenuToTopup(),
            NavAnimations.leftToRight
        )

        analyticsTracker.append("menu")
            .append("Increase credit")
            .appendCustomerId()
            .send()
    }

    fun ridesItemClicked() {
        navigate(
            SideMenuFragmentDirections.navigateSideMenuToOngoing(),
            NavAnimations.leftToRight,
        )

        analyticsTracker.append("menu")
            .append("Orders")
            .appendCustomerId()
            .send()
    }

    fun transactionItemClicked() {
        navigate(
            SideMenuFragmentDirections.navigateSideMenuToTransaction(),
            NavAnimations.leftToRight,
        )

        analyticsTracker.append("menu")
            .append("Transactions")
            .appendCustomerId()
            .send()
    }

    fun addressItemClicked() {
        navigate(
            SideMenuFragmentDirections.navigateSideMenuToAddress(),
            NavAnimations.leftToRight,
        )

        analyticsTracker.append("menu")
            .append("Favorite Address")
            .appendCustomerId()
            .send()
    }

    fun supportItemClicked() {
        // Dials only when the config has a non-null support entry, but the entry itself is not
        // passed to dialSupport. The analytics event below is sent either way.
        viewModel.userRepo.configLiveData.value?.data?.support?.let {
            dialSupport(requireContext())
        }

        analyticsTracker.append("menu")
            .append("Call support")
            .appendCustomerId()
            .send()
    }

    fun settingItemClicked() {}

    fun signOutItemClicked() {
        // A new sheet is built on every tap and is captured by both button listeners so they can
        // hide it.
        val generalMessageBottomSheet = GeneralMessageBottomSheet()
        generalMessageBottomSheet.config(
            imgDrawable = R.drawable.box_ic_circle_close,
            title = strRes(R.string.box_sign_out_title),
            description = strRes(R.string.box_sign_out_description),
            actionBtn = GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                R.string.box_accept,
                R.color.box_error_red,
                null,
                buttonClickListener = View.OnClickListener {
                    // The sheet is hidden before signing out; leaving the screen happens later,
                    // through the isLogOut observer in onCreateView.
                    generalMessageBottomSheet.hide()
                    viewModel.signOut()
                },
                background = R.drawable.box_bottomsheet_cancel_background_selector
            ),
            secondaryBtn = GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                R.string.box_cancel,
                R.color.box_carbon_gray,
                null,
                buttonClickListener = View.OnClickListener {
                    generalMessageBottomSheet.hide()
                },
                background = R.drawable.box_bottomsheet_return_background_selector
            )
        )

        // parentFragmentManager throws when the fragment is not attached to a manager, so the
        // sheet is shown only while the fragment is added.
        if (isAdded)
            generalMessageBottomSheet.show(parentFragmentManager)
    }
}
