/*
 * Lists products in a stock form with editable quantity and unit-price fields, labelled for
 * stock-in when type is "into" and stock-out otherwise. Text typed into either field is kept in a
 * SparseArray keyed by adapter position, which callers read through getNum and getPrice. In change
 * mode the caches are filled from the beans in the constructor, a close button is shown, and each
 * bind restores the cached text. Each EditText gets one TextWatcher, marked with a true tag, so
 * recycled views do not stack watchers.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {
    private final boolean mChange;
    private final String mType;
    /**
     * Key is adapter position and value is the text as typed, which may be empty.
     */
    private SparseArray<String> mNumCache = new SparseArray<>();
    private SparseArray<String> mPriceCache = new SparseArray<>();

    /**
     * type 为 into 时入库，否则出库
     */
    public ProductListAdapter(int layoutResId, @Nullable List<ProductListBean> data, String type, boolean change) {
        super(layoutResId, data);
        mType = type;
        mChange = change;
        // In change mode, data must be non-null because it is read here.
        if (mChange) {
            for (int i = 0; i < data.size(); i++) {
                ProductListBean productListBean = data.get(i);
                mNumCache.put(i, productListBean.getGoods_num());
                mPriceCache.put(i, productListBean.getGoods_price());
            }
        }

    }

    public SparseArray<String> getNum() {
        return mNumCache;
    }

    public SparseArray<String> getPrice() {
        return mPriceCache;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        helper.addOnClickListener(R.id.iv_close);
        EditText editText = helper.getView(R.id.et_num);
        EditText price = helper.getView(R.id.et_price);

        if ("into".equals(mType)) {
            helper.setVisible(R.id.rl_price, true);
            helper.setText(R.id.tv_num_title, "入库数量");
            helper.setText(R.id.tv_price_title, "入库单价");
        } else {
            // setGone with false hides the price row for stock-out.
            helper.setGone(R.id.rl_price, false);
            helper.setText(R.id.tv_num_title, "出库数量");
            helper.setText(R.id.tv_price_title, "出库单价");
            // Stock-out shows the bean's quantity as a hint in the empty field.
            editText.setHint(item.getGoods_num());
        }
        // Each call first writes the cached text for this position into its field, or an empty
        // string if nothing is cached.
        initEtTag(helper, price, 1);
        initEtTag(helper, editText, 0);


        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        GlideImageLoader.loadThumbnails(ivPhoto.getContext(), SystemUtil.getImageUrl(item.getCover(), 1, 100), ivPhoto);

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_specification, "规格：" + item.getSpec());
        helper.setText(R.id.tv_num_unit, item.getUnit_name());

        // The close button is shown only in change mode.
        helper.setGone(R.id.iv_close, !mChange);
        if (mChange) {
            // In change mode the cached text is shown on every bind, falling back to the bean
            // values, so earlier edits are kept.
            editText.setText(mNumCache.get(helper.getAdapterPosition(), item.getGoods_num()));
            price.setText(mPriceCache.get(helper.getAdapterPosition(), item.getGoods_price()));
        }
    }

    private void initEtTag(final BaseViewHolder helper, EditText editText, final int type) {
        if (type == 0) {
            editText.setText(mNumCache.get(helper.getAdapterPosition(), ""));
        } else {
            editText.setText(mPriceCache.get(helper.getAdapterPosition(), ""));
        }

        // A true tag means this EditText already has a watcher. The watcher keeps this holder and
        // calls getAdapterPosition each time it fires, so it follows the view through later
        // rebinds.
        if (editText.getTag() != null && (boolean) editText.getTag()) {

        } else {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (type == 0) {
                        // Writes only when the text differs. Example: position 3 with no entry
                        // holds null, so an empty text is not equal to it and "" is stored for 3.
                        if (TextUtils.equals(mNumCache.get(helper.getAdapterPosition()), s.toString())) {
                        } else {
                            mNumCache.put(helper.getAdapterPosition(), s.toString());
                        }
                    } else {
                        if (TextUtils.equals(mPriceCache.get(helper.getAdapterPosition()), s.toString())) {
                        } else {
                            mPriceCache.put(helper.getAdapterPosition(), s.toString());

                        }
                    }

                }
            });
            editText.setTag(true);
        }
    }
}
