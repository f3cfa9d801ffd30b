/*
 * Serves reads from an in-memory byte array. a() starts at the spec's offset and sets the
 * remaining length, read() copies chunks and advances, and close() resets the state.
 */
package app.chat.support

import android.net.Uri
import java.io.IOException
import kotlin.math.min
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSpec

class ByteArrayDataSource(val data: ByteArray) : BaseDataSource(false) {
    var dataSpec: DataSpec? = null
    var position: Long = 0
    var length: Long = 0

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        position = dataSpec.position // 起始位置
        // 计算实际可读长度：dataSpec.g是指定长度，-1表示读到末尾
        val limit = if (dataSpec.length == -1L) {
            data.size - position
        } else {
            min(dataSpec.length, data.size - position)
        }
        length = limit

        // Example: with a 100-byte array, a start offset of 100 or more throws.
        if (position >= data.size) {
            throw IOException("Position超出数据范围")
        }
        return length // 返回剩余可读长度
    }

    override fun close() {
        dataSpec = null
        position = 0
        length = 0
    }

    override fun getUri(): Uri? = dataSpec?.uri

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        // Example: 10 bytes left with readLength 4 gives reads of 4, 4 and 2, then -1.
        if (length == 0L) return -1

        // 计算本次可读字节数
        val bytesToRead = min(readLength, length.toInt())
        // 截取数据并写入buffer
        data.copyInto(buffer, offset, position.toInt(), position.toInt() + bytesToRead)

        // 更新位置和剩余长度
        position += bytesToRead
        length -= bytesToRead

        return bytesToRead // 返回实际读取字节数
    }
}
