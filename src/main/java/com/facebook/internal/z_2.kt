/*
 * Holds a nullable value of type T and a nullable CountDownLatch as public JVM fields.
 */
package com.facebook.internal

import java.util.concurrent.CountDownLatch

class z_2<T> {
    @JvmField
    var a: T? = null

    @JvmField
    var b: CountDownLatch? = null
}
