package app.io

import java.io.Closeable
import java.io.IOException

/**
 * A download's file, written from a position and synced to the disk before it is named
 * (written from [SyncedFileWriter], its implementation, and the downloader that writes through it).
 */
internal interface FileWriter : Closeable {
    @Throws(IOException::class)
    fun flushAndSync()

    @Throws(IOException::class)
    fun seek(offset: Long)

    @Throws(IOException::class)
    fun setLength(length: Long)

    @Throws(IOException::class)
    fun write(bytes: ByteArray, off: Int, len: Int)
}
