/*
 * Writes file bytes through a buffered stream on the file descriptor of a RandomAccessFile, so
 * buffered writes and file-pointer moves affect the same file. Before seek and setLength change
 * the file, they flush the buffer so pending bytes are written at the old position. flushAndSync
 * pushes the buffer out and then asks the descriptor to sync to storage. close closes the stream
 * first so buffered bytes are written before the file is closed.
 */
package app.io

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile

internal class SyncedFileWriter private constructor(file: File) : FileWriter {
    private val raf = RandomAccessFile(file, "rw")
    private val fd = raf.fd
    private val output = BufferedOutputStream(FileOutputStream(raf.fd))

    @Throws(IOException::class)
    override fun close() {
        output.close()
        raf.close()
    }

    @Throws(IOException::class)
    override fun flushAndSync() {
        output.flush()
        // Flushing only hands the bytes to the operating system; sync() waits until the device has
        // them.
        fd.sync()
    }

    @Throws(IOException::class)
    override fun seek(offset: Long) {
        output.flush()
        raf.seek(offset)
    }

    @Throws(IOException::class)
    override fun setLength(length: Long) {
        output.flush()
        raf.setLength(length)
    }

    @Throws(IOException::class)
    override fun write(bytes: ByteArray, off: Int, len: Int) {
        output.write(bytes, off, len)
    }

    companion object {
        @Throws(IOException::class)
        fun create(file: File): FileWriter {
            return SyncedFileWriter(file)
        }
    }
}
