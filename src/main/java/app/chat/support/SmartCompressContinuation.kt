/*
 * Finds the highest JPEG quality from 30 to 85 whose output fits in 1,048,576 bytes. It does this
 * by binary search, compressing the bitmap once per probe.
 */
package app.chat.support

import android.graphics.Bitmap
import com.lansalix.ai.chat.ChatDefaults
import java.io.ByteArrayOutputStream

fun smartCompress(bitmap: Bitmap): ByteArray? {  // 返回压缩后的字节数组，没有质量能满足 1 MB 上限时返回 null
    var low = 30
    var high = 85
    var bestBytes: ByteArray? = null

    while (low <= high) {
        // The first probe is 57. If it fits, the next is (58+85)/2 = 71, so at most six
        // compressions run.
        val mid = (low + high) / 2
        val baos = ByteArrayOutputStream()
        bitmap.compress( Bitmap.CompressFormat.JPEG, mid, baos)
        val bytes = baos.toByteArray()

        if (bytes.size <= 1048576) {
            bestBytes = bytes          // 记录最优（质量最高）的结果
            low = mid + 1              // 尝试更高质量
        } else {
            high = mid - 1             // 质量太高，降低重试
        }
    }
    ChatDefaults.DEFAULT_VALUE
    return bestBytes
}
