/*
 * Shows a swipeable full-screen pager of photo paths handed over by the caller, and lets the user
 * make the shown photo a category cover or delete it. initEventAndData reads the intent extras and
 * loads them into the ImagePagerFragment declared in the layout. Every later action reads the
 * current position and the path list back from that fragment. confim goes through the presenter,
 * and its success callback setAsImageTypeCoverSucceed closes the screen; deletion edits the
 * fragment's list in place. Each exit path calls setRes before finish, so the caller receives the
 * list, which may now be shorter.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.PhotoPageControl;
import com.lanberel.beautytreasure.mvp.presenter.PhotoPagePresenter;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.fragment.ImagePagerFragment;

public class PhotoPageActivity extends BaseActivity<PhotoPagePresenter> implements PhotoPageControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.tv_btn_confim)
    TextView mTvBtnConfim;
    @BindView(R.id.tv_btn_clear)
    TextView mTvBtnClear;
    private ImagePagerFragment pagerFragment;
    private String mType_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_page;
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        // If the extra is missing the pager starts at page 0; photos, type_id and title have no
        // defaults and may be null.
        int position = getIntent().getIntExtra("current_item", 0);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("photos");
        mType_id = getIntent().getStringExtra("type_id");
        String title = getIntent().getStringExtra("title");
        mTb.setTitle(title);
        // The fragment is declared in the layout, so it is looked up by id rather than created;
        // the null check skips the lookup if the field is already set.
        if (pagerFragment == null) {
            pagerFragment = (ImagePagerFragment) getSupportFragmentManager().findFragmentById(R.id.photoPagerFragment);
        }
        pagerFragment.setPhotos(paths, position);
    }

    @OnClick({R.id.tv_btn_confim, R.id.tv_btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_confim:
                confim();
                break;
            case R.id.tv_btn_clear:
                deleted();
                break;
        }
    }

    /**
     * Sends the photo at the pager's current position as the cover for mType_id; the screen closes
     * only after the presenter reports success.
     */
    private void confim() {
        int currentItem = pagerFragment.getCurrentItem();
        String path = pagerFragment.getPaths().get(currentItem);
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", mType_id); //类别id
        params.put("cover", path); //封面地址
        mPresenter.setAsImageTypeCover(params);
    }

    /**
     * 删除当前图片
     */
    private void deleted() {
        final int currentItem = pagerFragment.getCurrentItem();
        final String path = (String) pagerFragment.getPaths().get(currentItem);
        final Snackbar snackbar = Snackbar.make(pagerFragment.getView(), R.string.__picker_deleted_a_photo, Snackbar.LENGTH_LONG);
        // With one photo or fewer left, deleting would empty the pager, so the user must confirm;
        // a yes returns the emptied list and closes the screen. The snackbar built above is only
        // shown in the else branch.
        if (pagerFragment.getPaths().size() <= 1) {
            new AlertDialog.Builder(this).setTitle(R.string.__picker_confirm_to_delete)
                    .setPositiveButton(R.string.__picker_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            pagerFragment.getPaths().remove(currentItem);
                            pagerFragment.getViewPager().getAdapter().notifyDataSetChanged();
                            setRes();
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.__picker_cancel, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            // Removes the photo at once and offers undo through the snackbar. For example, with 3
            // paths at position 1 the second path is removed, and undo puts it back at index 1.
            snackbar.show();
            pagerFragment.getPaths().remove(currentItem);
            pagerFragment.getViewPager().getAdapter().notifyDataSetChanged();
        }
        snackbar.setAction(R.string.__picker_undo,
                new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // An empty list takes the path by plain append; otherwise the path goes
                        // back to its old index, and the pager then scrolls to that index.
                        if (pagerFragment.getPaths().size() > 0) {
                            pagerFragment.getPaths().add(currentItem, path);
                        } else {
                            pagerFragment.getPaths().add(path);
                        }
                        pagerFragment.getViewPager().getAdapter().notifyDataSetChanged();
                        pagerFragment.getViewPager().setCurrentItem(currentItem, true);
                    }
                });
    }

    @Override
    public void onFinishClick(View tv) {
        setRes();
        finish();
    }

    @Override
    public void setAsImageTypeCoverSucceed(Object object) {
        setRes();
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Returns the fragment's current path list under SELECTED_PHOTOS with RESULT_OK;
     * PicasaToolDetailActivity uses that list to replace its own.
     */
    private void setRes(){
        Intent intent = new Intent();
        intent.putExtra("SELECTED_PHOTOS", pagerFragment.getPaths());
        setResult(RESULT_OK, intent);
    }
}
