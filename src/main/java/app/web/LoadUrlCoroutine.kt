/*
 * Resolves a URL on the IO dispatcher, then loads it in the activity on the main thread.
 */
package app.web

import com.xs.ctmh.SimpleHybridActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadUrl(activity: SimpleHybridActivity) {
    // Any Exception from ConfigLoader is logged and replaced by SimpleHybridActivity.defaultValue,
    // so loading still goes ahead.
    val url = withContext(Dispatchers.IO) {
        try {
            // 调用接口获取 URL，失败时返回默认值
            ConfigLoader(activity, null).invokeSuspend(Unit)
        } catch (e: Exception) {
            LogUtil.logError(activity,e.message)// 远程接口请求抛出异常
            SimpleHybridActivity.defaultValue // 使用默认值
        }
    }

    LogUtil.logError(this,"url111===" + url)
    // A result that is not a String reaches WebPageLoader as null.
    withContext(Dispatchers.Main) {
        // 加载 URL
        WebPageLoader(activity, url as? String, null).invokeSuspend(Unit)
    }
}
