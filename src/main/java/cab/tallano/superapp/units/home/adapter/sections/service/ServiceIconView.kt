/*
 * Draws one service as an icon button with an optional badge, a group marker in a bottom corner
 * and a title, and reports taps. bind looks up the child views on every call and loads the icon
 * through Picasso. It then sets up or hides the badge, sets or clears the corner drawable for the
 * current layout direction, and fills the title. The grid rebinds the same view to different
 * services, so each branch resets what an earlier bind may have left: badge visibility, badge
 * padding, the corner drawable and the click listener.
 */
package cab.tallano.superapp.units.home.adapter.sections.service

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import crashlytics.CrashlyticsProvider
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.snappuikit.badgedImageButton.BadgedImageButton
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.ThemeUtils.isCurrentLocalRtl
import cab.tallano.superapp.R
import cab.tallano.superapp.data.models.home.ServiceActionType
import cab.tallano.superapp.data.models.home.service.SingleService
import cab.tallano.superapp.util.badge.BadgeHelper

import com.squareup.picasso.Picasso

class ServiceIconView @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, set, defStyleAttr) {

    lateinit var serviceImage: BadgedImageButton
    lateinit var serviceTv: TextView

    fun bind(serviceIcon: SingleService, onClickService: (SingleService) -> Unit) {
        // The lateinit fields are only assigned here, so reading them before the first bind
        // throws. The !! throws if the inflated layout lacks either id.
        serviceImage = findViewById<BadgedImageButton>(R.id.service_iv)!!
        serviceTv = findViewById<TextView>(R.id.service_tv)!!

        serviceImage.apply {
            val imageUrl = serviceIcon.icon

            val placeHolder = AppCompatResources.getDrawable(this@ServiceIconView.context, R.drawable.super_app_bg_home_service_icon)
            // fit() scales the image to the button's measured size, so loading waits until the
            // view has been laid out.
            val requestCreator = Picasso.get().load(imageUrl).fit()
            // The placeholder is set only when the drawable resolves. Otherwise Picasso loads with
            // no placeholder.
            placeHolder?.let {
                requestCreator.placeholder(it)
            }
            requestCreator.into(serviceImage)

            serviceIcon.badge?.let { badge ->
                setBadgeVisible(true)

                // The position value passed to setBadge depends only on whether the current locale
                // is right-to-left.
                val badgePosition = if (isCurrentLocalRtl(this@ServiceIconView.context)) 200 else 100
                // Type 2 badges carry no text and use larger padding
                if (badge.type != 2) {
                    this.setBadge(badgePosition, badge.text)
                    // Resetting to zero keeps padding from an earlier type 2 badge from lingering
                    // on a reused view.
                    setBadgePadding(0, 0)
                } else {
                    this.setBadge(badgePosition, null)
                    val smallPadding: Int = this@ServiceIconView.context.getDimenFromAttribute(R.attr.spaceSmall)
                    val horizontalPadding: Int = this@ServiceIconView.context.getDimenFromAttribute(R.attr.spaceMedium)
                    setBadgePadding(smallPadding, horizontalPadding)
                }

                // Color.parseColor throws on a malformed string. If the background color fails,
                // the text color is skipped too, and the error is only logged as non-fatal while
                // the badge stays visible.
                try {
                    this.setBadgeBackgroundColor(Color.parseColor(badge.backgroundColor))
                    this.setBadgeTextColor(Color.parseColor(badge.textColor))
                } catch (e: Exception) {
                    CrashlyticsProvider.crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                }
            } ?: setBadgeVisible(false)

            // The marker needs both a group action type and a tint. tintColor was checked non-null
            // just above, before the !! reads.
            if (serviceIcon.actionType == ServiceActionType.SERVICE_GROUP && serviceIcon.tintColor != null) {
                // The marker is mirrored, at the bottom end in right-to-left layouts and the
                // bottom start otherwise.
                if (isCurrentLocalRtl(this@ServiceIconView.context)) {
                    setBottomEndDrawable(BadgeHelper.getGroupBottomBadge(this@ServiceIconView.context, serviceIcon.tintColor!!))
                } else {
                    setBottomStartDrawable(BadgeHelper.getGroupBottomBadge(this@ServiceIconView.context, serviceIcon.tintColor!!))
                }
            } else {
                // Clears the drawable in case this view showed a tinted type 9 service before.
                if (isCurrentLocalRtl(this@ServiceIconView.context)) {
                    setBottomEndDrawable(null)
                } else {
                    setBottomStartDrawable(null)
                }
            }
        }
        serviceTv.text = serviceIcon.title

        // The listener is replaced on every bind, so a reused view always reports the service it
        // currently shows.
        this.setOnClickListener { onClickService(serviceIcon) }
    }
}
