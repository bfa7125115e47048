/*
 * Read side of a buffered byte stream: it holds a Buffer2 reached through getBuffer() and offers
 * typed reads, searches and checks on top of ByteSource. As a ReadableByteChannel it can be passed
 * to NIO channel code, and peek returns another BufferedByteSource.
 */
package io.buffer;

import app.common.kotlin.DeprecatedAnnotation;
import app.common.kotlin.ReplaceWithAnnotation;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    /**
     * Deprecated at WARNING level; callers still compile but are pointed to getBuffer().
     */
    @DeprecatedAnnotation(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @ReplaceWithAnnotation(expression = "buffer", imports = {}))
    Buffer2 buffer();

    /**
     * Redeclared so the ByteSource and ReadableByteChannel close methods share one IOException
     * signature.
     */
    @Override
    void close() throws IOException;

    boolean exhausted() throws IOException;

    Buffer2 getBuffer();

    /**
     * The indexOf overloads return a long position and accept optional fromIndex and toIndex
     * bounds.
     */
    long indexOf(byte b) throws IOException;

    long indexOf(byte b, long fromIndex) throws IOException;

    long indexOf(byte b, long fromIndex, long toIndex) throws IOException;

    long indexOf(ByteString bytes) throws IOException;

    long indexOf(ByteString bytes, long fromIndex) throws IOException;

    long indexOfElement(ByteString targetBytes) throws IOException;

    long indexOfElement(ByteString targetBytes, long fromIndex) throws IOException;

    InputStream inputStream();

    BufferedByteSource peek();

    /**
     * rangeEquals compares a ByteString at an offset, or a slice of it given by bytesOffset and
     * byteCount.
     */
    boolean rangeEquals(long offset, ByteString bytes) throws IOException;

    boolean rangeEquals(long offset, ByteString bytes, int bytesOffset, int byteCount) throws IOException;

    /**
     * The byte[] reads return an int, while the Buffer2 read inherited from ByteSource returns a
     * long.
     */
    int read(byte[] sink) throws IOException;

    int read(byte[] sink, int offset, int byteCount) throws IOException;

    @Override
    long read(Buffer2 sink, long byteCount) throws IOException;

    long readAll(ByteSink sink) throws IOException;

    byte readByte() throws IOException;

    byte[] readByteArray() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    ByteString readByteString() throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    long readDecimalLong() throws IOException;

    void readFully(Buffer2 sink, long byteCount) throws IOException;

    void readFully(byte[] sink) throws IOException;

    long readHexadecimalUnsignedLong() throws IOException;

    int readInt() throws IOException;

    int readIntLe() throws IOException;

    long readLong() throws IOException;

    long readLongLe() throws IOException;

    short readShort() throws IOException;

    short readShortLe() throws IOException;

    String readString(long byteCount, Charset charset) throws IOException;

    String readString(Charset charset) throws IOException;

    String readUtf8() throws IOException;

    String readUtf8(long byteCount) throws IOException;

    int readUtf8CodePoint() throws IOException;

    String readUtf8Line() throws IOException;

    String readUtf8LineStrict() throws IOException;

    String readUtf8LineStrict(long limit) throws IOException;

    /**
     * request answers with a boolean, while require returns nothing, so require can report a
     * failed check only by throwing.
     */
    boolean request(long byteCount) throws IOException;

    void require(long byteCount) throws IOException;

    /**
     * select with Options2 returns an int; the generic overload returns a value of the option type
     * T.
     */
    int select(Options2 options) throws IOException;

    <T> T select(TypedOptions<T> options) throws IOException;

    void skip(long byteCount) throws IOException;

    @Override
    Timeout2 timeout();
}
