/*
 * The regenerate draft in the forms the result screen's actions (ActionDispatcher, from Java)
 * build it: a draft opened on a config, with the sheet layout of its function and the texture
 * input mode of the config (as the view model opens drafts), and the shown result carrying a
 * draft.
 */
@file:JvmName("AidResultDraftForms")

package app.ui.callbacks

import app.jaltaren.AidRequestConfig
import texture.toTextureParamMode

/** draft editing config. */
fun draftFor(draft: AidResultDraftState, config: AidRequestConfig): AidResultDraftState =
    draft.copy(
        draftConfig = config,
        strategy = AidResultStrategy.fromAidFunction(config.aidFunction),
        textureParamMode = config.toTextureParamMode(),
    )

/** content showing draft as its regenerate draft. */
fun withDraft(content: AidResultContent, draft: AidResultDraftState): AidResultContent =
    content.copy(regenerateDraftState = draft)
