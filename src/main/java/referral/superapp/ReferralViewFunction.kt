/*
 * Serves as both steps of a Glide image load for the referral view, with the request step creating
 * the handler step for the same view.
 */
package referral.superapp

import android.graphics.drawable.Drawable
import app.image.onLoadResult
import cab.tallano.retention.referral.impl.units.superappreferral.SuperAppReferralView
import com.bumptech.glide.RequestBuilder

// Kind 0 configures the image request; any other kind handles the loaded drawable.
class ReferralViewFunction(private val view: SuperAppReferralView, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> with(p0 as RequestBuilder<Drawable>) {
                // skipMemoryCache(false) keeps Glide's memory cache in use for this request.
                onLoadResult(ReferralViewFunction(view, 1)::invoke, null).skipMemoryCache(false)
            }
            else -> SuperAppReferralView.onImageLoaded(view, p0 as Drawable)
        }
    }
}
