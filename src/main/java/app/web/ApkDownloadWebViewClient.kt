/*
 * Sends links ending in ".apk" to the system DownloadManager instead of loading them in the page,
 * and leaves every other URL to the WebView. The page-finished and error callbacks do nothing.
 */
package app.web

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ApkDownloadWebViewClient : WebViewClient() {



    /**
     * This older string overload never intercepts, so only the request-based overload below checks
     * for APKs.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // 返回 false 表示 WebView 自己加载该 URL
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // ✅ 检测是否是 APK 下载链接
        val url = request.url.toString()
        // The match is case-sensitive on the whole URL, so "x.APK" or "x.apk?v=1" loads as a
        // normal page.
        if (url.endsWith(".apk")) {
            // 启动系统下载管理器
            val downloadRequest = android.app.DownloadManager.Request(Uri.parse(url)).apply {
                // Every download is saved under this same fixed name in the public Downloads
                // folder, whatever file name the URL carries.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "downloadedfile")
                setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }
            val downloadManager = view.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(downloadRequest)
            return true // ✅ 返回 true 表示 WebView 不再处理
        }
        return false // 其他 URL 正常加载
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // 页面加载完成
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // 页面加载错误
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    }



}
