/*
 * Passes a fetched template list through unchanged. A non-empty list is first handed to kotlin.collections.CollectionsKt.first,
 * and every list, empty or not, is stored in the shared holder so later results can be compared
 * with it.
 */
package app.dorratra.template

import kotlin.jvm.internal.Ref

class GetTemplateListCollector(
    private val viewModel: DorraTraTemplateViewModel,
    private val holder: Ref.ObjectRef<TemplateListResponse>,
) : suspend (TemplateListResponse) -> TemplateListResponse {

    override suspend fun invoke(list: TemplateListResponse): TemplateListResponse {
        if (list.templates.isNotEmpty()) {
            list.templates.first()
        }
        // Keep the cached list so later results can be compared against it
        holder.element = list
        return list
    }
}
