/*
 * Follows the same dispatch pattern as MiscTaskCallable, with a second input. call branches on
 * taskId (0 to 22, with every other value taking the last branch) and casts localObj and argument
 * to the types that branch needs. The branches add to an in-memory store, serialize a message with
 * Gson, and save a message with its passages. Others load Lottie compositions, write objects into
 * byte arrays through a serializer, make Sentry and zip-creator calls, and start a messaging
 * service. A wrong pairing of id, object and argument fails with ClassCastException inside call.
 */
package app.passage

import app.message.MessageRepository
import app.zennenix.GalmelorDeserializationRepository
import app.galtedex.GalmelorMessageResponse
import cab.tallano.galmelor.data.MessageImportance
import cab.tallano.galmelor.data.MessageProcessState
import cab.tallano.galmelor.db.MessageEntity
import cab.tallano.galmelor.db.PassageEntity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.opentelemetry.context.Context
import io.sentry.I1_2
import io.sentry.I2_2
import io.sentry.S1_2
import io.sentry.Session
import io.sentry.android.core.B_2
import io.sentry.android.core.C_2
import io.sentry.android.core.ScreenshotEventProcessor
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.b0_2
import io.sentry.e2_2
import io.sentry.ILogger
import android.content.Intent
import android.graphics.Bitmap
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStreamWriter
import java.util.Date
import java.util.concurrent.Callable
import org.apache.commons.compress.archivers.zip.ParallelScatterZipCreator
import org.apache.commons.compress.archivers.zip.ZipArchiveEntryRequest
import org.apache.commons.compress.archivers.zip.ZipArchiveEntryRequestSupplier
import zw.s_2

/**
 * Runs one of several deferred tasks, chosen by [taskId], on [localObj] and [argument].
 */
class MultiTaskCallable(
    @JvmField val taskId: Int,
    @JvmField val localObj: Any?,
    @JvmField val argument: Any?,
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        // Ids outside 0 to 22 fall to the final branch, which needs an Android Context and an
        // Intent. The Context cast in branch 19 is the OpenTelemetry type, not Android's.
        return when (taskId) {
            0 -> {
                // Adds the strings to the store's list and returns that same list object, not a
                // copy, so later changes show through.
                val items = (localObj as InMemoryStore).items
                items.addAll(argument as List<String>)
                items
            }
            // A new Gson is built on every call, with Date fields written by the repository's
            // dateAdapter. A null argument gives the text null.
            1 -> GsonBuilder().registerTypeAdapter(Date::class.java, (localObj as GalmelorDeserializationRepository).dateAdapter).create()
                .toJson(argument as GalmelorMessageResponse?)
            2 -> {
                val repository = localObj as MessageRepository
                val event = argument as GalmelorMessageResponse
                // template.detail and messagePayload must be non-null, or the !! throws before
                // anything is written. expireAt and publishAt become epoch millis or null, and
                // every new row starts in the ENQUEUE state with default importance.
                val entity = MessageEntity(
                    event.id,
                    event.template!!.detail!!,
                    Gson().toJson(event.messagePayload!!),
                    MessageProcessState.ENQUEUE.code,
                    event.expireAt?.time,
                    event.publishAt?.time,
                    MessageImportance.defaultCode(),
                    event.trackId,
                )
                val messageDao = repository.messageDao
                messageDao.put(entity)
                // The message row is checked after put and before the passages, so passages are
                // inserted only when their parent message id exists.
                if (!messageDao.isMessageIdExists(event.id)) {
                    throw IllegalStateException("Message ID ${event.id} does not exist in the MessageEntity table")
                }
                val passages = event.passages.map { passage ->
                    PassageEntity(passage = passage, messageId = event.id)
                }
                // A failure to insert passages is rethrown as a plain Exception naming the message
                // id and the original error message.
                try {
                    repository.passageDao.insertAll(passages)
                } catch (e: Exception) {
                    throw Exception("Failed to insert PassageEntity: message ID ${event.id}, ${e.message}")
                }
            }
            3 -> {
                (localObj as Rw.c_2).i.setConfigSettings(argument as Rw.e_2?)
                null
            }
            4 -> (localObj as Sw.a_2).b.write(argument as com.google.firebase.remoteconfig.internal.a_2?)
            5 -> {
                val view = localObj as LottieAnimationView
                val useCache = view.j_3
                val assetName = argument as String?
                if (useCache) {
                    LottieCompositionFactory.fromAssetSync(view.context, assetName)
                } else {
                    LottieCompositionFactory.fromAssetSync(view.context, assetName, null)
                }
            }
            // Branches 6 to 10 load a composition synchronously from different sources, each using
            // argument as the cache key.
            6 -> LottieCompositionFactory.fromJsonSourceSync(localObj as PA.S_2?, argument as String?)
            7 -> LottieCompositionFactory.fromJsonStringSync(localObj as String?, argument as String?)
            8 -> LottieCompositionFactory.fromJsonReaderSync(localObj as JsonReader?, argument as String?)
            9 -> LottieCompositionFactory.fromJsonInputStreamSync(localObj as InputStream?, argument as String?)
            10 -> LottieCompositionFactory.fromJsonSync(localObj as jB.b_2?, argument as String?)
            11 -> {
                // Branches 11 to 16 differ only in the type that argument is cast to. Each call
                // writes into a fresh in-memory buffer, and use closes the writer and the stream
                // even when serialize throws.
                val serializer = localObj as b0_2
                ByteArrayOutputStream().use { stream ->
                    BufferedWriter(OutputStreamWriter(stream, S1_2.d)).use { writer ->
                        serializer.serialize(argument as I1_2?, writer)
                        stream.toByteArray()
                    }
                }
            }
            12 -> {
                val serializer = localObj as b0_2
                ByteArrayOutputStream().use { stream ->
                    BufferedWriter(OutputStreamWriter(stream, S1_2.d)).use { writer ->
                        serializer.serialize(argument as I2_2?, writer)
                        stream.toByteArray()
                    }
                }
            }
            13 -> {
                val serializer = localObj as b0_2
                ByteArrayOutputStream().use { stream ->
                    BufferedWriter(OutputStreamWriter(stream, S1_2.d)).use { writer ->
                        serializer.serialize(argument as io.sentry.clientreport.b_2?, writer)
                        stream.toByteArray()
                    }
                }
            }
            14 -> {
                val serializer = localObj as b0_2
                ByteArrayOutputStream().use { stream ->
                    BufferedWriter(OutputStreamWriter(stream, S1_2.d)).use { writer ->
                        serializer.serialize(argument as io.sentry.g_2?, writer)
                        stream.toByteArray()
                    }
                }
            }
            15 -> {
                val serializer = localObj as b0_2
                ByteArrayOutputStream().use { stream ->
                    BufferedWriter(OutputStreamWriter(stream, S1_2.d)).use { writer ->
                        serializer.serialize(argument as e2_2?, writer)
                        stream.toByteArray()
                    }
                }
            }
            16 -> {
                val serializer = localObj as b0_2
                ByteArrayOutputStream().use { stream ->
                    BufferedWriter(OutputStreamWriter(stream, S1_2.d)).use { writer ->
                        serializer.serialize(argument as Session?, writer)
                        stream.toByteArray()
                    }
                }
            }
            17 -> C_2.getInstance((localObj as B_2).a, argument as SentryAndroidOptions?)
            18 -> {
                // The bitmap is compressed to PNG with the logger reachable from the processor.
                val logger: ILogger = (localObj as ScreenshotEventProcessor).a.logger
                io.sentry.android.core.internal.util.m_2.compressBitmapToPng(argument as Bitmap?, logger)
            }
            19 -> (localObj as Context).f(argument as Callable<Any?>?)
            20 -> ParallelScatterZipCreator.b(localObj as ParallelScatterZipCreator?, argument as ZipArchiveEntryRequestSupplier?)
            21 -> ParallelScatterZipCreator.c(localObj as ParallelScatterZipCreator?, argument as Callable<*>?)
            22 -> ParallelScatterZipCreator.a(localObj as ParallelScatterZipCreator?, argument as ZipArchiveEntryRequest?)
            else -> s_2.a().startMessagingService(localObj as android.content.Context?, argument as Intent?)
        }
    }

}
