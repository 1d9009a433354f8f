/*
 * Collects an account holder's name, bank name, ID number and card number and sends them to the
 * presenter's saveBank to bind a bank card. Each input field feeds its own PublishSubject, and
 * combineLatest runs the four validators over the latest values to enable or disable the submit
 * button. A click reads all four fields again and validates them before it builds the request map.
 * A successful save shows a dialog, and closing that dialog opens MainActivity. The field
 * subscription is held in a CompositeDisposable, which onDestroy disposes.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.BindBankControl;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.mvp.presenter.BindBankPresenter;
import com.lanberel.beautytreasure.utils.DialogUtil;
import com.lanberel.beautytreasure.utils.EditTextMonitor;
import com.lanberel.beautytreasure.utils.KeyboardUtils;
import com.lanberel.beautytreasure.utils.RegexUtils;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function4;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

/**
 * 类功能：绑定银行卡
 */
public class BindBankActivity extends BaseActivity<BindBankPresenter> implements DialogInterface.OnDismissListener, BindBankControl.View, ToolBar.OnFinishClickListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    /**
     * There is one subject per input field, each handed to an EditTextMonitor on that field in
     * initEditSubject. All four subjects feed the combineLatest that drives the button state.
     */
    private PublishSubject<String> mNameSubject;
    private PublishSubject<String> mBankNameSubject;
    private PublishSubject<String> mPerIdSubject;
    private PublishSubject<String> mBankNoSubject;

    @BindView(R.id.et_name)
    EditText mEtName;//开户姓名
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;//开户银行
    @BindView(R.id.et_per_id)
    EditText mEtPerId;//身份证号
    @BindView(R.id.et_bank_no)
    EditText mEtBankNo;//收款人卡号
    @BindView(R.id.tv_btn)
    TextView mTvBtn;//按钮

    /**
     * These hold the last values accepted by a validator or read on click. The click handler
     * overwrites all four before building the request, so the request always carries the
     * click-time text.
     */
    private String mName;
    private String mBankName;
    private String mPerId;
    private String mBankNo;
    private CompositeDisposable mCompositeDisposable;
    private boolean mIsEnabled = false;
    private AlertDialog mDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        initEditText();
        initEditSubject();
    }

    private void initEditSubject() {
        mNameSubject = PublishSubject.create();
        mBankNameSubject = PublishSubject.create();
        mPerIdSubject = PublishSubject.create();
        mBankNoSubject = PublishSubject.create();

        mEtName.addTextChangedListener(new EditTextMonitor(mNameSubject));
        mEtBankName.addTextChangedListener(new EditTextMonitor(mBankNameSubject));
        mEtPerId.addTextChangedListener(new EditTextMonitor(mPerIdSubject));
        mEtBankNo.addTextChangedListener(new EditTextMonitor(mBankNoSubject));

        // combineLatest emits nothing until every subject has emitted at least once, so the button
        // keeps its layout state until all four fields have been edited. The && chain
        // short-circuits: with an empty name, only isName runs, only its toast shows, and the
        // later fields are neither checked nor stored.
        Observable<Boolean> combineLatest = Observable.combineLatest(mNameSubject, mBankNameSubject, mPerIdSubject, mBankNoSubject, new Function4<String, String, String, String, Boolean>() {
            @Override
            public Boolean apply(String name, String bank, String idNo, String bankNo) throws Exception {
                return isName(name) && isBankName(bank) && isPerID(idNo) && isBankNO(bankNo);
            }
        });
        DisposableObserver<Boolean> subscribe = new DisposableObserver<Boolean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The last combined result is kept until the click handler replaces it with its
                // own re-check.
                mIsEnabled = aBoolean;
                if (mIsEnabled) {
                    mTvBtn.setEnabled(true);
                } else {
                    mTvBtn.setEnabled(false);
                }

            }
        };
        // The observer is added to the CompositeDisposable so onDestroy can dispose it. The
        // disposable is created only here, so onDestroy relies on initEventAndData having run.
        combineLatest.subscribe(subscribe);
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(subscribe);


    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    /**
     * Any non-empty string passes and is stored in mName; otherwise a toast is shown. Each
     * validator below works the same way: it records the value when it passes and shows its own
     * toast when it fails.
     */
    private boolean isName(String name) {
        if (!TextUtils.isEmpty(name)) {
            mName = name;
            return true;
        }
        ToastUtil.shortShow("开户名不能为空");
        return false;
    }


    /**
     * A non-empty value passes only if it contains 银行. For example, 招商银行 passes, while 招商 fails
     * with the format toast rather than the empty toast.
     */
    private boolean isBankName(String bankName) {
        if (!TextUtils.isEmpty(bankName)) {
            if (bankName.contains("银行")) {
                mBankName = bankName;
                return true;
            } else {
                ToastUtil.shortShow("请正确填写开户行名称");
                return false;
            }
        }
        ToastUtil.shortShow("开户银行不能为空");
        return false;
    }

    private boolean isPerID(String perID) {
        if (!TextUtils.isEmpty(perID)) {
            // The value is rejected only when both the 18-character and the 15-character ID checks
            // fail, so a match on either form is accepted.
            if (!RegexUtils.isIDCard18(perID) && !RegexUtils.isIDCard15(perID)) {
                ToastUtil.shortShow("请正确填写身份证号");
                return false;
            }
            mPerId = perID;
            return true;
        }
        ToastUtil.shortShow("身份证号不能为空");
        return false;
    }

    private boolean isBankNO(String bankNo) {
        if (!TextUtils.isEmpty(bankNo)) {
            // RegexUtils.isBankNo decides the card-number format; an empty value never reaches it
            // and gets the empty toast instead.
            if (RegexUtils.isBankNo(bankNo)) {
                mBankNo = bankNo;
                return true;
            } else {
                ToastUtil.shortShow("请正确填写银行卡号");
                return false;
            }
        }
        ToastUtil.shortShow("银行卡号不能为空");
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * 初始化输入框
     */
    private void initEditText() {
    }


    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // The handler validates the trimmed field text itself rather than relying on the last
        // combined result, so a click made before combineLatest has emitted is still checked.
        mName = mEtName.getText().toString().trim();
        mBankName = mEtBankName.getText().toString().trim();
        mBankNo = mEtBankNo.getText().toString().trim();
        mPerId = mEtPerId.getText().toString().trim();
        // The request is sent only when this click-time check passes.
        mIsEnabled = isName(mName) && isBankName(mBankName) && isPerID(mPerId) && isBankNO(mBankNo);

        if (mIsEnabled) {
            // The request keys are fixed: _f=2 and forSave=1 are always sent, and the card number
            // goes under car_no.
            HashMap<String, Object> params = new HashMap<>();
            params.put("_f", "2");
            params.put("forSave", "1");
            params.put("username", mName);
            params.put("bank_name", mBankName);
            params.put("identity_no", mPerId);
            params.put("car_no", mBankNo);
            mPresenter.saveBank(params);
        }
    }

    /*
    保存银行卡信息成功回调
     */
    @Override
    public void saveSucceed(BaseRseponse<Object> rseponse) {
        // A null response and any status other than 1 both count as failure. Only status 1 opens
        // the success dialog.
        if (rseponse != null) {
            if (rseponse.getStatus() == 1) {
                mDialog = DialogUtil.show(this, "修改绑定成功！");
                // This activity is registered as the dismiss listener, and that is what leads to
                // MainActivity once the dialog closes.
                mDialog.setOnDismissListener(this);
            } else {
                ToastUtil.shortShow("修改绑定失败！");
            }
        } else {
            ToastUtil.shortShow("修改绑定失败！");
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dismissal of the success dialog starts MainActivity; this activity itself is not
        // finished here.
        startActivity(new Intent(BindBankActivity.this, MainActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops the combined observer from changing mTvBtn after destruction.
        mCompositeDisposable.dispose();
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }
}
