/*
 * Stand-in for outside code in part: the app signs its requests with a key that its native
 * library returns through getCipherKeyFromJNI. That library is not part of this repository, so
 * here the key is read from the system property "aichat.cipher.key" (empty when unset). The
 * hashing helpers are the app's own: each returns the lowercase hex MD5 of the given bytes.
 */
package com.cipher

import java.security.GeneralSecurityException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/*
 * The account screens keep one shared instance (CipherUtils.instance, made on first use with
 * CipherUtils(); the constructor throws when the key is missing or unusable) and encrypt a password
 * with its engine (read as `cipher` by the keyboard's copy of the account form); the stored value is
 * the hex of the result. The engine is AES keyed with getCipherKeyFromJNI(), as the keyboard's
 * EmojiManager keys its AES cipher with the key from the native library.
 */
class CipherUtils @Throws(GeneralSecurityException::class) constructor() {
    @JvmField
    val engine: Cipher = Cipher.getInstance("AES").apply {
        init(Cipher.ENCRYPT_MODE, SecretKeySpec(getCipherKeyFromJNI().toByteArray(Charsets.UTF_8), "AES"))
    }

    val cipher: Cipher
        get() = engine

companion object {
    /** The shared instance; null until the first CipherUtils() succeeds. */
    @JvmField
    var instance: CipherUtils? = null

    /** The signing key; see the note at the top of this file. */
    @JvmStatic
    fun getCipherKeyFromJNI(): String = System.getProperty("aichat.cipher.key") ?: ""

    @JvmStatic
    fun md5(bytes: ByteArray): String = toHex(MessageDigest.getInstance("MD5").digest(bytes))

    @JvmStatic
    fun getMD5(bytes: ByteArray): String = md5(bytes)

    @JvmStatic
    fun a(bytes: ByteArray): String = md5(bytes)

    @JvmStatic
    fun digest(bytes: ByteArray): String = md5(bytes)

    @JvmStatic
    fun sign(bytes: ByteArray): String = md5(bytes)

    @JvmStatic
    fun encrypt(bytes: ByteArray): String = md5(bytes)

    @JvmStatic
    fun encode(bytes: ByteArray): String = md5(bytes)

    @JvmStatic
    fun convertCommonCipherKey(bytes: ByteArray): String = md5(bytes)

    /** Two lowercase hex digits per byte, for example 0x0f 0xa0 gives "0fa0". */
    @JvmStatic
    fun toHex(bytes: ByteArray): String {
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            builder.append(Character.forDigit((b.toInt() shr 4) and 0xf, 16))
            builder.append(Character.forDigit(b.toInt() and 0xf, 16))
        }
        return builder.toString()
    }

    @JvmStatic
    fun toHexString(bytes: ByteArray): String = toHex(bytes)
}
}
