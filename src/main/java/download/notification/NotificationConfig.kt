package download.notification

import android.app.PendingIntent
import androidx.annotation.DrawableRes

data class NotificationConfig(
    val cancelButtonTitle: String? = null,
    val pauseButtonTitle: String? = null,
    val resumeButtonTitle: String? = null,
    val installationTitle: String,
    val downloadingTitle: String,
    val downloadingDeeplink: PendingIntent? = null,
    val completeDownloadTitle: String,
    val completeDownloadContent: String? = null,
    val completeDownloadDeeplink: PendingIntent? = null,
    @DrawableRes val notificationIcon: Int
)
