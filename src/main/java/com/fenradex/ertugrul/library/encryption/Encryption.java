/*
 * Encrypts text with AES/CBC/PKCS5Padding and returns the result Base64-encoded; convertToHex
 * separately renders bytes as uppercase hex. encrypt generates a fresh 128-bit key, passes it with
 * the caller's string to encryptAsByte, and fills an EncryptionResponse; if anything throws,
 * success stays false and both strings stay null.
 */
package com.fenradex.ertugrul.library.encryption;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

    public static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    public Encryption() {

    }

    /**
     * Each byte becomes two uppercase digits, high nibble first; the 0xFF mask maps negative bytes
     * into 0-255, so -1 becomes "FF" and 10 becomes "0A".
     */
    public static String convertToHex(byte[] raw) {
        char[] hexChars = new char[raw.length * 2];
        for (int i = 0; i < raw.length; i++) {
            int v = raw[i] & 0xFF;
            hexChars[i * 2] = HEX_ARRAY[v >>> 4];
            hexChars[i * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * The string's bytes form the AES key and the byte array forms the IV, so init throws unless
     * the string encodes to a valid AES key length and the array is exactly 16 bytes.
     */
    public static byte[] encryptAsByte(byte[] plainMessage, byte[] key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec secretKey = new SecretKeySpec(iv.getBytes(), "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(key);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
        return cipher.doFinal(plainMessage);
    }

    public EncryptionResponse encrypt(String mMessage, String mIv) {

        EncryptionResponse encryptionResponse = new EncryptionResponse();
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            keyGen.init(128);

            //generate a random iv
            byte[] iv = new byte[16];
            SecureRandom random = new SecureRandom();
            random.nextBytes(iv);

            SecretKey aesKey = keyGen.generateKey();

            byte[] content = aesKey.getEncoded();

            byte[] encrypted = Encryption.encryptAsByte(mMessage.getBytes(), content, mIv);

            encryptionResponse.success = true;
            // generatedAes holds the ciphertext and iv holds the 16 bytes used as the IV, both
            // Base64 with no padding and no line breaks.
            encryptionResponse.generatedAes = Base64.encodeToString(encrypted, Base64.NO_PADDING | Base64.NO_WRAP);
            encryptionResponse.iv = Base64.encodeToString(content, Base64.NO_PADDING | Base64.NO_WRAP);


        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptionResponse;
    }

    public class EncryptionResponse {
        public Boolean success = false;
        public String generatedAes = null;
        public String iv = null;
    }
}
