// Stand-in for the PassGuard secure password field (cn.passguard), written from the app's calls.
package cn.passguard;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password EditText. getRSAAESCiphertext encrypts what was typed with AES (key: the cipher key's
 * UTF-8 bytes, padded/cut to 16 bytes unless already 16/24/32), then, when a public key
 * (Base64 X.509, PEM armour allowed) was given, with RSA; the result is Base64.
 */
public class PassGuardEdit extends EditText {
    private String cipherKey;
    private String publicKey;
    private String matchRegex;
    private int maxLength = -1;

    public PassGuardEdit(Context context) {
        super(context);
    }

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setLicense(String license) {
        // The vendor checks its licence here; nothing to check in the stand-in.
    }

    public void setCipherKey(String cipherKey) {
        this.cipherKey = cipherKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setMatchRegex(String matchRegex) {
        this.matchRegex = matchRegex;
    }

    /** Applies the length and pattern limits and masks the input. */
    public void initPassGuardKeyBoard() {
        InputFilter pattern = (source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            return matchRegex == null || result.isEmpty() || result.matches(matchRegex) ? null : "";
        };
        setFilters(maxLength < 0 ? new InputFilter[]{pattern}
                : new InputFilter[]{pattern, new InputFilter.LengthFilter(maxLength)});
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public boolean checkMatch() {
        return matchRegex == null || getText().toString().matches(matchRegex);
    }

    public String getMD5() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(getText().toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getRSAAESCiphertext() {
        try {
            byte[] data = getText().toString().getBytes(StandardCharsets.UTF_8);
            if (cipherKey != null) {
                byte[] key = cipherKey.getBytes(StandardCharsets.UTF_8);
                if (key.length != 16 && key.length != 24 && key.length != 32) {
                    key = Arrays.copyOf(key, 16);
                }
                Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
                aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
                data = aes.doFinal(data);
            }
            if (publicKey != null && !publicKey.isEmpty()) {
                String der = publicKey.replaceAll("-----[^-]+-----|\\s", "");
                PublicKey rsaKey = KeyFactory.getInstance("RSA")
                        .generatePublic(new X509EncodedKeySpec(Base64.decode(der, Base64.DEFAULT)));
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.ENCRYPT_MODE, rsaKey);
                data = rsa.doFinal(data);
            }
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Key material the JDK cannot use: no ciphertext.
            return "";
        }
    }
}
