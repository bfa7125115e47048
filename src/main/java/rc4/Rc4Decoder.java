/*
 * Undoes the encoder in place by adding the byte stored keyLength steps earlier, then storing the
 * recovered byte. It needs state that matches the encoder's.
 */
package rc4;

public class Rc4Decoder extends Rc4Cipher {
   public Rc4Decoder(int keyLength) {
      super(keyLength);
   }

   public void decode(byte[] ciphertext, int offset, int length) {
      for(int i = offset; i < length + offset; ++i) {
         ciphertext[i] = (byte)(ciphertext[i] + this.sbox[this.index + this.keyLength & 255]);
         this.sbox[this.index-- & 255] = ciphertext[i];
      }
   }
}
