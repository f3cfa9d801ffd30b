/*
 * Each a() call returns a new ByteArrayDataSource over the same shared array.
 */
package app.chat.support

import v6.g_2

class ByteArrayDataSourceFactory(val data: ByteArray) : g_2.a_2 {
    override fun a(): g_2 {
        return ByteArrayDataSource(data)
    }
}
