/*
 * Regex matching versioned API path segments such as "/api/v2/".
 */
package app.network

object ApiPaths {

    /**
     * API路径模式
     */
    val versionPattern: Regex = Regex("/api/v\\d+/")
}
