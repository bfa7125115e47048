/*
 * Binds one service to a view holding an icon button and a title: it loads the icon over a
 * placeholder, shows or hides a badge styled from the service's badge data, sets or clears a
 * tinted bottom corner marker, and makes the whole view call onClickService. bind looks up its
 * child views on every call, so the layout must already contain service_iv and service_tv, or the
 * non-null assertions throw. Every visual state is set on both branches, so a reused view does not
 * keep the previous service's badge, marker or click target.
 */
package cab.snapp.superapp.home.impl.presentation.adapter.sections.service

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.badge.BadgeDrawableFactory
import cab.tallano.common.helper.glide.glideLoad
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.snappuikit.badgedImageButton.BadgedImageButton
import crashlytics.CrashlyticsProvider
import cab.tallano.snappuikit.utils.ThemeUtils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.ThemeUtils.isCurrentLocalRtl
import resources.R
import app.coachmark.BannerService
import app.coachmark.Service2
import app.coachmark.ServiceGroup

class ServiceIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only inside bind; reading it earlier throws.
     */
    private lateinit var serviceImage: BadgedImageButton
    private lateinit var serviceTv: TextView

    fun bind(
        serviceIcon: Service2,
        onClickService: (Service2) -> Unit,
        onAction: ((String?, String?, String?) -> Unit)? = null,
    ) {
        serviceImage = findViewById<BadgedImageButton>(R.id.service_iv)!!
        serviceTv = findViewById<TextView>(R.id.service_tv)!!
        val iconSize: String? = serviceIcon.icon
        // Reports the title and icon URL with a null third argument, and does nothing when
        // onAction is null.
        val onIconLoadFailed: (String?) -> Unit = { url -> onAction?.invoke(serviceIcon.title, url, null) }
        // The lambda passed as onGlideOperator forwards the icon value to onIconLoadFailed.
        serviceImage.glideLoad(
            iconSize,
            R.drawable.super_app_bg_home_service_icon,
            onGlideOperator = { onIconLoadFailed(iconSize) },
        )
        if (serviceIcon.badge != null) {
            serviceImage.setBadgeVisible(true)
            val serviceBadge = serviceIcon.badge!!
            // 200 is used for right-to-left layouts and 100 otherwise.
            val badgeGravity = if (isCurrentLocalRtl(context)) 200 else 100
            val badgePadding = getDimenFromAttribute(context, R.attr.spaceSmall)
            // Type 2 badges are shown without text.
            if (serviceBadge.type == 2) {
                serviceImage.setBadge(badgeGravity, null)
                serviceImage.setBadgePadding(badgePadding, badgePadding)
            } else {
                serviceImage.setBadge(badgeGravity, serviceBadge.text)
                // Text badges reset padding to zero, undoing the small-space padding a reused view
                // may still carry from a type 2 badge.
                serviceImage.setBadgePadding(DEFAULT_VALUE, DEFAULT_VALUE)
            }
            // parseColor throws on a malformed color string; the exception is logged as non-fatal
            // to both providers and binding continues, but a bad background color also skips
            // setting the text color.
            try {
                serviceImage.setBadgeBackgroundColor(Color.parseColor(serviceBadge.backgroundColor))
                serviceImage.setBadgeTextColor(Color.parseColor(serviceBadge.textColor))
            } catch (e: Exception) {
                CrashlyticsProvider.crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            }
        } else {
            // Hidden explicitly so a recycled view drops an earlier badge.
            serviceImage.setBadgeVisible(false)
        }

        // Groups and banner services with a tint get a tinted corner marker on the side that fits
        // the layout direction. All other services clear that side, which matters when a view is
        // reused.
        if ((serviceIcon is ServiceGroup || serviceIcon is BannerService) && serviceIcon.tintColor != null) {
            // Right-to-left layouts use the bottom end corner and others the bottom start corner,
            // both built from the same tint.
            if (isCurrentLocalRtl(context)) serviceImage.setBottomEndDrawable(BadgeDrawableFactory.getGroupBottomBadge(context, serviceIcon.tintColor!!)) else serviceImage.setBottomStartDrawable(BadgeDrawableFactory.getGroupBottomBadge(context, serviceIcon.tintColor!!))
        } else {
            if (isCurrentLocalRtl(context)) serviceImage.setBottomEndDrawable(null)
            else serviceImage.setBottomStartDrawable(null)
        }

        serviceTv.text = serviceIcon.title

        // Each bind replaces the listener, which captures this service.
        setOnClickListener { onClickService(serviceIcon) }
    }

    companion object {
        /**
         * Zero badge padding used for badges that show text.
         */
        const val DEFAULT_VALUE = 0
    }
}
