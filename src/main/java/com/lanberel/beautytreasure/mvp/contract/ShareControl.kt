/*
 * Requests three kinds of share image (store card, lock user, item). Each request takes a mark
 * string and has its own typed view callback.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.LockUserImgBean
import com.lanberel.beautytreasure.mvp.model.bean.ObjectImgBean
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean

interface ShareControl {

    interface View : BaseView {
        fun getStoreCardShareImgSuc(cardImg: StoreCardImgBean)
        fun getLockUserShareImgSuc(lockUser: LockUserImgBean)
        fun getObjectShareImgSuc(objImg: ObjectImgBean)
    }

    interface Presenter : BasePresenter<ShareControl.View> {
        fun getStoreCardShareImg(card_id : String,mark : String)
        /**
         * Unlike the other two requests, this one needs no id, only mark.
         */
        fun getLockUserShareImg(mark: String)
        fun getObjectShareImg(item_id : String,mark : String)
    }
}
