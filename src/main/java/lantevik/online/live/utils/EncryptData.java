/*
 * Encrypts and decrypts strings with one symmetric key kept in a scytale Store under the alias
 * "onlineenc". Each call builds its own symmetric Crypto, and failures return the text "null" or
 * its ciphertext instead of throwing.
 */
package lantevik.online.live.utils;

import android.content.Context;

import com.yakivmospan.scytale.Crypto;
import com.yakivmospan.scytale.Options;
import com.yakivmospan.scytale.Store;

import javax.crypto.SecretKey;

public class EncryptData {

    private final SecretKey key;

    public EncryptData(Context context) {
        Store store = new Store(context);
        // The key is generated only when the alias is missing, so later instances reuse it and can
        // decrypt earlier output.
        if (!store.hasKey("onlineenc")){
            key = store.generateSymmetricKey("onlineenc", null);
        } else {
            key = store.getSymmetricKey("onlineenc", null);
        }
    }
    public String encrypt(String plain) {
        try {
            Crypto scytale = new Crypto(Options.TRANSFORMATION_SYMMETRIC);
            return scytale.encrypt(plain, key);
        } catch (Exception err) {
            // On any failure the literal "null" is encrypted, so callers still get ciphertext that
            // decrypts to "null".
            Crypto scytale = new Crypto(Options.TRANSFORMATION_SYMMETRIC);
            return scytale.encrypt("null", key);
        }
    }
    public String decrypt( String encrypted) {
        try {
            Crypto scytale = new Crypto(Options.TRANSFORMATION_SYMMETRIC);
            return scytale.decrypt(encrypted, key);
        } catch (Exception err) {
            err.printStackTrace();
            // A failed decryption gives the same result as a successful decryption of "null".
            return "null";
        }
    }
}
