/*
 * Declares a download request that takes a path and a url, and View callbacks for Long byte counts
 * and a File.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import java.io.File

interface FileControl {
    interface View : BaseView {
        fun onProgress(totalSize: Long, downSize: Long)
        fun downloadFilaSrc(file: File)
    }


    interface Presenter : BasePresenter<View> {
        fun downloadFile(path: String, url:String)
    }
}
