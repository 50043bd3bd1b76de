/*
 * Provides a static forward for each Guava Hasher put method. Each one feeds its argument into the
 * given hasher and returns the sink the hasher returns, so calls can be chained.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class HasherPutters {
   public static PrimitiveSink putBoolean(Hasher hasher, boolean b) {
      return hasher.putBoolean(b);
   }

   public static PrimitiveSink putByte(Hasher hasher, byte b) {
      return hasher.putByte(b);
   }

   public static PrimitiveSink putChar(Hasher hasher, char c) {
      return hasher.putChar(c);
   }

   public static PrimitiveSink putDouble(Hasher hasher, double v) {
      return hasher.putDouble(v);
   }

   public static PrimitiveSink putFloat(Hasher hasher, float v) {
      return hasher.putFloat(v);
   }

   public static PrimitiveSink putInt(Hasher hasher, int i) {
      return hasher.putInt(i);
   }

   public static PrimitiveSink putLong(Hasher hasher, long l) {
      return hasher.putLong(l);
   }

   public static PrimitiveSink putShort(Hasher hasher, short s) {
      return hasher.putShort(s);
   }

   /**
    * Reads the buffer's remaining bytes, and Guava advances the buffer's position to its limit.
    */
   public static PrimitiveSink putBytes(Hasher hasher, ByteBuffer byteBuffer) {
      return hasher.putBytes(byteBuffer);
   }

   /**
    * Hashes the raw UTF-16 bits of each char without any charset encoding, so the result can
    * differ from putString for the same text.
    */
   public static PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence charSequence) {
      return hasher.putUnencodedChars(charSequence);
   }

   public static PrimitiveSink putBytes(Hasher hasher, byte[] bytes) {
      return hasher.putBytes(bytes);
   }

   /**
    * i1 is the start offset and i2 the length within bytes; a range that runs past the array
    * throws IndexOutOfBoundsException.
    */
   public static PrimitiveSink putBytes(Hasher hasher, byte[] bytes, int i1, int i2) {
      return hasher.putBytes(bytes, i1, i2);
   }

   /**
    * Encodes the text with charset before hashing, so the same text under UTF-8 and UTF-16 gives
    * different hashes.
    */
   public static PrimitiveSink putString(Hasher hasher, CharSequence charSequence, Charset charset) {
      return hasher.putString(charSequence, charset);
   }
}
