/*
 * Displays the profile menu screen: a user header cell plus four icon cells for vouchers, about,
 * settings and terms. Each cell is filled from a model object and wired so that a tap sends that
 * same model to the presenter's onMenuItemClick. The binding is held from bind until unBind, and
 * every update method reads it through a non-null getter, so they may run only between those two
 * calls. The app bar's navigation button forwards to onBackClicked. The vouchers cell is the only
 * one this code makes visible; the others keep whatever visibility the layout gives them.
 */
package cab.tallano.superapp.units.profile_menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import app.ui.extensions.visible
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.superapp.R
import cab.tallano.superapp.databinding.SuperAppViewProfileMenuBinding
import cab.snapp.superapp.units.profile_menu.model.SimpleProfileMenu
import cab.snapp.superapp.units.profile_menu.model.SimpleProfileMenuType
import cab.snapp.superapp.units.profile_menu.model.UserProfileMenu

internal class ProfileMenuView : LinearLayout, BaseViewWithBinding<ProfileMenuPresenter, SuperAppViewProfileMenuBinding> {

    private var presenter: ProfileMenuPresenter? = null
    private var _binding: SuperAppViewProfileMenuBinding? = null
    /**
     * Throws NullPointerException if read before bind or after unBind.
     */
    private val binding: SuperAppViewProfileMenuBinding get() = _binding!!

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun bind(binding: SuperAppViewProfileMenuBinding) {
        _binding = binding
        // The presenter is read when the click happens, so a setPresenter call made after bind
        // still takes effect.
        binding.profileMenuAppbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter?.onBackClicked()
            }
        })
    }

    override fun setPresenter(presenter: ProfileMenuPresenter?) {
        this.presenter = presenter
    }

    override fun unBind() {
        _binding = null
    }

    /**
     * The avatar icon and click listener are set whether or not the name is known. A null or blank
     * full name shows the large shimmer placeholder instead of text.
     */
    fun updateProfileInfo(userProfileMenu: UserProfileMenu) {
        val profileInfoMenu = binding.itemMenuUser.root
        profileInfoMenu.loadProfileIcon { it.setImageResource(R.drawable.common_illus_avatar_neutral) }
        if (userProfileMenu.fullName.isNullOrBlank()) {
            profileInfoMenu.showLoading(R.layout.common_cell_shimmer_large)
        } else {
            profileInfoMenu.setTitleText(userProfileMenu.fullName)
            // Caption and badge are only switched on here and never hidden, so a later call with a
            // null phone or badge leaves the earlier one showing.
            userProfileMenu.cellPhone?.let { cellPhone ->
                profileInfoMenu.setCaptionVisibility(View.VISIBLE)
                profileInfoMenu.setCaptionText(cellPhone)
            }

            userProfileMenu.badge?.text?.let { badgeText ->
                profileInfoMenu.setBadgeVisible(true)
                profileInfoMenu.setBadge(text = badgeText)
            }
        }

        // Set even while loading, so tapping the placeholder still reports the menu model.
        profileInfoMenu.setOnClickListener { presenter?.onMenuItemClick(userProfileMenu) }
    }

    fun updateVouchersItem(menu: SimpleProfileMenu) {
        val vouchersMenu = binding.itemMenuVouchers.root
        vouchersMenu.visible()
        updateProfileItem(vouchersMenu, menu)
    }

    fun updateAboutItem(menu: SimpleProfileMenu) {
        val aboutMenu = binding.itemMenuAbout.root
        updateProfileItem(aboutMenu, menu)
    }

    fun updateSettingsItem(menu: SimpleProfileMenu) {
        val settingsMenu = binding.itemMenuSettings.root
        updateProfileItem(settingsMenu, menu)
    }

    fun updateTermsItem(menu: SimpleProfileMenu) {
        val termsMenu = binding.itemMenuTerms.root
        updateProfileItem(termsMenu, menu)
    }

    /**
     * A TERMS item hides its divider, presumably as the last row. No other type resets the
     * divider, so a cell once given TERMS keeps it hidden. The title and icon both come from the
     * menu type's resources.
     */
    fun updateProfileItem(iconCell: IconCell, simpleProfileMenu: SimpleProfileMenu) {
        when (simpleProfileMenu.menuType) {
            SimpleProfileMenuType.TERMS -> {
                iconCell.setDividerVisibility(View.GONE)
            }
            else -> {}
        }
        iconCell.setTitleText(simpleProfileMenu.menuType.titleRes)
        iconCell.setMainIcon(simpleProfileMenu.menuType.iconRes)

        iconCell.setOnClickListener { presenter?.onMenuItemClick(simpleProfileMenu) }
    }
}
