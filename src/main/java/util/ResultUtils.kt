package util

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** The AES key of the config server's answers. */
const val CONFIG_KEY = "ctmh-config-key!"

/** Decrypts the config server's answer: Base64 text of AES-encrypted bytes. */
fun aesDecryptBytes(body: String): ByteArray {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(CONFIG_KEY.toByteArray(Charsets.UTF_8), "AES"))
    // The MIME decoder skips line breaks in the body. If the padding does not come out right after
    // decrypting, doFinal throws.
    return cipher.doFinal(Base64.getMimeDecoder().decode(body.trim()))
}
