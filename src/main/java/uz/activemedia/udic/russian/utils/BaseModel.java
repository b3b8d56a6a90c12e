/*
 * Decrypts Base64-encoded AES ciphertext with a key derived from a secret, and loads native-lib
 * the first time the class is initialized. decryptAes passes the secret to hexDigest and uses the
 * first 16 hex characters as the key bytes.
 */
package uz.activemedia.udic.russian.utils;

import android.util.Base64;
import android.util.Log;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class  BaseModel  {
    static {
        Log.d("TEST","static");
        // Runs during class initialization, so the library is loaded before any member of
        // BaseModel is used.
        System.loadLibrary("native-lib");
    }



    // The AES key is the first 16 hex characters of the secret's digest.
    public static String decryptAes(String data, String secret) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            Key secretKey = new SecretKeySpec(BaseModel.hexDigest(
                    secret)
                    .substring(0, 16).getBytes(),
                    "AES");

            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.decode(data.getBytes("UTF-8"), Base64.DEFAULT)));
        } catch (Exception e) {
            Log.d("TEST", e.getMessage()+"   decrypt");
            // Any failure returns an empty JSON object instead of throwing, so callers cannot tell
            // a failure from empty data.
            return "{}";
        }
    }

    // Lowercase hex of the digest; the input is returned unchanged if the algorithm is unavailable.
    public static String hexDigest(String secret) {
        String encrypted;
        try {
            MessageDigest digest = MessageDigest.getInstance(
                    new String(Base64.decode("TUQ1".getBytes(), Base64.DEFAULT)));
            digest.update(secret.getBytes());
            byte messageDigest[] = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // Adding 0x100 forces three hex digits, and dropping the first keeps two
                // zero-padded digits, e.g. 0x0a becomes "10a" and then "0a".
                hexString.append(Integer.toString((messageDigest[i] & 0xFF) + 0x100, 16).substring(1));
            }
            encrypted = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            encrypted = secret;
        }

        return encrypted;
    }

}
