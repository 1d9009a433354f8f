/*
 * Edits the photo list of one album category: it loads the category's image URLs, shows them in a
 * four-column grid, and lets the user add, remove, preview or clear images before saving them
 * back. selectedPhotos is the one list shared with PhotoAdapter, so each change to it is followed
 * by notifyDataSetChanged. New photos come from the picker; they are uploaded through mQiNiuUtils
 * and appended as Constants.QN_HOST plus the returned key. A preview opens PhotoPageActivity with
 * request code 666, and the list it returns replaces selectedPhotos. confim joins the list and
 * sends it through the presenter, and the screen closes on success.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.PicasaToolDetailControl;
import com.lanberel.beautytreasure.mvp.model.bean.AlbumBean;
import com.lanberel.beautytreasure.mvp.presenter.PicasaToolDetailPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.PhotoAdapter;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PicasaToolDetailActivity extends BaseActivity<PicasaToolDetailPresenter>
        implements PicasaToolDetailControl.View, PhotoAdapter.OmAlbumItemClickLisenter, ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.tv_btn_confim)
    TextView mTvBtnConfim;
    @BindView(R.id.tv_btn_clear)
    TextView mTvBtnClear;
    private AlbumBean mAlbum;
    private PhotoAdapter photoAdapter;
    /**
     * This is the backing list handed to PhotoAdapter; it is changed in place and never
     * reassigned, so the adapter keeps seeing the same object.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private QiNiuUtils mQiNiuUtils;

    @Override
    protected int getLayout() {
        return R.layout.activity_picasa_tool_detail;
    }

    @Override
    protected void initEventAndData() {
        initData();
        initQN();
    }

    private void initQN() {
        mQiNiuUtils = new QiNiuUtils();
    }

    private void initData() {
        mTb.setListener(this);
        mAlbum = getIntent().getParcelableExtra("album");
        // Without an album extra nothing is requested, so the grid is never set up and
        // photoAdapter stays null.
        if (null != mAlbum) {
            mTb.setTitle(mAlbum.getTitle());
            mPresenter.picsOfType(mAlbum.getId());
        }
    }

    @OnClick({R.id.tv_btn_confim, R.id.tv_btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_confim:
                confim();
                break;
            case R.id.tv_btn_clear:
                clearImage();
                break;
        }
    }

    private void clearImage() {
        if (null != selectedPhotos) {
            selectedPhotos.clear();
            if (null != photoAdapter) {
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    private void confim() {
        // Joins the paths with commas and no trailing separator: [a, b, c] gives "a,b,c", a single
        // path gives "a", and an empty list sends an empty img_srcs.
        if (null != selectedPhotos) {
            StringBuffer imgSrcs = new StringBuffer();
            for (int i = 0; i < selectedPhotos.size(); i++) {
                if (i == selectedPhotos.size() - 1) {
                    imgSrcs.append(selectedPhotos.get(i));
                } else {
                    imgSrcs.append(selectedPhotos.get(i));
                    imgSrcs.append(",");
                }
            }
            Map<String, Object> params = new HashMap<>();
            params.put("type_id", mAlbum.getId());
            params.put("img_srcs", imgSrcs.toString());
            mPresenter.setPicsOfType(params);
        }
    }

    @Override
    public void onFinishClick(View tv) {
        finish();
    }

    @Override
    public void picsOfTypeSucceed(List<String> banners) {
        // The adapter and the four-column staggered grid are created here, when data first
        // arrives, so photoAdapter is null until the list comes back.
        if (null != banners) {
            selectedPhotos.addAll(banners);
            photoAdapter = new PhotoAdapter(PicasaToolDetailActivity.this, selectedPhotos);
            mRecyView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            mRecyView.setAdapter(photoAdapter);
            photoAdapter.setItemClickLisenter(this);
        }
    }

    @Override
    public void setPicsOfTypeSucceed(Object object) {
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onItemViewClick(View view, int position) {
        // View type 1 opens the picker for up to 9 photos, with the current list preselected; any
        // other type opens a preview of the tapped photo.
        if (photoAdapter.getItemViewType(position) == 1){
            PhotoPicker.builder().setPhotoCount(9).setShowCamera(false).setPreviewEnabled(false).setSelected(selectedPhotos).start(this);
        } else {
            Intent intent = new Intent(this, PhotoPageActivity.class);
            intent.putExtra("current_item", position);
            intent.putStringArrayListExtra("photos", selectedPhotos);
            intent.putExtra("type_id", mAlbum.getId());
            intent.putExtra("title", mAlbum.getTitle());
            // Request code 666 is matched in onActivityResult, where the returned list replaces
            // selectedPhotos.
            startActivityForResult(intent, 666);
        }
    }

    @Override
    public void onItemCloseViewClick(View view, int position) {
        if (null != selectedPhotos) {
            selectedPhotos.remove(position);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The SELECTED_PHOTOS list that comes back is passed to updateFile, which compares
                // it with the current list and uploads the new paths.
                case 233:
                    if (data != null) {
                        updateFile(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    }
                    break;
                case 666:
                    // The list is cleared before the result is read, so if no SELECTED_PHOTOS list
                    // comes back the grid ends up empty.
                    selectedPhotos.clear();
                    ArrayList<String> photoList = null;
                    if (data != null) {
                        photoList = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    if (photoList != null) {
                        selectedPhotos.addAll(photoList);
                    }
                    photoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 添加七牛云图片
     * @param path
     */
    private void updateFile(List<String> path) {
        // Keeps only the held photos still selected in the picker and uploads every returned
        // path that is not yet held.
        selectedPhotos.retainAll(path);
        // Collects the picked paths that are not already held, skipping duplicates. For example,
        // held [A, B] and picked [B, C, C] leave held [B] and upload only [C].
        List<String> newAddImg = new ArrayList<>();
        for (String p : path) {
            if (!selectedPhotos.contains(p) && !newAddImg.contains(p)) {
                newAddImg.add(p);
            }
        }
        photoAdapter.notifyDataSetChanged();
        if (newAddImg.size()>0) {
            updateFiles(newAddImg);
        }

    }

    /**
     * 添加七牛云图片
     * @param localPath
     */
    private void updateFiles(List<String> localPath) {
        // On success each returned key is appended as Constants.QN_HOST + key and the grid
        // refreshes; on error a toast is shown and nothing is added.
        mQiNiuUtils.putImgs(localPath, QiNiuImagePath.PUBLIC, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onError(@Nullable String message) {
                ToastUtil.shortShow("图片上传失败");
                Log.e("QiNiuCallback_error", message);
            }

            @Override
            public void onSuccess(@NotNull List<String> result) {
                System.out.println("onSuccess: " + result.toString());
                for (String path : result) {
                    selectedPhotos.add(Constants.QN_HOST + path);
                }
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

}
