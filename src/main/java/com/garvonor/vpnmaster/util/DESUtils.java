/*
 * Turns the server's Base64 DES text back into a UTF-8 string. Each call builds its own Cipher, so
 * no cipher state is shared between calls.
 */
package com.garvonor.vpnmaster.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * The server's answer, and the cache that keeps it, are DES-encrypted (ECB, PKCS5 padding) Base64
 * text; the key is the first eight bytes of the secret.
 */
public class DESUtils {
    /** The plain text, or null when the text can't be decrypted with that key. */
    public static String decrypt(String key, String text) {
        // A null text gives null.
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            // Bad Base64 throws IllegalArgumentException and wrong padding fails in doFinal, which
            // a wrong key usually causes; both end in null.
            byte[] plain = cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
