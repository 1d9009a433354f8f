/*
 * Shows a caller-supplied list of image beans in a photo pager. The user can delete the current
 * image with undo, or crop it square and replace it with an uploaded copy. The edited bean list
 * goes back to the caller as the activity result. The pager works on paths, which holds only the
 * non-empty bean paths, while oldPaths keeps every bean; oldIndexOf maps a pager position to its
 * bean so deletes and edits touch both lists. A crop goes out through UCrop and comes back in
 * onActivityResult; QiNiuUtils uploads it, and the returned address is written into both lists.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.model.bean.MultipleImgBean
import com.lanberel.beautytreasure.utils.QiNiuImagePath
import com.lanberel.beautytreasure.utils.QiNiuUtils
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.LoadingDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.io.Serializable
import me.iwf.photopicker.fragment.ImagePagerFragment

class PrivateImgActivity : SimpleActivity() {

    /**
     * Start page taken from the "index" extra; it sets only the first page shown and the first
     * toolbar title, and later page changes do not update it.
     */
    private var currentItem: Int = 0
    /**
     * Every bean passed in, including ones with an empty path; this list, with its deletions and
     * new paths, is what setRes hands back to the caller.
     */
    private var oldPaths: ArrayList<MultipleImgBean>? = null
    internal var pagerFragment: ImagePagerFragment? = null
    /**
     * Created in initQN, the last init step; handleCropResult calls it through a safe call, so a
     * null value would skip the upload without error.
     */
    private var mQiNiuUtils: QiNiuUtils? = null
    /**
     * Created on first use, which is the first crop result, and shown while the upload runs.
     */
    private val mLoadDialog: LoadingDialog by lazy { LoadingDialog(this, "请稍后......") }
    companion object {
        /**
         * Opens the viewer with request code 13, so the caller's onActivityResult receives the
         * list that setRes stores under "SELECTED_PHOTOS".
         */
        fun start(act: Activity,currIndex: Int, path: ArrayList<MultipleImgBean>) {
            val intent= Intent(act,PrivateImgActivity::class.java)
            intent.putExtra("index",currIndex)
            intent.putParcelableArrayListExtra("img",path)
            act.startActivityForResult(intent,13)
        }
    }

    /**
     * Non-empty paths of oldPaths in their order; index i here is pager page i, and oldIndexOf
     * turns it into the bean index.
     */
    private val paths: ArrayList<String> by lazy { arrayListOf<String>() }


    override fun getLayout(): Int  = R.layout.activity_private_img

    /**
     * Order matters: initIntent fills paths before initTb sizes the title and initFragment hands
     * the list to the pager.
     */
    override fun initEventAndData() {
        initIntent()
        initTb()
        initFragment()
        initListener()
        initQN()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * 设置状态栏的颜色
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true,0.2f)
                .init()
    }

    private fun initQN() {
        mQiNiuUtils= QiNiuUtils()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_btn_del).setOnClickListener {
            deleted()
        }
        //编辑
        findViewById<Button>(R.id.btn_edit).setOnClickListener {
            edits()
        }
    }

    private fun initFragment() {
        // Looked up only once; the cast throws if no ImagePagerFragment sits at that id.
        if (pagerFragment == null) {
            pagerFragment =
                supportFragmentManager.findFragmentById(R.id.photoPagerFragment) as ImagePagerFragment
        }
        pagerFragment?.setPhotos(paths,currentItem)
        initPageChange()
    }

    private fun initPageChange() {
        val pager: ViewPager? = pagerFragment?.getViewPager()
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Title counts from 1, so page 0 of 3 reads "1/3".
                findViewById<ToolBar>(R.id.tb).setTitle("${position+1}/${paths.size}")
            }

        })
    }

    private fun initIntent() {
        currentItem=intent.getIntExtra("index",0)
        oldPaths=intent.getParcelableArrayListExtra<MultipleImgBean>("img")
        // Beans with a null or empty path are skipped, so paths can be shorter than oldPaths.
        oldPaths?.forEach {
            if(!TextUtils.isEmpty(it.path)){
                paths.add(it.path)
            }
        }
    }

    private fun initTb() {
        findViewById<ToolBar>(R.id.tb).setToolBarColors(R.color.text_color_white,R.color.tv_color_3).setTitle("${currentItem+1}/${paths.size}")
            .setLeftIconAndText(R.drawable.arrow_blue,"返回",R.color.colorPrimaryDark)
            ?.setBottomLineVisible(false)?.setListener(object :ToolBar.OnFinishClickListener{
                override fun onFinishClick(view: View) {
                    // Stores the result before finishing so the back button returns the current
                    // oldPaths.
                    setRes()
                    hideSoftInput()
                    finish()
                }
            })
    }

    /**
     * 编辑
     */
    private fun edits(){
        // Every crop writes to the same cache file, overwriting the previous crop output.
        val destinationUri= Uri.fromFile(File(cacheDir, "template.jpg"))
        // Nothing happens when the pager is missing; the page index is used directly as an index
        // into paths.
        val uri= pagerFragment?.getCurrentItem()?.let { Uri.parse(paths[it]) }
        val uCrop= uri?.let { UCrop.of(it,destinationUri) }
        uCrop?.let { advancedConfig(it) }
        uCrop?.withAspectRatio(1f,1f)
        uCrop?.start(this)
    }


    /**
     * 设置相关参数
     */
    private fun advancedConfig(uCrop:UCrop):UCrop{
        val options:UCrop.Options =UCrop.Options()
        //设置图片的压缩格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)

        // Set compression quality, 0 - 100
        val mQualoty:Int=90
        //设置图片压缩质量
        options.setCompressionQuality(mQualoty)
        //不隐藏底部控制栏
        options.setHideBottomControls(false)

        //禁用自由裁剪
        options.setFreeStyleCropEnabled(false)

        // One gesture set per UCrop tab in order: the first tab allows scaling only, the second
        // none, the third all gestures.
        options.setAllowedGestures(UCropActivity.SCALE,UCropActivity.NONE,UCropActivity.ALL)
        options.setToolbarCancelDrawable(R.drawable.gt2)
        options.setToolbarColor(ContextCompat.getColor(this,R.color.tb_bg_4))
        options.setStatusBarColor(ContextCompat.getColor(this,R.color.tb_bg_4))

        return uCrop.withOptions(options)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop with UCrop.REQUEST_CROP is handled; a cancelled crop, or
        // RESULT_OK for any other request code, is ignored.
        if (resultCode== Activity.RESULT_OK){
            when(requestCode){
                UCrop.REQUEST_CROP->handleCropResult(data)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data)
        }
    }

    private fun handleCropError(data: Intent?) {
        data?.let {
            val cropError:Throwable?=UCrop.getError(it)
            // A toast shows only when UCrop supplies an error.
            cropError?.let {ToastUtil.shortShow(it.message, 1) }
        }
    }

    private fun updateImgSuc(qiNiuImgPath: String?) {
        // A null or empty address from the upload leaves both lists unchanged.
        if (!TextUtils.isEmpty(qiNiuImgPath)){
            pagerFragment?.let {
                val currPosi=it.getCurrentItem()
                // The new path replaces the entry at this position in paths and the matching bean
                // in oldPaths, so the two lists stay in step before the pager is refreshed.
                paths[currPosi]=qiNiuImgPath.toString()
                // getOrNull absorbs the -1 that oldIndexOf returns when no bean matches the
                // position.
                oldPaths?.getOrNull(oldIndexOf(currPosi))?.path=qiNiuImgPath.toString()
                // Reloads the pager and keeps it on the edited page.
                pagerFragment?.setPhotos(paths,currPosi)
            }
        }

    }
    private fun handleCropResult(data: Intent?) {
        // The dialog is dismissed only from the upload callbacks.
        mLoadDialog.show()
        data?.let {
            val resultUri: Uri?= UCrop.getOutput(it)
            // This local list shadows the paths field; it carries just the cropped file's path to
            // the uploader.
            val paths=ArrayList<String>()
            // The !! throws if UCrop returned no output URI.
            paths.add(resultUri!!.path)
            mQiNiuUtils?.putImgs(paths,QiNiuImagePath.ITEM,object :QiNiuUtils.QiNiuCallback{
                override fun onSuccess(picUrls: MutableList<String>) {
                    mLoadDialog.dismiss()
                    if (picUrls.isNotEmpty()){
                        // Only the first returned URL is used; SystemUtil.getQiNiuImgPath converts
                        // it before it replaces the current image.
                        updateImgSuc(SystemUtil.getQiNiuImgPath(picUrls[0]))
                    }
                }

                override fun onError(error: String?) {
                    mLoadDialog.dismiss()
                    ToastUtil.shortShow("图片上传失败")
                }
            })
        }
    }

    private fun deleted(){
        val posi : Int? = pagerFragment?.getCurrentItem()
        if (posi != null) {
            val mPosition=posi
            // The path, bean index and bean are captured before removal so the undo action can
            // restore them.
            val path : String? = pagerFragment?.getPaths()?.get(mPosition)
            val oldIndex = oldIndexOf(mPosition)
            val oldBean = oldPaths?.getOrNull(oldIndex)
            val snackbar = pagerFragment?.view?.let {
                Snackbar.make(it,
                    R.string.__picker_deleted_a_photo, Snackbar.LENGTH_LONG) }
            val  size : Int? = pagerFragment?.getPaths()?.size
            // With one image or fewer, deletion asks for confirmation, then sets the result and
            // closes the viewer; otherwise the image is removed at once and the snackbar offers
            // undo.
            if (size!!<=1){
                AlertDialog.Builder(this@PrivateImgActivity)
                    .setTitle(R.string.__picker_confirm_to_delete)
                    .setPositiveButton(R.string.__picker_yes, DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        // removeOldPath must run before the fragment's list shrinks, because it
                        // compares against the path still at this position.
                        removeOldPath(mPosition)
                        pagerFragment?.getPaths()?.removeAt(mPosition)
                        pagerFragment?.getViewPager()?.adapter?.notifyDataSetChanged()
                        setRes()
                        finish()
                    }).setNegativeButton(R.string.__picker_cancel, DialogInterface.OnClickListener {
                            dialog, which ->  dialog.dismiss()
                    }) .show()
            }else{
                snackbar?.show()
                removeOldPath(mPosition)
                pagerFragment?.getPaths()?.removeAt(mPosition)
                pagerFragment?.getViewPager()?.adapter?.notifyDataSetChanged()
            }
            // After the last page is deleted the pager falls back one page; for example, deleting
            // page index 2 of 3 leaves 2 images and shows "2/2" rather than "3/2".
            if (mPosition == paths.size){
                findViewById<ToolBar>(R.id.tb).setTitle("${mPosition}/${paths.size}")
            }else{
                findViewById<ToolBar>(R.id.tb).setTitle("${mPosition+1}/${paths.size}")
            }
            snackbar?.setAction(R.string.__picker_undo) { view ->
                val si = pagerFragment?.getPaths()?.size
                // Puts the path back at its old position, or appends it when the list was emptied.
                if(si!!>0){
                    pagerFragment?.getPaths()?.add(mPosition, path)
                }else{
                    pagerFragment?.getPaths()!!.add(path)
                }
                // The bean and its path are restored only if the bean was really removed, checked
                // by identity; minOf clamps the index to the current size, so oldIndex 4 in a list
                // of 3 inserts at 3.
                if (oldBean != null && oldPaths?.none { it === oldBean } == true) {
                    oldPaths?.let { it.add(minOf(oldIndex, it.size), oldBean) }
                    path?.let { paths.add(minOf(mPosition, paths.size), it) }
                }
                pagerFragment?.getViewPager()?.adapter?.notifyDataSetChanged()
                // Jumps back to the restored page with animation.
                pagerFragment?.getViewPager()?.setCurrentItem(mPosition, true)
            }

        }

    }

   /**
    * Removes the bean and its paths entry only when the bean's path equals the path shown at this
    * position; the fragment's own list is left for the caller to trim.
    */
   internal fun removeOldPath(posi: Int){
        val oldIndex = oldIndexOf(posi)
        val oldPath : String? = oldPaths?.getOrNull(oldIndex)?.path
        val delPath :String? = pagerFragment?.getPaths()?.get(posi)
        //路径一致时同步删除外部传入的数据
        if (oldIndex >= 0 && oldPath.equals(delPath, false)){
            oldPaths?.removeAt(oldIndex)
            paths.removeAt(posi)
        }
    }

    /**
     * Returns the index in oldPaths of the posi-th bean with a non-empty path, or -1 when there is
     * none; for bean paths "a", "", "b", position 1 gives 2.
     */
    private fun oldIndexOf(posi: Int): Int {
        var count = -1
        oldPaths?.forEachIndexed { i, bean ->
            if (!TextUtils.isEmpty(bean.path)) {
                count++
                if (count == posi) return i
            }
        }
        return -1
    }
   /**
    * Only sets the result; the callers finish the activity afterwards, and a null oldPaths is
    * passed as a null extra.
    */
   internal fun setRes() {
        val intent= Intent()
        intent.putExtra("SELECTED_PHOTOS",oldPaths as Serializable?)
        setResult(Activity.RESULT_OK,intent)
   }

}
