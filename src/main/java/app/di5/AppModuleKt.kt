/*
 * Top-level factory functions that wire the message stack. evveLixDatabase opens the database and
 * messageDao takes its DAO. localDataSource wraps that DAO with an IO dispatcher, and
 * messageRepository hands the data source, a CoAdapter and a Gson-backed serializer to
 * MessageRepository.getInstance. Default arguments build each missing piece, so a caller needs
 * only a Context and an adapter.
 */
package app.di5

import android.content.Context
import app.error.MessageDao
import app.evvelix.EvveLixBuilder
import app.util.ChatContentSerializer
import app.util.DispatcherHolder
import app.util.GsonMessageSerializer
import cab.tallano.evvelix.data.datasources.local.EvveLixDataBase
import cab.tallano.evvelix.domain.CoAdapter
import chat.message.repository.EventManager
import chat.message.repository.LogManager
import chat.message.repository.MessageRepository
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import local.message.LocalDataSource as LocalMessageDao
import local.message.MessageDaoImpl

/**
 * Built on first access and then reused by every serializerDeserializer call.
 */
val gson: Gson by lazy { Gson() }

fun eventManager(): EventManager {
    return EventManager.getInstance()
}

fun logManager(): LogManager {
    // Reads EvveLix.loggingIsEnabled at each call, so set it before the first call.
    return LogManager.singleInstance.getInstance(EvveLixBuilder.loggingIsEnabled) as LogManager
}

fun dispatcherProvider(): DispatcherHolder {
    return DispatcherHolder.DefaultDispatcherProvider.INSTANCE
}

/**
 * Defaults are evaluated on each call, so a call without a job gets a new SupervisorJob, and a
 * failed child of that scope does not cancel its siblings.
 */
fun scope(
    dispatcher: CoroutineDispatcher = dispatcherProvider().io,
    job: Job = SupervisorJob()
): CoroutineScope {
    return CoroutineScope(dispatcher + job)
}

fun messageDao(dataBase: EvveLixDataBase): MessageDao {
    return dataBase.messageDao()
}

fun serializerDeserializer(): ChatContentSerializer {
    return GsonMessageSerializer(gson)
}

/**
 * When no messageDao is passed, this opens the database through evveLixDatabase(context).
 */
fun localDataSource(
    context: Context,
    messageDao: MessageDao = messageDao(evveLixDatabase(context)),
    dispatcher: CoroutineDispatcher = dispatcherProvider().io
): LocalMessageDao {
    return MessageDaoImpl(messageDao, dispatcher)
}

/**
 * The default localDataSource is built only when the caller omits it, and building it also opens
 * the database.
 */
fun messageRepository(
    context: Context,
    adapter: CoAdapter,
    localDataSource: LocalMessageDao = localDataSource(context),
    serializerDeserializer: ChatContentSerializer = serializerDeserializer()
): MessageRepository {
    return MessageRepository.getInstance(localDataSource, adapter, serializerDeserializer)
}

fun evveLixDatabase(context: Context): EvveLixDataBase {
    return EvveLixDataBase.getInstance(context)
}
