/*
 * Serializes work on a named resource inside this process, and can also hold an operating-system
 * lock on a file across processes. Every instance created with the same name shares one
 * ReentrantLock from the companion map. When blocking, lock() also opens a lock file in the given
 * directory (the name joined to ".lck" by concat) and holds a FileChannel lock on it. Calls must
 * come in lock/unlock pairs on the same thread; unlock closes the channel, which releases the file
 * lock, and then frees the thread lock.
 */
package app.filelock

import app.util.text.concat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal class FileLocker(
    name: String,
    file: File?,
    private val blocking: Boolean,
) {
    private val lockFile = file?.let { File(it, concat(name, ".lck")) }

    /**
     * The same lock object is shared by every FileLocker with this name. It is reentrant, so
     * nested lock calls on one thread each need their own unlock.
     */
    private val threadLock = getThreadLock(name)
    private var channel: FileChannel? = null

    /**
     * The parameter shadows the property, so a single call can override the constructor's blocking
     * choice.
     */
    @Suppress("NAME_SHADOWING")
    fun lock(blocking: Boolean = this.blocking) {
        // The thread lock is taken first and stays held even when getting the file lock fails
        // below.
        threadLock.lock()
        if (blocking) {
            try {
                channel = lockFile
                    ?.apply { parentFile?.mkdirs() }
                    ?.let {
                        FileOutputStream(it).channel.apply {
                            try {
                                // Waits until an exclusive lock on the whole file is granted. If
                                // that fails, the stream is closed before rethrowing so its
                                // descriptor is not left open.
                                lock()
                            } catch (e: IOException) {
                                close()
                                throw e
                            }
                        }
                    }
                    ?: throw IOException("No lock directory was provided.")
            } catch (_: IOException) {
                // Any IOException, including a null directory, leaves lock() returning with only
                // the thread lock held.
                channel = null
            }
        }
    }

    fun unlock() {
        try {
            // Closing the channel releases the file lock; when the channel is null this does
            // nothing.
            channel?.close()
        } catch (_: IOException) {
        }
        // ReentrantLock throws IllegalMonitorStateException if the calling thread does not hold
        // the lock.
        threadLock.unlock()
    }

    companion object {
        private val threadLocksMap = HashMap<String, Lock>()

        /**
         * The map is guarded because HashMap is not thread-safe. Entries are never removed, so a
         * name always maps to the same lock.
         */
        private fun getThreadLock(name: String) =
            synchronized(threadLocksMap) {
                threadLocksMap.getOrPut(name) { ReentrantLock() }
            }
    }
}
