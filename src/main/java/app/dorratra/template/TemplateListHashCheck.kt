/*
 * Returns each incoming list unchanged. A non-empty list is handed to kotlin.collections.CollectionsKt.first only when its hash
 * differs from the list in the shared holder, which this class reads but never writes.
 */
package app.dorratra.template

import kotlin.jvm.internal.Ref

class GetTemplateListCheckSizeHashCheck(
    private val holder: Ref.ObjectRef<TemplateListResponse>,
    private val viewModel: DorraTraTemplateViewModel,
) : suspend (TemplateListResponse) -> TemplateListResponse {

    override suspend fun invoke(list: TemplateListResponse): TemplateListResponse {
        if (list.templates.isNotEmpty()) {
            val cached: TemplateListResponse? = holder.element
            // Only handle the list again when its hash differs from the cached one
            if (cached?.hashCode != list.hashCode) {
                list.templates.first()
            }
        }
        return list
    }
}
