/*
 * Write side of a buffered byte stream that stages data in a Buffer2 reached through getBuffer().
 * Every write method except the inherited write(Buffer2, long) and writeAll returns the sink, so
 * calls can be chained. As a WritableByteChannel it can also be passed to NIO channel code.
 */
package io.buffer;

import app.common.kotlin.DeprecatedAnnotation;
import app.common.kotlin.ReplaceWithAnnotation;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {
    /**
     * Deprecated at WARNING level, so callers still compile but are told to use getBuffer().
     */
    @DeprecatedAnnotation(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @ReplaceWithAnnotation(expression = "buffer", imports = {}))
    Buffer2 buffer();

    /**
     * Redeclared so the Closeable and WritableByteChannel close methods share one IOException
     * signature.
     */
    @Override
    void close() throws IOException;

    BufferedByteSink emit() throws IOException;

    BufferedByteSink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    Buffer2 getBuffer();

    OutputStream outputStream();

    @Override
    Timeout2 timeout();

    BufferedByteSink write(ByteSource byteSource, long byteCount) throws IOException;

    BufferedByteSink write(ByteString byteString) throws IOException;

    BufferedByteSink write(ByteString byteString, int offset, int byteCount) throws IOException;

    BufferedByteSink write(byte[] source) throws IOException;

    BufferedByteSink write(byte[] source, int offset, int byteCount) throws IOException;

    /**
     * Returns void because it overrides ByteSink.write, so it cannot be chained like the
     * overloads.
     */
    @Override
    void write(Buffer2 source, long byteCount) throws IOException;

    /**
     * Unlike the write overloads, it returns a long instead of the sink, so it cannot be chained.
     */
    long writeAll(ByteSource source) throws IOException;

    /**
     * writeByte and writeShort take their value as an int.
     */
    BufferedByteSink writeByte(int b) throws IOException;

    BufferedByteSink writeDecimalLong(long v) throws IOException;

    BufferedByteSink writeHexadecimalUnsignedLong(long v) throws IOException;

    BufferedByteSink writeInt(int i) throws IOException;

    BufferedByteSink writeIntLe(int i) throws IOException;

    BufferedByteSink writeLong(long v) throws IOException;

    BufferedByteSink writeLongLe(long v) throws IOException;

    BufferedByteSink writeShort(int s) throws IOException;

    BufferedByteSink writeShortLe(int s) throws IOException;

    BufferedByteSink writeString(String string, int beginIndex, int endIndex, Charset charset) throws IOException;

    BufferedByteSink writeString(String string, Charset charset) throws IOException;

    BufferedByteSink writeUtf8(String string) throws IOException;

    BufferedByteSink writeUtf8(String string, int beginIndex, int endIndex) throws IOException;

    BufferedByteSink writeUtf8CodePoint(int codePoint) throws IOException;
}
