package unnamed;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Keys of the data point events: a per-process AES key, sent wrapped in the tracking server's RSA
 * public key, and the ciphers built from them.
 */
public final class EncryptionKeys {

    private static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDgeatGNtkFwEaGeDsqtFmHxuVebSGYqRc+TOdv+IoCvlHp/RqlCuEywo3S43UNJb9uaRgB3UHq8d6Fbbx6QO6t/XwrLf5senPSTotAuAjxeoyD7e6m5IVE8EyQVxVSX7fC0jgewwTS8Lit1X/BZzhfaMZIt7cB2zEX1NcrvDvmvwIDAQAB";

    public static SecretKey secretKey;
    public static Cipher rsaCipher;
    public static Cipher aesCipher;
    public static final byte[] iv = "fdtrackerv3iv016".getBytes();

    private EncryptionKeys() {
    }

    public static PublicKey getPublicKey() throws Exception {
        byte[] encoded = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }
}
