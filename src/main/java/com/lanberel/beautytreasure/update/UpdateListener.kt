/*
 * Callbacks UpdateManager fires through an apk download: a start, percent progress, then one of
 * finish, failure, cancel or exception.
 */
package com.lanberel.beautytreasure.update

/**
 * Progress of an app update download.
 */
interface UpdateListener {
    fun onStartUpdate()

    fun onProgress(progress: Int?)

    fun onApkDownloadFinish(apkFilePath: String?)

    fun onUpdateFailed()

    fun onUpdateCanceled()

    fun onUpdateException()
}
