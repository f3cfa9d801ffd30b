package app.chat.support

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern

object HttpUtils {

    /**
     * Follows each Location header recursively and returns the final URL with that hop's body.
     */
    @Throws(IOException::class)
    private fun fetchFollowingRedirects(urlString: String): Pair<String, String> {
        val url = URL(urlString)
        val connection = url.openConnection() as HttpURLConnection
        try {
            // Redirects are disabled so every hop's Location is seen and the final URL can be
            // returned.
            connection.instanceFollowRedirects = false
            connection.requestMethod = "GET"
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.connect()

            val headerFields = connection.headerFields
            // For status 400 and above, inputStream throws IOException, which fetchHtml turns into
            // a null body.
            // Read as ISO-8859-1, which keeps every byte, so fetchHtml can decode the page by the
            // charset it declares.
            val text = connection.inputStream.bufferedReader(Charsets.ISO_8859_1).use { it.readText() }

            val redirectLocation = headerFields["Location"]?.firstOrNull()

            if (!redirectLocation.isNullOrEmpty()) {
                return fetchFollowingRedirects(URL(url, redirectLocation).toString())
            }

            return Pair(urlString, text)
        } finally {
            // Runs for every hop, including when a deeper hop throws.
            connection.disconnect()
        }
    }

    /**
     * Returns the final URL with processed HTML. On an empty body it returns that URL with null.
     * On any Throwable it returns the requested url, not a redirect target, with null.
     */
    fun fetchHtml(url: String): Pair<String, String?> {
        return try {
            val (fetchUrl, html) = fetchFollowingRedirects(url)
            if (html.isEmpty()) {
                return Pair(fetchUrl, null)
            }

            // Pages declaring gb2312 are decoded as gb2312, others as UTF-8, and the gb2312 charset
            // meta is replaced by a UTF-8 one.
            val metaPattern = Pattern.compile("<meta[^>]*charset[^\"]*gb2312", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val matcher = metaPattern.matcher(html)
            val convertedHtml = if (matcher.find()) {
                val modifiedHtml = String(html.toByteArray(Charsets.ISO_8859_1), charset("gb2312"))
                metaPattern.matcher(modifiedHtml).replaceAll("<meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\">")
            } else {
                String(html.toByteArray(Charsets.ISO_8859_1), charset("UTF-8"))
            }
            // Declare UTF-8 in <head> unless the page already does.
            val utf8MetaPattern = Pattern.compile("<meta charset=\"utf-8\"", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            // Only the literal <meta charset="utf-8" form, in any letter case, counts as already
            // declared.
            val resultHtml = if (!utf8MetaPattern.matcher(convertedHtml).find()) {
                // Only an exact lowercase "<head>" is matched. A head tag with attributes or in
                // uppercase gets nothing inserted.
                convertedHtml.replace("<head>", "<head><meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\">")
            } else {
                convertedHtml
            }
            val doc = org.jsoup.Jsoup.parse(resultHtml, fetchUrl)
            Pair(fetchUrl, doc.outerHtml())
        } catch (e: Throwable) {
            Pair(url, null)
        }
    }
}
