/*
 * How a generating screen (BaseComposeGenerateActivity) handles its request: the default flow,
 * a flow with a preparing stage before the request (the video tools), or only the request with
 * no result panel of its own (the designer's generating screen).
 */
package app.avg

enum class RequestMode {
    DEFAULT,
    SUPPORT_PREPARE,
    ONLY_REQUESTING,
}
