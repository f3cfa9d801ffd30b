/*
 * Keeps the styles of one catalog type, the same rule RoomFilter applies to rooms.
 */
package aid.resources

import com.lansalix.ai.chat.network.bean.response.AidStyleDto

internal class StyleFilter(private val type: Int) : (AidStyleDto) -> Boolean {
    override fun invoke(style: AidStyleDto): Boolean = style.type == type
}
