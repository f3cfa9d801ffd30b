/*
 * Lets a stream learn which request its following bytes belong to.
 */
package app.network

import com.facebook.GraphRequest

interface RequestProgressListener {
    fun setCurrentRequest(graphRequest: GraphRequest?)
}
