/*
 * Reads a whole text file into a string, and wraps AES in CBC mode with PKCS5 padding, taking the
 * key and IV as strings. CuidProvider uses these to load stored identifiers and to encrypt and
 * decrypt them.
 */
package security.codec;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    public static String readFile(File file) {
        FileReader reader = null;
        try {
            reader = new FileReader(file);
            // The buffer is 1048576 / 128 = 8192 characters, and the loop copies chunks until read
            // returns -1 at end of file.
            char[] chars = new char[1048576 / 128];
            CharArrayWriter writer = new CharArrayWriter();
            int count;
            while ((count = reader.read(chars)) > 0) {
                writer.write(chars, 0, count);
            }
            return writer.toString();
        } catch (Exception e) {
            // Any failure, including a missing file, returns null; callers check the result with
            // TextUtils.isEmpty.
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
        }
    }



    public static byte[] encryptAes(String iv, String key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Key and IV bytes come from the platform default charset. AES needs a key of 16, 24 or 32
        // bytes and an IV of 16 bytes, otherwise init throws.
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        return cipher.doFinal(data);
    }

    public static byte[] decryptAes(String iv, String key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Decryption works only with the same IV and key strings, in the same order, that were
        // used to encrypt. A wrong pair usually ends in BadPaddingException from doFinal.
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        return cipher.doFinal(data);
    }




}
