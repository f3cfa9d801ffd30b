package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * conversationId defaults to null, so callers may omit it; the link fields are required.
 */
data class UploadLinkRequest(
    val uid: String,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("link_url")
    val linkUrl: String,
    @SerializedName("link_md5")
    val linkMd5: String,
    val type: Int,
    val md5: String
) {
    /** The link upload's form that names the fields after the signing step: token, md5 of the url, sign. */
    constructor(token: String, url_base64: String, url: String, upload_type: Int, sign: String) :
        this(uid = token, linkUrl = url, linkMd5 = url_base64, type = upload_type, md5 = sign)

    /** The PDF viewer's form: r is the md5 of the link, l the signature, scanPage the type. */
    constructor(link: String, r: String, l: String, installationId: String, scanPage: Int) :
        this(uid = installationId, linkUrl = link, linkMd5 = r, type = scanPage, md5 = l)
}
