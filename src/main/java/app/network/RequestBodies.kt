/*
 * Turns parameter maps into OkHttp request bodies, skipping null values throughout. A multipart
 * form is built when any file part is present, and a URL-encoded form otherwise. createFilePart
 * produces the image parts that feed buildMultipartBody.
 */
package app.network

import app.chat.support.ImageFileUtils
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

object RequestBodies {
    
    fun buildMultipartBody(
        params: Map<String, Any?>,
        vararg extraParts: MultipartBody.Part?
    ): RequestBody {
        // Created lazily on the first non-null part, so passing only nulls falls back to a
        // FormBody.
        var builder: MultipartBody.Builder? = null
        for (part in extraParts) {
            if (part != null) {
                if (builder == null) {
                    builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                }
                builder.addPart(part)
            }
        }
        return if (builder != null) {
            // Parameters are appended after the file parts, and each value is converted with
            // toString, so 3 becomes "3".
            for ((key, value) in params) {
                if (value != null) {
                    builder.addFormDataPart(key, value.toString())
                }
            }
            builder.build()
        } else {
            val formBuilder = FormBody.Builder()
            for ((key, value) in params) {
                if (value != null) {
                    formBuilder.add(key, value.toString())
                }
            }
            formBuilder.build()
        }
    }

    /**
     * Each non-null value becomes a text/plain body keyed by its parameter name.
     */
    fun buildFormParts(params: Map<String, Any?>): HashMap<String, RequestBody> {
        val parts = hashMapOf<String, RequestBody>()
        params.forEach { (key, value) ->
            if (value != null) {
                parts[key] = value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            }
        }
        return parts
    }

    fun createFilePart(file: File?, fieldName: String = "files"): MultipartBody.Part? {
        if (file == null) return null
        // Called before the body is created; asRequestBody reads the file only when the request is
        // written.
        ImageFileUtils.compressToLimit(file)
        val mediaType = "image/*".toMediaTypeOrNull()
        val body = file.asRequestBody(mediaType)
        return MultipartBody.Part.createFormData(fieldName, file.name, body)
    }
}

/** The fields as the text parts of a multipart request, in the part map a streaming endpoint takes. */
fun Map<String, Any?>.withCommonParts(): HashMap<String, RequestBody?> =
    HashMap<String, RequestBody?>(RequestBodies.buildFormParts(this))
