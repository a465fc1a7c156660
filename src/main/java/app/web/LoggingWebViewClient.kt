/*
 * Logs each WebView navigation, page and error event through LogUtil against the activity, and
 * sends ".apk" links to the system DownloadManager. It hides the holder's progress bar once a page
 * finishes, and leaves every other navigation to the WebView.
 */
package app.web

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import viewholder.HybridViewHolder
import com.xs.ctmh.SimpleHybridActivity

class LoggingWebViewClient(
    private val binding: HybridViewHolder,
    private val activity: SimpleHybridActivity
) : WebViewClient() {

    /**
     * This older string overload only logs and never intercepts, so APK detection happens only in
     * the request-based overload.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        LogUtil.logInfo(activity, "old shouldOverrideUrlLoading:url $url")
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        LogUtil.logInfo(activity, "shouldOverrideUrlLoading:url ${request.url}")
        // ✅ 检测是否是 APK 下载链接
        val url = request.url.toString()
        // This is a case-sensitive suffix test on the full URL, so a trailing query such as "?v=1"
        // makes an APK link load as a page.
        if (url.endsWith(".apk")) {
            // 启动系统下载管理器
            val downloadRequest = android.app.DownloadManager.Request(Uri.parse(url)).apply {
                // Each download is stored as "downloadedfile" in the public Downloads folder,
                // whatever the URL's file name.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "downloadedfile")
                setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }
            val downloadManager = view.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(downloadRequest)
            // Returning true stops the WebView from navigating, so the current page stays shown
            // while the download runs.
            return true // ✅ 返回 true 表示 WebView 不再处理
        }
        return false // 其他 URL 正常加载
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogUtil.logInfo(activity, "onPageStarted")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        LogUtil.logInfo(activity, "onPageFinished")
        // Any exception from reaching or hiding the progress bar is discarded, so this callback
        // does not throw.
        runCatching {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        val message =  "onReceivedError:errorCode $errorCode; des $description url $failingUrl"
        LogUtil.logError(activity, message)
    }
    /**
     * This request-based error callback exists only from API 23, which is why the lint check is
     * suppressed. Because error and request may be null, each missing value prints as "null" in
     * the message.
     */
    @SuppressLint("NewApi")
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        val code = error?.errorCode
        val description = error?.description
        val failingUrl = request?.url
        val message =  "M onReceivedError:errorCode $code; des $description url $failingUrl"
        LogUtil.logError(activity, message)
    }
}
