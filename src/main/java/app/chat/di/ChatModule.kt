/*
 * Dagger module that binds the chat and live-location interfaces to their implementations. It also
 * provides a GlobalEvveLix instance and a LiveLocationConfig built from remote config. ChatImpl
 * backs both ChatUnit and LiveLocationChatApi.
 */
package app.chat.di

import android.app.Application
import app.chat.ChatImpl
import app.chat.ChatUnit
import app.chat.livelocation.LiveLocationChatApi
import cab.tallano.evvelix.domain.GlobalEvveLix
import config.RemoteConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import livelocation.LiveLocationConfig
import livelocation.LiveLocationDataLayer
import livelocation.LiveLocationPublisher
import reports.ChatDataLayer
import reports.ReportRepositoryImpl

@Module
abstract class ChatModule {

    @Binds
    abstract fun bindChat(impl: ChatImpl): ChatUnit

    @Binds
    abstract fun bindChatDataLayer(repository: ReportRepositoryImpl): ChatDataLayer

    @Binds
    abstract fun bindLiveLocationDataLayer(publisher: LiveLocationPublisher): LiveLocationDataLayer

    @Binds
    abstract fun bindGallaRoChat(impl: ChatImpl): LiveLocationChatApi

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideGlobalEvveLix(application: Application): GlobalEvveLix {
            return GlobalEvveLix.getInstance(application)
        }

        @JvmStatic
        @Provides
        fun provideLiveLocationConfig(configDataManager: RemoteConfig): LiveLocationConfig {
            // A missing level anywhere in the config chain gives a null topic name and zero for
            // both interval and QoS, so injection does not fail.
            val configTopics = configDataManager.config?.rtc?.topics
            val liveLocTopic = configTopics?.location
            return LiveLocationConfig(
                publishTopicName = liveLocTopic?.name,
                publishTopicInterval = liveLocTopic?.interval ?: 0,
                publishTopicQos = liveLocTopic?.qos ?: 0,
            )
        }
    }
}
