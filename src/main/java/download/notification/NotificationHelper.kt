package download.notification

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.compat.SdkVersion
import cab.tallano.elreto.service.ElretoService
import com.webengage.sdk.android.r_2

internal object NotificationHelper {
    lateinit var config: NotificationConfig
    @Suppress("MagicNumber")
    const val NOTIFICATION_ID = 309145767
    @Suppress("MagicNumber")
    const val PROGRESS_MAX = 100
    const val PAUSE_ACTION = "PAUSE_ACTION"
    const val RESUME_ACTION = "RESUME_ACTION"
    const val CANCEL_ACTION = "CANCEL_ACTION"
    const val HIDE_NOTIFICATION_ACTION = "HIDE_NOTIFICATION_ACTION"
    const val CHANNEL_ID = ""

    fun NotificationCompat.Builder.addButtons(context: Context): NotificationCompat.Builder {
        config.pauseButtonTitle?.let { pauseButtonTitle ->
            addAction(createButton(context, pauseButtonTitle, PAUSE_ACTION))
        }
        config.cancelButtonTitle?.let { cancelButtonTitle ->
            addAction(createButton(context, cancelButtonTitle, CANCEL_ACTION))
        }
        return this
    }
    fun NotificationCompat.Builder.addProgress(progress: Int = 0): NotificationCompat.Builder {
        setProgress(PROGRESS_MAX, progress, true)
        return this
    }

    fun completeDownloadNotificationBuilder(context: Context): NotificationCompat.Builder {
        val title = config.completeDownloadTitle
        val contentText = config.completeDownloadContent
        val builder = notificationBuilder(context, title, contentText)
        config.completeDownloadDeeplink?.let { deeplink ->
            builder.setContentIntent(deeplink)
        }
        return builder
    }

    fun createButton(
        context: Context,
        title: String,
        buttonAction: String
    ) = NotificationCompat.Action(
        0,
        title,
        PendingIntent.getService(
            context,
            0,
            Intent(context, ElretoService::class.java).apply { action = buttonAction },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    )

    fun createNotificationChannel(context: Context, notificationConfig: NotificationConfig?) {
        // set to make sure NotificationHelper has a config as well
        notificationConfig?.let {
            config = it
        }
        if (SdkVersion.INSTANCE.isUpperThanOreo()) {
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.notificationChannels.any { it.id == CHANNEL_ID }
            r_2.k()
            val channel = r_2.b(notificationConfig?.downloadingTitle)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun downloadingNotificationBuilder(context: Context, contentText: String? = null): NotificationCompat.Builder {
        val title = config.downloadingTitle
        val builder = notificationBuilder(context, title, contentText).setOngoing(true)
        config.downloadingDeeplink?.let { deeplink ->
            builder.setContentIntent(deeplink)
        }
        return builder
    }

    fun installationNotificationBuilder(context: Context): NotificationCompat.Builder =
        notificationBuilder(context, config.installationTitle).setOngoing(true)

    fun notificationBuilder(
        context: Context,
        title: String,
        contentText: String? = null
    ): NotificationCompat.Builder {
        val builder = if (SdkVersion.INSTANCE.isUpperThanOreo()) {
            NotificationCompat.Builder(context, CHANNEL_ID)
        } else {
            NotificationCompat.Builder(context)
        }
        return builder
            .setContentTitle(title)
            .setContentText(contentText)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setSmallIcon(config.notificationIcon)
    }

    @SuppressLint("RestrictedApi")
    fun NotificationCompat.Builder.togglePauseButton(
        context: Context
    ): NotificationCompat.Builder {
        if (config.resumeButtonTitle == null || config.pauseButtonTitle == null) return this
        mActions.forEach { oldAction ->
            when (oldAction.title) {
                config.pauseButtonTitle -> {
                    val newAction = createButton(context, config.resumeButtonTitle!!, RESUME_ACTION)
                    oldAction.title = newAction.title
                    oldAction.actionIntent = newAction.actionIntent
                    return this
                }
                config.resumeButtonTitle -> {
                    val newAction = createButton(context, config.pauseButtonTitle!!, PAUSE_ACTION)
                    oldAction.title = newAction.title
                    oldAction.actionIntent = newAction.actionIntent
                    return this
                }
                else -> Unit
            }
        }
        return this
    }
}
