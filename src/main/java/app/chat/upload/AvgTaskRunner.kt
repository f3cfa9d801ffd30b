/*
 * ChatScene's observer of the uploaded file's url (UploadViewModel.uploadFile posts it after
 * FileUploadHandler started the upload of a picked PDF): the url is sent on through uploadLink as
 * a PDF link (type 1) under the picked file's name, as the PDF upload dialog does with its own
 * upload; the answer then reaches the scene through uploadResult.
 */
package app.chat.upload

class AvgTaskRunner(
    private val scene: ChatScene,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val url = value as String
        val file = scene.binding.inputLayout.sceneInput.requireSceneInput().binding.fileInput.getChooseFile()
        scene.viewModelValue.uploadLink(url, 1, null, file?.name)
    }
}
