/*
 * Abstract base controller extending DTBAdMRAIDController, constructed with a null argument.
 */
package storage

import com.amazon.device.ads.DTBAdMRAIDController

abstract class AdControllerBase protected constructor() :
    DTBAdMRAIDController(null) {
    companion object {
        const val defaultState: Int = 0
    }
}
