/*
 * Android view for the profile screen, driven by the presenter through state methods for the name,
 * phone, rating, badges, impairments, errors and dialogs. bind stores the binding and routes the
 * toolbar back, edit profile, badge retry, logout and avatar clicks to the presenter. Updates that
 * go through getBinding do nothing before bind or after unBind. The badges and rating sections
 * switch between shimmer, content and retry states by toggling group visibility. Each list is
 * drawn by a RecyclerView adapter whose callbacks report to the presenter, and each dialog is
 * rebuilt on every show.
 */
package cab.tallano.cab.side.units.profile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProfileViewBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.side.data.profile.Badge
import cab.tallano.cab.side.data.profile.ImpairmentModel
import cab.tallano.snappuikit.dialog.TallanoDialog2
import app.banning.dialog.ProfileDialogs
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import phone.validation.PhoneNumberUtils
import profile.BadgeAdapter
import profile.ImpairmentAdapter
import profile.ProfilePresenter
import app.resources16.DrawableResources
import app.resources16.LayoutResources
import app.resources16.NavigationIds
import app.resources16.StringResources
import app.snackbar.AppSnackbar

class ProfileView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<ProfilePresenter, ProfileViewBinding> {

    companion object {
        /**
         * Zero passed as a drawable id to setCompoundDrawablesWithIntrinsicBounds leaves that side
         * empty.
         */
        const val defaultValue = 0
    }

    private var binding: ProfileViewBinding? = null
    private var presenter: ProfilePresenter? = null
    /**
     * These are reassigned on every show, and keeping them lets the next show hide the earlier
     * dialog first.
     */
    var badgeDialog: TallanoDialog2? = null
    var logoutDialog: TallanoDialog2? = null

    private fun getBinding(): ProfileViewBinding? {
        return binding
    }

    fun badgesLoadingStartState() {
        getBinding()?.badgesGroup?.gone()
        getBinding()?.badgesRetryGroup?.gone()
        getBinding()?.badgesLoadingGroup?.visible()
        getBinding()?.badgesShimmer?.loadingShimmer?.startShimmer()
    }

    /**
     * This hides all three badges groups, content included. Within this view, the content returns
     * only through onBadgesReady and the retry only through badgesServerError.
     */
    fun badgesLoadingStopState() {
        hideBadgesSection()
        getBinding()?.badgesShimmer?.loadingShimmer?.stopShimmer()
    }

    /**
     * This only shows the retry group, so the loading and content groups keep whatever visibility
     * they had before.
     */
    fun badgesServerError() {
        getBinding()?.badgesRetryGroup?.visible()
    }

    fun generalServerError() {
        val generalErrorMsg = getString(StringResources.general_server_error)
        showErrorMessage(generalErrorMsg)
    }

    /**
     * A null message becomes an empty string. The snackbar appears at the top with an okay action
     * that dismisses it.
     */
    fun showErrorMessage(errorMessage: String?) {
        AppSnackbar.make(this, errorMessage.orEmpty(), AppSnackbar.LENGTH_LONG_CUSTOM)
            .setType(AppSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableResources.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.okay) { it.dismiss() }
            .show()
    }

    fun hideBadgesSection() {
        getBinding()?.badgesLoadingGroup?.gone()
        getBinding()?.badgesRetryGroup?.gone()
        getBinding()?.badgesGroup?.gone()
    }

    /**
     * Rows are appended, not replaced, so two starts with a count of 3 leave 6 rows until
     * impairmentLoadingStop clears them. A count of 0 or less adds none, because 0 until n is then
     * empty.
     */
    fun impairmentLoadingStart(impairmentCount: Int) {
        getBinding()?.accessibilityGroup?.gone()
        getBinding()?.accessibilityShimmerGroup?.visible()
        val placeHolder =
            findViewById<LinearLayout>(NavigationIds.impairment_shimmer_place_holder_root)
        val inflater = LayoutInflater.from(getBinding()?.root?.context)
        // One placeholder row per expected impairment item
        for (i in 0 until impairmentCount) {
            // Inflating with the placeholder as parent but attachToRoot false gives each row the
            // parent's layout params before addView attaches it.
            placeHolder?.addView(
                inflater.inflate(
                    LayoutResources.impairment_placeholder_layout,
                    placeHolder,
                    false
                )
            )
        }
        getBinding()?.accessibilityShimmer?.loadingShimmer?.startShimmer()
    }

    fun impairmentLoadingStop() {
        getBinding()?.accessibilityGroup?.visible()
        getBinding()?.accessibilityShimmerGroup?.gone()
        getBinding()?.accessibilityShimmer?.loadingShimmer?.stopShimmer()
        // This clears the rows that impairmentLoadingStart added, so the next start begins from
        // zero.
        findViewById<LinearLayout>(NavigationIds.impairment_shimmer_place_holder_root)?.removeAllViews()
    }

    fun initImpairmentsItems(impairments: List<ImpairmentModel>) {
        // Each call builds a new layout manager and adapter, replacing the previous list entirely.
        getBinding()?.impairmentsRc?.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            // If the adapter passes a null checked value, the new state is the inverse of
            // isChecked; for example, isChecked true with null sends false.
            adapter = ImpairmentAdapter(impairments) { impairment, checked ->
                presenter?.onImpairmentSwitchUpdate(impairment.type, checked ?: !impairment.isChecked)
            }
        }
    }

    fun nameIsEmpty() {
        getBinding()?.viewProfileDetailCell?.setTitleText(getString(StringResources.no_name))
    }

    fun onBadgesReady(badges: List<Badge>) {
        getBinding()?.badgesGroup?.visible()
        getBinding()?.badgesRc?.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            // This is a horizontal list in which the clicked badge is handed to the presenter.
            adapter = BadgeAdapter(badges) {
                presenter?.onBadgeClick(it)
            }
        }
    }

    fun phoneNumber(phoneNumber: String) {
        getBinding()?.viewProfileDetailCell?.setLabelVisibility(View.VISIBLE)
        // The label is made visible before it receives the number, which PhoneNumberUtils
        // localizes.
        getBinding()?.viewProfileDetailCell?.setLabel(PhoneNumberUtils.localizeCellphone(phoneNumber))
    }

    fun serverError(message: String) {
        showErrorMessage(message)
    }

    fun setName(name: String) {
        getBinding()?.viewProfileDetailCell?.setTitleText(name)
    }

    /**
     * Any earlier badge dialog is hidden and dropped first, so only the newest one stays
     * referenced.
     */
    fun showBadgeDetail(badge: Badge) {
        badgeDialog?.hide()
        badgeDialog = null
        val profileDialogs = ProfileDialogs()
        context?.let {
            badgeDialog = profileDialogs.showBadgeDetailDialog(it, badge)
        }
    }

    fun showLogoutConfirm() {
        logoutDialog?.hide()
        logoutDialog = null
        val profileDialogs = ProfileDialogs()
        context?.let {
            // Confirming in the warning dialog calls the presenter's confirmLogout.
            logoutDialog = profileDialogs.showLogoutWarningDialog(it) {
                presenter?.confirmLogout()
            }
        }
    }

    /**
     * This drops the dialog references without hiding the dialogs, and it leaves the presenter
     * set.
     */
    override fun unBind() {
        binding = null
        badgeDialog = null
        logoutDialog = null
    }

    /**
     * The arguments are left, top, right and bottom, and 0 leaves a side empty, so exactly one
     * side gets the gold star.
     */
    fun userRate(rate: String, fromRocky: Boolean) {
        getBinding()?.userRateTxt?.text = rate
        // The star icon goes after the rate text when the flag is set, before it otherwise
        if (fromRocky) {
            getBinding()?.userRateTxt?.setCompoundDrawablesWithIntrinsicBounds(
                defaultValue,
                defaultValue,
                DrawableResources.ic_star_gold,
                defaultValue
            )
        } else {
            getBinding()?.userRateTxt?.setCompoundDrawablesWithIntrinsicBounds(
                DrawableResources.ic_star_gold,
                defaultValue,
                defaultValue,
                defaultValue
            )
        }
    }

    /**
     * This clears both the text and all four compound drawables, so no star from an earlier
     * userRate remains.
     */
    fun userRateNorRecorded() {
        getBinding()?.userRateTxt?.text = ""
        getBinding()?.userRateTxt?.setCompoundDrawablesWithIntrinsicBounds(
            defaultValue,
            defaultValue,
            defaultValue,
            defaultValue
        )
    }

    /**
     * Besides starting the rating shimmer, this hides the badges content and retry groups and
     * shows the badges loading group, as badgesLoadingStartState does, but without starting the
     * badges shimmer.
     */
    fun userRateStartState() {
        getBinding()?.badgesGroup?.gone()
        getBinding()?.badgesRetryGroup?.gone()
        getBinding()?.badgesLoadingGroup?.visible()
        getBinding()?.userRateShimmer?.loadingShimmer?.visible()
        getBinding()?.userRateShimmer?.loadingShimmer?.startShimmer()
    }

    /**
     * Only the rating shimmer is hidden here; the badges loading group shown by userRateStartState
     * stays until a badges stop state hides it.
     */
    fun userRateStopState() {
        getBinding()?.userRateShimmer?.loadingShimmer?.gone()
        getBinding()?.userRateShimmer?.loadingShimmer?.stopShimmer()
    }

    override fun bind(boundView: ProfileViewBinding?) {
        binding = boundView
        // Every listener goes through the nullable presenter, so clicks before setPresenter are
        // ignored.
        getBinding()?.toolbar?.setNavigationOnClickListener {
            presenter?.onBackClicked()
        }

        getBinding()?.veiwProfileEditProfileCell?.setOnClickListener {
            presenter?.editProfile()
        }

        getBinding()?.retryBadgesBtn?.setOnClickListener {
            presenter?.retryGetBadgesClick()
        }

        getBinding()?.logoutTextCell?.setOnClickListener {
            presenter?.logoutClick()
        }

        getBinding()?.circleImageView?.setOnClickListener {
            presenter?.imageProfileClick()
        }
    }

    override fun setPresenter(presenter: ProfilePresenter?) {
        this.presenter = presenter
    }
}
