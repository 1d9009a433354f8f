/*
 * Uploads local image files to Qiniu storage and passes the resulting storage keys back through a
 * callback. Construction starts an asynchronous token request that fills token. putImgs checks the
 * list and the file sizes, then uploads each file concurrently using that token. When token is
 * still empty, it fetches a token and calls itself again. getKey builds each object key from the
 * host, the user ID, the category and a timestamp.
 */
package com.lanberel.beautytreasure.utils

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.app.Constants
import com.qiniu.android.storage.UploadManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat

class QiNiuUtils {

    /**
     * Built on first access, which happens inside the upload stream.
     */
    private val uploadManager: UploadManager by lazy { UploadManager() }

    interface QiNiuCallback {
        fun onSuccess(picUrls: MutableList<String>)
        fun onError(msg: String?)
    }

    /**
     * Stays empty until the constructor's request or the fetch in putImgs succeeds; putImgs treats
     * empty as no token.
     */
    internal var token: String = ""

    init {
        val dataManager = App.getAppComponent().dataManager
        // A failure here leaves token empty, and putImgs then requests it again itself.
        dataManager.qiNiuToken
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe({ token = it.token }) { }
    }

    @SuppressLint("CheckResult")
    fun putImgs(images: List<String>, putPath: QiNiuImagePath, qiNiuCallback: QiNiuCallback) {
        //先判空
        if (images.isEmpty()) {
            ToastUtil.shortShow("图片列表为空")
            return
        }
        //有个上传6M的限制，先判断图片大小过滤
        images
                .forEach {
                    val fileSizeToM = FileUtil.getFileSizeToM(File(it))
                    // A single file over 6 MB stops the whole batch before any upload, and the
                    // callback is not called.
                    if (6 < fileSizeToM) {
                        ToastUtil.shortShow("图片大小超过6M")
                        return
                    }
                }

        //是否有token
        if (token.isNotEmpty()) {
            //上传支持并发，成功个数够了就回调成功，出错就回调失败
            //不循环了使用流
            val list = mutableListOf<String>()
            // Each path gets its own Observable on the IO scheduler, so flatMap runs the blocking
            // syncPut calls in parallel and emits keys in completion order, not input order.
            Observable.fromIterable(images)
                    .flatMap { path ->
                        Observable.create<String> { emitter ->
                            //拿key
                            val key = getKey(putPath, path)
                            val responseInfo = uploadManager.syncPut(path, key, token, null)
                            when {
                                responseInfo.isOK -> {
                                    //保存图片路径
                                    emitter.onNext(key)
                                    emitter.onComplete()
                                }
                                // The first failed upload ends the stream through onError, so
                                // onSuccess is not reached for that batch.
                                !responseInfo.isOK -> emitter.onError(IOException(responseInfo.error))
                            }
                        }.subscribeOn(Schedulers.io())
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ path ->
                        list.add(path)
                        // Keys collect on the main thread, and success fires once every image has
                        // produced one; with three images, onSuccess runs on the third emission.
                        if (list.size == images.size) {
                            qiNiuCallback.onSuccess(list)
                        }
                    }) { e -> qiNiuCallback.onError(e.message) }

        } else {
            //无token网络请求拿token
            App.getAppComponent().dataManager.qiNiuToken
                    .compose(RxUtil.handleMMTCResult())
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe({
                        token = it.token
                        if (token.isNotEmpty()) {
                            // Calling again with the new token takes the upload branch; an empty
                            // fetched token ends here with no callback.
                            putImgs(images, putPath, qiNiuCallback)
                        }
                    }) { e -> qiNiuCallback.onError(e.message) }
        }
    }


    internal fun getKey(putPath: QiNiuImagePath, path: String): String {
        //先拼key，test 和上线不一样
        val mmtc = Constants.HOST
        // A production host gets the bare prefix, and any other host gets the test prefix.
        val prefix = if (mmtc.startsWith("https://app.mmtcapp")) "storage/" else "test/storage/"
        val time = SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis())
        //随机四位数
        val i = Math.random().toString()
        // Keeps the last four characters of the random double's string form.
        val substring = i.substring(i.length - 4, i.length)
        //图片后缀
        val sub = path.substringAfterLast(".")
        //path
        val path1 = when (putPath) {
            QiNiuImagePath.ENTERING -> "entering"
            QiNiuImagePath.PUBLIC -> "public"
            QiNiuImagePath.ITEM -> "item"
            QiNiuImagePath.CARDS -> "cards"
            QiNiuImagePath.SHARE -> "share"
            QiNiuImagePath.ACTIVITY -> "activity"
            else -> ""
        }

        // For an ITEM image photo.jpg on a test host, the key has the form
        // test/storage/{ID}/image/item/{yyyyMMddHHmmss}_{four chars}.jpg.
        val dataManager = App.getAppComponent().dataManager
        //ID目录下    /image/目录分类/时间_四位数.后缀
        return "${prefix}${dataManager.getID()}/image/$path1/$time" + "_$substring.$sub"
    }
}
