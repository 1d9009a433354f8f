/*
 * Lists products for a stock check with three editable fields per row: counted quantity, loss and
 * note. Typed text is stored in one of three SparseArrays keyed by adapter position, and the host
 * reads them back through getNum, getLossum and getNoteList. On each bind, initEtTag refills every
 * field from its array and attaches one TextWatcher per EditText. In "detail" mode the fields
 * become non-focusable and show the bean's actual, loss and remark values instead of cached input.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class InventoryListAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {

    /**
     * These codes choose which cache an EditText reads on bind and writes on every edit inside
     * initEtTag.
     */
    private static final int NUM_TYPE = 0;
    private static final int LOSS_NUM_TYPE = 1;
    private static final int NOTE_TYPE = 2;

    /**
     * Keyed by adapter position, not by product, so an entry stays with its position. A position
     * with no entry reads as "" when its field is refilled.
     */
    private SparseArray<String> mNumCache = new SparseArray<>();
    private SparseArray<String> mLossNum = new SparseArray<>();
    private SparseArray<String> mNote = new SparseArray<>();
    private final String mType;

    public InventoryListAdapter(int layoutResId, @Nullable List<ProductListBean> data, String type) {
        super(layoutResId, data);
        this.mType = type;
    }

    /**
     * Returns the cache object itself, so the host sees every value typed so far.
     */
    public SparseArray<String> getNum() {
        return mNumCache;
    }

    public SparseArray<String> getLossum(){
        return mLossNum;
    }

    public SparseArray<String> getNoteList(){
        return mNote;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        helper.addOnClickListener(R.id.iv_close);
        EditText mNoteET = helper.getView(R.id.et_note);
        ImageView closeNoteImg = helper.getView(R.id.iv_close);
        EditText noteETPrice = helper.getView(R.id.et_price);
        EditText noteETNum = helper.getView(R.id.et_num);
        // These calls run before the mode branch, so in detail mode the cached text set here is
        // then replaced by the bean values.
        initEtTag(helper, noteETNum, NUM_TYPE);
        initEtTag(helper, noteETPrice, LOSS_NUM_TYPE);
        initEtTag(helper, mNoteET, NOTE_TYPE);
        if ("detail".equals(mType)) {
            closeNoteImg.setVisibility(View.GONE);
            noteETNum.setGravity(Gravity.RIGHT | Gravity.FILL_VERTICAL);
            noteETPrice.setGravity(Gravity.RIGHT | Gravity.FILL_VERTICAL);

            noteETNum.setFocusable(false);
            noteETPrice.setFocusable(false);
            mNoteET.setFocusable(false);

            noteETNum.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            noteETPrice.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            noteETNum.setBackground(null);
            noteETPrice.setBackground(null);

            // setText fires the watcher attached in initEtTag, so in detail mode the bean's actual
            // and loss values are also written into mNumCache and mLossNum at this position.
            noteETNum.setText(item.getGoods_actual());
            noteETPrice.setText(item.getGoods_loss());
            helper.setVisible(R.id.tv_note_no, false);

            String remark = item.getRemark();
            // A null or empty remark shows "暂无" instead of a blank note.
            if (TextUtils.isEmpty(remark)) {
                mNoteET.setText("暂无");
            } else {
                mNoteET.setText(remark);
            }

        } else {
            // With no cached loss the field shows "0". That setText runs the watcher, which then
            // stores "0" in mLossNum for this position.
            String loss = mLossNum.get(helper.getAdapterPosition());
            noteETPrice.setText(TextUtils.isEmpty(loss) ? "0" : loss);
            closeNoteImg.setVisibility(View.VISIBLE);
            mNoteET.setEnabled(true);
        }

        ImageView imageView = helper.getView(R.id.iv_photo);
        // The image is loaded with the ImageView's own context rather than mContext.
        GlideImageLoader.load(imageView.getContext(), SystemUtil.getImageUrl(item.getCover()), imageView);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_specification, "规格：" + item.getSpec());
        helper.setText(R.id.tv_total_num_unit, item.getUnit_name());
        helper.setText(R.id.tv_num_unit, item.getUnit_name());
        helper.setText(R.id.tv_price_unit, item.getUnit_name());
        helper.setText(R.id.tv_num, item.getGoods_num());
    }

    /**
     * Fills the field from the cache chosen by type, then attaches a watcher that writes edits
     * back to the same cache at the holder's current adapter position.
     */
    private void initEtTag(final BaseViewHolder helper, EditText editText, final int type) {
        if (type == NUM_TYPE) {
            // When a watcher is already attached, this setText runs it too and writes back the
            // same value; the equality checks in afterTextChanged make that a no-op.
            editText.setText(mNumCache.get(helper.getAdapterPosition(), ""));
        } else if (LOSS_NUM_TYPE == type) {
            editText.setText(mLossNum.get(helper.getAdapterPosition(), ""));
        } else {
            editText.setText(mNote.get(helper.getAdapterPosition(), ""));
        }
        // the watcher is attached only once per EditText
        if (editText.getTag() != null && (Boolean) editText.getTag()) {
            // The tag is cast to Boolean, so any other object stored as this EditText's tag would
            // throw ClassCastException here.
            return;
        }
        // The watcher keeps this holder, whose EditText it is, and reads getAdapterPosition() on
        // each change. Edits are therefore saved under the position the view shows at that moment.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (NOTE_TYPE == type) {
                    // Counts trimmed characters, so a note of "  abc " shows "3/100".
                    helper.setText(R.id.tv_note_no, s.toString().trim().length() + "/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (type == NUM_TYPE) {
                    // Skips the put when the text equals the cached value, as happens when a bind
                    // refills a field with its own cached text.
                    if (TextUtils.equals(mNumCache.get(helper.getAdapterPosition()), s.toString())) {
                        return;
                    }
                    mNumCache.put(helper.getAdapterPosition(), s.toString());
                } else if (LOSS_NUM_TYPE == type) {
                    if (TextUtils.equals(mLossNum.get(helper.getAdapterPosition()), s.toString())) {
                        return;
                    }
                    mLossNum.put(helper.getAdapterPosition(), s.toString());
                } else {
                    if (TextUtils.equals(mNote.get(helper.getAdapterPosition()), s.toString())) {
                        return;
                    }
                    mNote.put(helper.getAdapterPosition(), s.toString());
                }
            }
        });
        // Marks this EditText as already watched, so later binds only refill its text.
        editText.setTag(true);
    }
}
