/*
 * The chat fragment's per-model input configuration (modelProvider): this version's is app.model's
 * ModelPicker, which app.callbacks.ObserveModelCoroutine assigns for each selected model type and
 * ChatModelSelectTask reads.
 */
package sp

import app.model.ModelPicker

typealias ModelProvider = ModelPicker
