package text.chunked;

import app.common.kotlin.F_2;

import tA.l_2;

public abstract interface ChunkedDecoder
{
  /**
   * Decodes a string in chunks, handing each chunk to onChunk.
   */
  public abstract void decodeStringChunked(l_2<? super String, F_2> onChunk);
}
