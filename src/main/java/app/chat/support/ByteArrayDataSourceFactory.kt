/*
 * Each a() call returns a new ByteArrayDataSource over the same shared array.
 */
package app.chat.support

import androidx.media3.datasource.DataSource

class ByteArrayDataSourceFactory(val data: ByteArray) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        return ByteArrayDataSource(data)
    }
}
