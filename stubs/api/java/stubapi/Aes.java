// Part of the backend stand-in (stubs/api): the request encryption of EncryptionInterceptor /
// AESUtils (AES/CBC/PKCS5Padding, UTF-8, standard Base64), key and IV from the settings.
package stubapi;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Aes {
    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    Aes(String key, String iv) {
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        this.iv = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
    }

    String encrypt(String plain) {
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8)));
    }

    String decrypt(String cipher) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(cipher.trim())), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] in) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, key, iv);
            return c.doFinal(in);
        } catch (Exception e) {
            throw Api.fail(400, "解密失败");
        }
    }
}
