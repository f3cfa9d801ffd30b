/*
 * Signs outgoing OkHttp requests by gathering their parameters, passing them to NetworkUtils and
 * rebuilding the body or URL from the result. The signature field name comes from the SignParam
 * header, defaulting to md5. A request that already carries that field keeps its parameters as
 * sent. JSON, FormBody and MultipartBody bodies are each unpacked into a string map, filtered by
 * ignore_params and by empty values, signed and reassembled. Requests with no body get the
 * signature added as a query parameter. SignParam is always removed before proceeding, except on
 * the SkipInterceptors path, which returns first.
 */
package app.network

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

/**
 * 签名认证拦截器
 */
class SignInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var req = chain.request()
        // Returns before anything else runs, so these requests also keep their SignParam header.
        if (req.header("SkipInterceptors") == "true") {
            return chain.proceed(req)
        }
        // If this field is already present in the body or query, the request is treated as signed
        // and its parameters are left unchanged.
        val mdPsKey = req.header("SignParam") ?: "md5"
        // rb is the replacement body that each branch may overwrite; b keeps the original so its
        // content type and parts are still read from it.
        var rb: RequestBody? = req.body
        val b = rb
        // 获取请求体参数并签名
        if (b != null) {
            // The sign label lets the form and multipart branches stop with return@sign when the
            // signature field is found; control then falls through to rebuilding the request with
            // the unchanged rb.
            run<Unit> sign@{
                when {
                    // Only the subtype is compared, so application/json with a charset parameter
                    // also matches.
                    b.contentType()?.subtype.equals("json", ignoreCase = true) -> {
                        val sizeBuffer = Buffer()
                        b.writeTo(sizeBuffer)
                        // The body is written into a fresh buffer below because readUtf8 here has
                        // already consumed this one.
                        if (sizeBuffer.readUtf8().isNotEmpty()) {
                            try {
                                val buffer = Buffer()
                                b.writeTo(buffer)
                                val content = buffer.readUtf8()
                                // A body that is not a JSON object throws here and is caught, so
                                // the original body is kept.
                                val jsonObject = JSONObject(content)
                                if (!jsonObject.has(mdPsKey)) {
                                    // 这些参数不需要签名验签
                                    val ignore = jsonObject.optString("ignore_params").split(",").toTypedArray()
                                    // 按key的ASCII 升序排列
                                    val keys = jsonObject.keys().asSequence().toMutableList()
                                    // Natural String order, e.g. "page" sorts before "size" and
                                    // "Z" before "a".
                                    keys.sort()
                                    // key不存在时值为null
                                    val treeMapJson = keys.associateWithTo(LinkedHashMap<String, String?>()) { key ->
                                        if (jsonObject.has(key)) jsonObject.get(key).toString() else null
                                    }
                                    val params = LinkedHashMap<String, String>()
                                    for ((key, value) in treeMapJson) {
                                        if (key != "ignore_params" && !ignore.contains(key) && !value.isNullOrEmpty()) {
                                            params[key] = value
                                        }
                                    }
                                    // The rebuilt body holds only these filtered, signed string
                                    // values, so ignored fields, empty fields and ignore_params
                                    // itself are dropped, and {"page":1} is sent with "page":"1".
                                    val signParams = params.toMutableMap()
                                    NetworkUtils.createParams(signParams)
                                    // 签名后利用Gson转换成json格式的请求体
                                    val data = Gson().toJson(signParams)
                                    rb = data.toRequestBody(b.contentType())
                                }
                            } catch (c: Exception) {
                                // Failures are only logged, and the request proceeds with its
                                // original body.
                                c.printStackTrace()
                            }
                        }
                    }
                    // 格式为表单形式(加md5参数签名)
                    b is FormBody -> {
                        val hashMap = HashMap<String, String>()
                        var ignore = arrayOf<String>()
                        // Iterating from the last field to the first means that, for duplicate
                        // names, the earliest value is the one left in hashMap.
                        for (index in b.size - 1 downTo 0) {
                            val name = b.name(index)
                            val value = b.value(index)
                            when {
                                // ignore_params is consumed here and is not copied into the
                                // rebuilt form.
                                name == "ignore_params" -> ignore = value.split(",").toTypedArray()
                                // 已带签名参数，不再签名
                                name == mdPsKey -> return@sign
                                // 添加表单字段参数
                                value.isNotEmpty() -> hashMap[name] = value
                            }
                        }
                        // Ignored names stay in hashMap and are passed along separately, unlike
                        // the JSON branch, which removes them before signing.
                        NetworkUtils.addMd5Signature(hashMap, *ignore)
                        // 取出值，重组表单
                        val builder = FormBody.Builder()
                        // HashMap iteration order decides the new field order, so the original
                        // form order is not kept.
                        hashMap.forEach {
                            builder.add(it.key, it.value)
                        }
                        rb = builder.build()
                    }
                    // 格式为MultipartBody
                    b is MultipartBody -> {
                        // 过滤普通文档添加，剩余key、value添加成formData
                        val hashMap = HashMap<String, MultipartBody.Part>()
                        val ignore = ArrayList<String>()
                        // 文件类型即包含filename参数
                        val fileHashMap = HashMap<String, MultipartBody.Part>()
                        // 文件数组即key以[]结尾
                        val files = ArrayList<MultipartBody.Part>()
                        // 第一轮循环
                        for (part in b.parts) {
                            // Parts without a Content-Disposition header or a name= entry hit
                            // continue and are left out of the rebuilt body.
                            val contentDisposition = part.headers?.get("Content-Disposition")
                            val (key, fileName) = kotlin.run {
                                if (contentDisposition != null) {
                                    val contentLists = contentDisposition.split(";")
                                    val keyStr = contentLists.firstOrNull { it.trim().startsWith("name=") }
                                    keyStr ?: return@run null
                                    val fileNameStr = contentLists.firstOrNull { it.trim().startsWith("filename=") }
                                    val fileName = fileNameStr?.removePrefix("filename=\"")?.removeSuffix("\"")
                                    val key = keyStr.trim().removePrefix("name=\"").removeSuffix("\"")
                                    Pair(key, fileName)
                                } else {
                                    null
                                }
                            } ?: continue
                            when {
                                // 数组格式[]
                                key.endsWith("[]") -> {
                                    // Array parts are re-added unchanged and are never signed.
                                    files.add(part)
                                }
                                // 不需要签名的字段：ignore_params
                                key == "ignore_params" -> {
                                    val pipeBuffer = Buffer()
                                    // The ignore_params part is read for its names and is not
                                    // re-added to the rebuilt body.
                                    part.body.writeTo(pipeBuffer)
                                    val value = pipeBuffer.readUtf8()
                                    val ignoreFields = value.split(",")
                                    ignore.addAll(ignoreFields)
                                }
                                // 已带签名参数，不再签名
                                key == mdPsKey -> return@sign
                                // 添加表单字段参数以便于第二轮循环进行签名
                                fileName == null -> {
                                    // Plain fields wait until the first pass ends, so
                                    // ignore_params is honoured wherever it appears among the
                                    // parts.
                                    hashMap[key] = part
                                }
                                // 添加文件类型参数
                                else -> {
                                    fileHashMap[key] = part
                                }
                            }
                        }
                        // 第二轮循环，取出需要签名的字段值
                        val formMap = HashMap<String, String>()
                        // Ignored plain fields move into fileHashMap and pass through as their
                        // original parts, while the rest are read as text for signing.
                        hashMap.forEach { (key, part) ->
                            if (ignore.contains(key)) {
                                // 不需要MD5签名的字段加入Map
                                fileHashMap[key] = part
                            } else {
                                val pipeBuffer = Buffer()
                                part.body.writeTo(pipeBuffer)
                                val value = pipeBuffer.readUtf8()
                                // Empty plain fields are dropped from the rebuilt body.
                                if (value.isNotEmpty()) {
                                    formMap[key] = value
                                }
                            }
                        }
                        // 加签一次
                        NetworkUtils.createParams(formMap)
                        // 构造bodyBuilder
                        val builder = MultipartBody.Builder().setType(b.type)
                        // Signed fields are added as new form-data parts first, then file and
                        // ignored parts, then array parts, so the original part order is not kept.
                        formMap.forEach { builder.addFormDataPart(it.key, it.value) }
                        fileHashMap.forEach { builder.addPart(it.value) }
                        files.forEach { builder.addPart(it) }
                        rb = builder.build()
                    }
                }
            }
            // 获取request的创建者builder
            req = req.newBuilder().method(req.method, rb).build()
        } else {
            // 无请求体时对url参数加md5签名
            val url = req.url
            val nameSet = url.queryParameterNames
            // A query that already contains the signature field is left as it is.
            if (!nameSet.contains(mdPsKey)) {
                val treeSet = LinkedHashSet<String>()
                url.queryParameter("ignore_params")?.let { treeSet.addAll(it.split(",")) }
                // 添加参数 splitParams
                val splitParams = LinkedHashMap<String, String>()
                nameSet.forEach { name ->
                    if (name != "ignore_params" && !treeSet.contains(name)) {
                        // For a repeated query name, the last non-empty value overwrites earlier
                        // ones in splitParams.
                        url.queryParameterValues(name).forEach { value ->
                            if (!value.isNullOrEmpty()) {
                                splitParams[name] = value
                            }
                        }
                    }
                }
                // [请求]添加md5签名
                NetworkUtils.createParams(splitParams)
                // Existing query parameters stay; only ignore_params is removed, and the md5 entry
                // of splitParams is appended under the literal name md5.
                val buildUrl = url.newBuilder().also { builder ->
                    builder.removeAllQueryParameters("ignore_params")
                    builder.addQueryParameter("md5", splitParams["md5"])
                }.build()
                req = req.newBuilder().url(buildUrl).build()
            }
        }
        // SignParam is only an instruction to this interceptor, so it is removed before the
        // request is sent.
        val build = req.newBuilder().also { builder ->
            // 移除签名参数请求头
            builder.removeHeader("SignParam")
        }.build()
        return chain.proceed(build)
    }
}
