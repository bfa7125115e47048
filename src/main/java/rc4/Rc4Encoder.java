/*
 * Writes each byte minus the one from keyLength steps earlier into destBytes, starting at 0. index
 * decrements, so with keyLength 3 the first read is slot 3 and the next is slot 2.
 */
package rc4;

public class Rc4Encoder extends Rc4Cipher {
   public Rc4Encoder(int keyLength) {
      super(keyLength);
   }

   public void encode(byte[] srcBytes, int startIndex, int length, byte[] destBytes) {
      for(int i = 0; i < length; ++i) {
         int currIndex = this.index + this.keyLength & 255;
         byte currByte = this.sbox[currIndex];
         this.sbox[this.index-- & 255] = srcBytes[startIndex + i];
         destBytes[i] = (byte)(srcBytes[startIndex + i] - currByte);
      }
   }
}
