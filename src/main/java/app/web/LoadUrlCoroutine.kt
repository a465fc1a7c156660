package app.web

import com.xs.ctmh.SimpleHybridActivity
import coroutines.Continuation
import functions.TwoArgFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import launch.CoroutineSupport
import suspending.ContinuationBase
import suspension.SuspendState
import util.throwOnFailure

suspend fun CoroutineScope.loadUrl(activity: SimpleHybridActivity) {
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
    withContext(Dispatchers.Main) {
        // 加载 URL
        WebPageLoader(activity, url as? String, null).invokeSuspend(Unit)
    }
}

/**
 * The body SimpleHybridActivity launches on the main thread: runs [loadUrl] and hands its end on to
 * the completion.
 */
class LoadUrlCoroutine(val activity: SimpleHybridActivity, completion: Continuation?) : ContinuationBase(completion), TwoArgFunction {
    override fun create(value: Any?, completion: Continuation?): Continuation = LoadUrlCoroutine(activity, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation?) as LoadUrlCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        throwOnFailure(result)
        MainScope().launch(start = CoroutineStart.UNDISPATCHED) { loadUrl(activity) }.invokeOnCompletion { failure ->
            completion?.resume(if (failure == null) Unit else CoroutineSupport.failure(failure))
        }
        return SuspendState.COROUTINE_SUSPENDED
    }
}
