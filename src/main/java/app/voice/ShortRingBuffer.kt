/*
 * Keeps the newest samples in a fixed array. Once count reaches capacity, each further write also
 * moves readIndex past the oldest sample that was just overwritten.
 */
package app.voice

/**
 * 环形缓冲区，用于缓存音频采样数据
 * 缓冲区满时覆盖最旧的数据
 */
class ShortRingBuffer(val capacity: Int) {
    val buffer = ShortArray(capacity)
    var readIndex = 0    // 读取指针
    var writeIndex = 0   // 写入指针
    var count = 0       // 当前存储的元素数量

    // 音频数据块：采样数组及有效长度
    class AudioChunk(
        val samples: ShortArray,
        val length: Int
    )

    @Synchronized
    fun reset() {
        readIndex = 0
        writeIndex = 0
        count = 0
    }

    @Synchronized
    fun write(data: ShortArray, length: Int) {
        for (i in 0 until length) {
            buffer[writeIndex] = data[i]
            writeIndex = (writeIndex + 1) % capacity
            // For example, with capacity 4 and count 4, a fifth sample overwrites index 0 and
            // readIndex moves from 0 to 1.
            if (count < capacity) {
                count++
            } else {
                // 缓冲区满，更新读指针（覆盖旧数据）
                readIndex = (readIndex + 1) % capacity
            }
        }
    }
}
