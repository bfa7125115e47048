/*
 * Decodes a string in chunks, passing each chunk to the given callback.
 */
package text.chunked;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract interface ChunkedDecoder
{
  public abstract void decodeStringChunked(Function1<? super String, Unit> onChunk);
}
