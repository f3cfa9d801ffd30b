/*
 * Starts a modify-job logo generation: it builds the track model, selects the model function on
 * the shared task, and launches generation on the IO dispatcher against the createJobLogoV2
 * endpoint with no image. The agent store's modifyJob is the request, and each job output is
 * forwarded to the task's onResult.
 */
package app.logo.generate

import app.network.AgentServices
import com.lansalix.ai.chat.ui.dorratra.generation.LogoRequestUtil
import chat.ModelType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateModifyJob(
    private val task: LogoGenerateTask,
    private val parameters: HashMap<String, Any?>,
    private val type: ModelType,
    private val prompt: String,
    private val brandName: String,
    private val jobId: Long,
    private val onFinish: () -> Unit,
    private val regenerateRequest: LogoRegenerateRequest
) : OnDispatchTask {
    override suspend fun CoroutineScope.invoke() {
        val trackModel = LogoRequestUtil.buildTrackModel(parameters, prompt, brandName, false)
        task.selectFunction(type)
        // Uses task.scope rather than the receiver scope, so invoke returns at once and only
        // onFinish signals completion.
        task.scope.launch(Dispatchers.IO) {
            task.generate(
                parameters = parameters,
                url = "https://api.logo.example/" + "api/v1/createJobLogoV2",
                jobId = jobId.takeIf { it > 0L },
                trackModel = trackModel,
                type = type,
                useImage = false,
                regenerateRequest = regenerateRequest,
                onJobResult = { _, output -> task.onResult?.invoke(output) },
                onFinish = onFinish,
                onRequest = {
                    AgentServices.getAgentStore().modifyJob(parameters)
                }
            )
        }
    }
}
