/*
 * Describes the possible aid steps as a closed set of immutable parameter bundles. Each bundle
 * pairs an AidFunction with the step's current values and the handler objects that react to input.
 * Because the hierarchy is sealed, a `when` over AidStepParams can cover every case without an
 * else branch. Generated equals and copy let a caller replace a step with one changed field.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.callbacks.ActivityResultHandler
import app.design.AidFunction
import app.filter.ActivityEventHandler
import app.filter.AidTextureMapper
import app.selectphoto.SelectPhotoBean
import aid.generate.ClearKeywordLambda
import aid.generate.ClickBackendResource
import aid.generate.DesignerSyncLambda
import aid.generate.GuideNavigationAction
import aid.generate.PhotoSelectLambda
import aid.generate.SearchTextLambda
import com.lansalix.ai.chat.ui.dorratra.screen.InteractionSwitchHandler
import content.catalog.HueEntity
import content.catalog.RoomEntity
import content.catalog.StyleEntity
import content.catalog.TextureCategoryEntity
import content.catalog.TextureResourceEntity

/**
 * Adding a subclass makes every exhaustive `when` over this type fail to compile until the new
 * case is handled.
 */
sealed class AidStepParams {

    /**
     * Data-class equality also compares the two handler fields using their own equals, so
     * instances built with new handler objects may be unequal even when the text and flags match.
     */
    data class FloorPlanPrompt(
        val func: AidFunction,
        @JvmField
        val prompt: String,
        @JvmField
        val isRefining: Boolean,
        @JvmField
        val sensitiveWords: List<String>,
        @JvmField
        val onPromptChanged: SearchTextLambda,
        @JvmField
        val onRefine: DesignerSyncLambda
    ) : AidStepParams()

    /**
     * addButtonText is the only parameter with a default, so callers may omit it. demoItems stores
     * the caller's ArrayList by reference, and copy() shares that same list.
     */
    data class SelectImage(
        val func: AidFunction,
        val title: Int,
        val emptyTitle: Int?,
        val emptyDescription: Int?,
        val addButtonText: Int? = null,
        val imagePath: String,
        val demoItems: ArrayList<SelectPhotoBean>,
        val onDelete: ClearKeywordLambda,
        val onSelect: AidTextureMapper,
        val onSelectDemo: PhotoSelectLambda
    ) : AidStepParams()

    /**
     * roomId is nullable, so this step can be built without a room id.
     */
    data class SelectRoom(
        val func: AidFunction,
        val roomId: Int?,
        val clickBackendResource: ClickBackendResource<RoomEntity>
    ) : AidStepParams()

    /**
     * Holds two independent selections, model and hueId. Each has its own handler, so changing one
     * leaves the other untouched.
     */
    data class SelectModel(
        val func: AidFunction,
        val model: Int?,
        val onClickModel: (Int) -> Unit,
        val hueId: Int?,
        val clickBackendResource: ClickBackendResource<HueEntity>
    ) : AidStepParams()

    /**
     * Has the same shape as SelectRoom, but for StyleEntity values.
     */
    data class SelectStyle(
        val func: AidFunction,
        val styleId: Int?,
        val clickBackendResource: ClickBackendResource<StyleEntity>
    ) : AidStepParams()

    /**
     * Also typed on HueEntity, the same type SelectModel uses for its hue selection.
     */
    data class SelectColor(
        val func: AidFunction,
        val hueId: Int?,
        val clickBackendResource: ClickBackendResource<HueEntity>
    ) : AidStepParams()

    /**
     * Carries two image paths: imagePath for the main image and promptImagePath for the prompt
     * image. Each has its own select and delete handler.
     */
    data class SelectImageAndPrompt(
        val func: AidFunction,
        val title: Int,
        val imagePath: String,
        val prompt: String,
        val sensitiveWords: List<String>,
        val promptTitle: Int,
        val promptHint: Int,
        val showReferenceImage: Boolean,
        val promptImagePath: String,
        val onSelect: InteractionSwitchHandler,
        val onDelete: ClearQueryAction,
        val onSelectPromptImage: ActivityEventHandler,
        val onDeletePromptImage: ResetConfigAction,
        val onPromptChanged: PromptChangeAction
    ) : AidStepParams()

    /**
     * isTexture chooses between the two modes, and both textureId and prompt are kept, so
     * switching modes does not discard either value.
     */
    data class TextureOrPrompt(
        val func: AidFunction,
        val imagePath: String,
        val textureId: Int?,
        val prompt: String,
        val sensitiveWords: List<String>,
        val promptImagePath: String,
        val textureCategories: List<TextureCategoryEntity>,
        val isTexture: Boolean,
        val onSelect: GuideNavigationAction,
        val onDelete: ResetTextAction,
        val onTabChanged: ActivityResultHandler,
        val clickBackendResource: ClickBackendResource<TextureResourceEntity>,
        val onPromptChanged: PromptInputAction
    ) : AidStepParams()

}
