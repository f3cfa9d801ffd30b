/*
 * The config update of the space designer's mode step (aid/generate/ModelSelectLambda): the same
 * config with the picked model.
 */
package app.jaltaren

class ModelConfigUpdate(private val model: Int) : (AidRequestConfig) -> AidRequestConfig {
    override fun invoke(config: AidRequestConfig): AidRequestConfig = config.copy(model = model)
}
