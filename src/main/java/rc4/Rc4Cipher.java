/*
 * Shared 256-byte history ring and position counter; the key length must be between 1 and 256.
 */
package rc4;

public abstract class Rc4Cipher {
   public final byte[] sbox = new byte[256];
   public final int keyLength;
   public int index = 0;

   public Rc4Cipher(int keyLength) {
      if (keyLength >= 1 && keyLength <= 256) {
         this.keyLength = keyLength;
      } else {
         throw new IllegalArgumentException();
      }
   }
}
