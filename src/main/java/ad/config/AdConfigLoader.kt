/*
 * Reads the ad_sdk_config asset, Base64-decodes it, AES-CBC decrypts it with the key and IV
 * embedded below, and passes the resulting JSON to AdSdkConfig.parseConfig and then logConfig.
 * AdSdkConfig.context must be set first.
 */
package ad.config

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AdConfigLoader {
	fun load() {
		try {
			val inputStream = AdSdkConfig.context.assets.open("ad_sdk_config")
			var size = inputStream.available()
			val buffer = ByteArray(size)
			inputStream.read(buffer)
			inputStream.close()
			val encryptedText = String(buffer, StandardCharsets.UTF_8)

			val encryptedBytes = Base64.decode(encryptedText, Base64.DEFAULT)
			val keyBytes = Base64.decode("OWIzeGgxazdqOGY1dzJ6Ng==", Base64.DEFAULT)
			val key = SecretKeySpec(keyBytes, "AES")
			val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
			val ivBytes = Base64.decode("Mm03ZDR6OG4xeDZmOXEzZA==", Base64.DEFAULT)
			val iv = IvParameterSpec(ivBytes)
			cipher.init(Cipher.DECRYPT_MODE, key, iv)
			val decryptedData = cipher.doFinal(encryptedBytes)
			// decryptedData now contains the JSON content

			AdSdkConfig.parseConfig(String(decryptedData, Charsets.UTF_8))
			AdSdkConfig.logConfig()
		} catch (e: Exception) {
			e.message
			// Any failure, from a missing asset or failed decryption to a failed check in
			// parseConfig, is reported as this metric instead of being rethrown.
			AdSdkConfig.context.sendMetrics("OxConfigParseFailed", null)
		}

	}

}
