/*
 * The device information helper under the name some screens import it by.
 */
package utils

typealias DeviceInfoHolder = app.chat.support.DeviceInfo
