/*
 * An exception that carries its message and, for two codes, a list parsed from that message; every
 * other code gives an empty list.
 */
package app.floorplan

class ErrorCodeListException(code: Int, msg: String) : Exception(msg) {

    // For codes 902 and 40110 the message holds a list separated by ASCII or full-width commas
    val codes: List<String> = when (code) {
        902, 40110 -> {
            msg.split(',', '，').map { it.trim() }.filter { it.isNotEmpty() }
        }
        else -> emptyList()
    }

}
