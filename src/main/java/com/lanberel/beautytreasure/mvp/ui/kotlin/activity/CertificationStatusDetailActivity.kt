/*
 * Shows the outcome of a certification or version upgrade. If the intent carries an EditionBean
 * under "edition", it shows an upgrade-success view with expiry and version name. Otherwise it
 * asks the presenter for the status, and getVersionStatusResultSuc fills the title, time, icon and
 * a message ending in a tappable service phone number that opens the dialer. The edit button,
 * shown only for one key and status pair, reopens UploadInfoActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.CertificationResultControl
import com.lanberel.beautytreasure.mvp.model.bean.EditionBean
import com.lanberel.beautytreasure.mvp.model.bean.Status
import com.lanberel.beautytreasure.mvp.presenter.CertificationResultPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.MainActivity
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_certification_status_detail.*

/**
 * @Description 认证结果详情
 */
class CertificationStatusDetailActivity : BaseActivity<CertificationResultPresenter>(), CertificationResultControl.View {
    override fun initInject() {
        // Runs dependency injection for this activity through activityComponent.
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = R.layout.activity_certification_status_detail

    override fun initEventAndData() {
        initTb()
        initIntent()
    }

    private fun initIntent() {
        // A null result means no "edition" extra, which selects the status mode instead of the
        // upgrade-success mode.
        val edition = intent.getParcelableExtra<EditionBean>("edition")
        if (edition!=null){
            tv_msg.visibility = View.GONE
            btn_edit.visibility = View.GONE
            tv_version.visibility = View.VISIBLE
            tv_time.text = "有效期至：${edition.over_time}"
            tv_version.text ="当前版本：${edition.edition_name}"
            iv_statue.setImageResource(R.drawable.version_fill)
            tb.setTitle("升级成功")
            isUpload = true
        }else{
            tv_msg.visibility = View.VISIBLE
            btn_edit.visibility = View.VISIBLE
            // The status request is asynchronous; its data comes back later through
            // getVersionStatusResultSuc.
            initStatus()
            initListenter()
        }
    }

    private var isUpload = false
    private fun initListenter() {
        onRxViewClick(btn_edit)
    }

    override fun onRxViewClicked(v: View?) {
        val id = v?.id
        when (id) {
            btn_edit.id -> {
                startActivity(Intent(this, UploadInfoActivity::class.java))
                // Finishing here means leaving the upload form does not return to this screen.
                finish()
            }
        }
    }

    private fun initStatus() {
        mPresenter.getVersionStatusResult()
    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle("认证结果").setLeftIconAndText(
                R.drawable.arrow_blue,
                "返回",
                R.color.colorPrimaryDark
                )
            ?.setBottomLineVisible(false)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(v: View?) {
                    hideSoftInput()
                    // Back opens MainActivity instead of finishing this screen.
                    startActivity(Intent(this@CertificationStatusDetailActivity, MainActivity::class.java))
                }

            })
    }

    override fun getVersionStatusResultSuc(status: Status) {
      initView(status)

    }

    private fun initView(versionResultBean: Status) {
        tv_status.text = versionResultBean.title
        tv_time.text="提交时间：${versionResultBean.submit_date}"
        setMsg(versionResultBean.message)
        // The edit button appears only for key 2 with status 3; for example, key 2 with status 1
        // hides it.
        if (versionResultBean.key == 2 && versionResultBean.status == 3){
            btn_edit.visibility = View.VISIBLE
        }else
            btn_edit.visibility = View.GONE
        // Status 1 shows the loading icon, 2 the fill icon and 3 the warning icon; any other value
        // leaves the icon unchanged.
        when (versionResultBean.status) {
            1 -> {
                iv_statue.setImageResource(R.drawable.version_loading)

            }
            2 -> {
                iv_statue.setImageResource(R.drawable.version_fill)

            }
            3 -> {
                iv_statue.setImageResource(R.drawable.version_warn)
            }
        }
    }

    private fun setMsg(message: String?) {
        val spanString = SpannableString(Constants.SERVER_PHONE)
        val span = object : ClickableSpan(){
            override fun onClick(widget: View?) {
                call(Constants.SERVER_PHONE)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Runs after the default link styling, so only the colour is replaced.
                ds.color = Color.parseColor("#2D81E4")
            }
        }
        // The span covers the whole phone string, from index 0 to its length.
        spanString.setSpan(span,0,spanString.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The text is built as the message, a fixed contact line, the clickable phone number and a
        // closing phrase.
        tv_msg.text = message.toString()
        tv_msg.append("\n我们将有工作人员联系您，若有问题请联系我们")
        tv_msg.append(spanString)
        tv_msg.append(",谢谢")
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the TextView.
        tv_msg.movementMethod = LinkMovementMethod.getInstance()
    }
    private fun call(phone:String){
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
