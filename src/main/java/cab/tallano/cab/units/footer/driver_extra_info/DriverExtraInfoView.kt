/*
 * Renders a driver's profile details. bind stores the binding, sends toolbar end-icon taps to the
 * presenter's closeInfo and sets up a horizontal badge list. After that, each setter fills one row
 * and hides it when its value is missing. bind must run before any setter, because getBinding
 * asserts non-null and badgeAdapter is lateinit. After unBind, the setters throw.
 */
package cab.tallano.cab.units.footer.driver_extra_info

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.resources11.DrawableIds

import app.ui.binding2.DriverExtraInfoBinding

import app.ui.extensions.loadImageUrl

import app.ui2.BadgeAdapter
import app.ui2.DriverExtraInfoPresenter

import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.core.data.model.responses.Badge

class DriverExtraInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<DriverExtraInfoPresenter, DriverExtraInfoBinding> {

    /**
     * Nullable, so a toolbar tap before setPresenter does nothing.
     */
    private var presenter: DriverExtraInfoPresenter? = null

    private var binding: DriverExtraInfoBinding? = null

    private fun getBinding(): DriverExtraInfoBinding {
        return binding!!
    }

    private lateinit var badgeAdapter: BadgeAdapter

    /**
     * The group is hidden for an empty list, but the title and the list are still applied.
     */
    fun setBadges(title: String, badges: List<Badge>) {
        getBinding().badgesGroup.isVisible = badges.isNotEmpty()
        getBinding().badgeTitle.text = title
        badgeAdapter.submitList(badges)
    }

    fun setDriverAge(age: String?) {
        val isDriverAgeNotEmpty = !age.isNullOrEmpty()
        getBinding().llAge.isVisible = isDriverAgeNotEmpty
        getBinding().ageDivider.isVisible = isDriverAgeNotEmpty
        getBinding().tvAge.text = age
    }

    /**
     * Joined with one space, so "X" and "" give "X ".
     */
    fun setDriverFullName(firstName: String, lastName: String) {
        getBinding().driverFullName.text = "$firstName $lastName"
    }

    /**
     * A null or empty URL sets the neutral avatar directly. Otherwise loadImageUrl gets the URL
     * along with that same avatar and true.
     */
    fun setDriverImage(imageUrl: String?) {
        getBinding().driverImage.apply {
            if (imageUrl.isNullOrEmpty()) {
                setImageResource(DrawableIds.common_illus_driver_avatar_neutral_borderless)
            } else {
                loadImageUrl(imageUrl, DrawableIds.common_illus_driver_avatar_neutral_borderless, true)
            }
        }
    }

    fun setDriverRate(rate: Double?) {
        // Only a positive rate shows the row. For example, 4.5 shows "4.5", while null or 0.0
        // hides the row even though the text is still set.
        val isDriverRateNotNull = rate?.let { it > 0.0 } ?: false
        getBinding().llRate.isVisible = isDriverRateNotNull
        getBinding().dividerRate.isVisible = isDriverRateNotNull
        getBinding().tvRate.text = rate.toString()
    }

    fun setDriverRidesCount(rideCount: String?) {
        val isRideCountNotEmpty = !rideCount.isNullOrEmpty()
        getBinding().llRideCount.isVisible = isRideCountNotEmpty
        getBinding().ageDivider.isVisible = isRideCountNotEmpty
        getBinding().tvFinishRides.text = rideCount
    }

    override fun unBind() {
        binding = null
    }

    override fun bind(binding: DriverExtraInfoBinding) {
        this.binding = binding
        getBinding().toolbar.setEndIconClickListener {
            presenter?.closeInfo()
        }
        badgeAdapter = BadgeAdapter()
        getBinding().badgeList.apply badgeList@{
            layoutManager = LinearLayoutManager(this@badgeList.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = badgeAdapter
        }
    }

    override fun setPresenter(presenter: DriverExtraInfoPresenter) {
        this.presenter = presenter
    }
}
