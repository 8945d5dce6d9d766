/*
 * Registers the app's notification channels and supplies the ids that the service classes use when
 * they post notifications. A channel's id is its enum constant name, and a foreground id is
 * derived from the constant's position.
 */
package ru.syritro.kitsuapp.services.general

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import ru.syritro.kitsuapp.R

object AnidubNotification {
    enum class Channel {
        TASK, PUSH;

        val id get() = name
    }

    enum class Foreground {
        APK_UPDATER, CRASH_REPORTING;

        /**
         * Ordinal plus one gives APK_UPDATER 1 and CRASH_REPORTING 2, which keeps the id off 0, a
         * value Service.startForeground rejects.
         */
        val id get() = this.ordinal + 1
    }

    /**
     * Both channels are created without badges. PUSH uses default importance and TASK uses low
     * importance.
     */
    fun createRequiredChannels(context: Context) {
        NotificationManagerCompat.from(context).createNotificationChannelsCompat(
            listOf(
                NotificationChannelCompat.Builder(
                    Channel.PUSH.id,
                    NotificationManagerCompat.IMPORTANCE_DEFAULT
                ).setName(context.getString(R.string.notification_channel_push))
                    .setShowBadge(false).build(),
                NotificationChannelCompat.Builder(
                    Channel.TASK.id,
                    NotificationManagerCompat.IMPORTANCE_LOW
                ).setName(context.getString(R.string.notification_channel_task))
                    .setShowBadge(false).build()
            )
        )
    }
}
