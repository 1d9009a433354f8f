/*
 * Lets the user edit a shop's main photos and save them as one comma-separated string. The
 * starting list comes from the "img_srcs" argument and lives in selectedPhotos. PhotoAdapter
 * displays that list, and every step edits it in place and then calls notifyDataSetChanged. New
 * photos come from the photo picker; chosen files not already in the list are uploaded through
 * QiNiuUtils, and their keys are appended behind Constants.QN_HOST. The preview screen can replace
 * the list outright. Saving joins the list and hands it to the presenter, which reports back
 * through saveImgSrcsSucceed.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.ShopMainPhotoControl;
import com.lanberel.beautytreasure.mvp.presenter.ShopMainPhotoPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.PhotoAdapter;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 门店主照片
 */

public class ShopMainPhotoFragment extends BaseFragment<ShopMainPhotoPresenter>
        implements ShopMainPhotoControl.View, PhotoAdapter.OmAlbumItemClickLisenter {

    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    private PhotoAdapter photoAdapter;
    /**
     * Shared with photoAdapter, so items are added or removed here and the adapter is then
     * notified. The list object itself is never replaced.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private ArrayList<String> pathList = new ArrayList<>();
    private QiNiuUtils mQiNiuUtils;

    public static ShopMainPhotoFragment newInstance() {
        Bundle args = new Bundle();
        ShopMainPhotoFragment fragment = new ShopMainPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_main_photo;
    }

    @Override
    protected void initEventAndData() {
        // newInstance puts nothing under "img_srcs", so the list starts filled only when a caller
        // adds that key. A null or empty value leaves it empty, and "a,b" gives two photos.
        String img_srcs = getArguments().getString("img_srcs");
        if (!TextUtils.isEmpty(img_srcs)) {
            String[] strings = img_srcs.split(",");
            // Arrays.asList returns a fixed-size view, but addAll copies its items, so
            // selectedPhotos stays growable.
            List<String> list = Arrays.asList(strings);
            selectedPhotos.addAll(list);
        }
        photoAdapter = new PhotoAdapter(getActivity(), selectedPhotos);
        // Four columns with vertical scrolling.
        mRecyView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRecyView.setAdapter(photoAdapter);
        photoAdapter.setItemClickLisenter(this);

        initQN();
    }

    /**
     * 七牛初始化
     */
    private void initQN() {
        mQiNiuUtils = new QiNiuUtils();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or preview leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            // 233: photo picker result, 666: photo preview result
            if (requestCode == 233) {
                if (data != null) {
                    List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    updateFile(photos);
                }
            } else if (requestCode == 666) {
                // The preview hands back the full remaining list, so the old list is cleared and
                // replaced. If the extra is missing, the list ends up empty.
                selectedPhotos.clear();
                ArrayList<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                if (photos != null) {
                    selectedPhotos.addAll(photos);
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Photos no longer chosen in the picker are removed from the list, and only the photos not
     * already in the list are uploaded.
     */
    private void updateFile(List<String> photos) {
        // Example: with the list [a, b, c] and the picker returning [b, d], retainAll leaves [b]
        // and d is found as new and uploaded. The adapter is refreshed before the upload result
        // arrives.
        selectedPhotos.retainAll(photos);
        List<String> newPhotos = new ArrayList<>();
        for (String photo : photos) {
            if (!selectedPhotos.contains(photo)) {
                newPhotos.add(photo);
            }
        }
        photoAdapter.notifyDataSetChanged();
        if (!newPhotos.isEmpty()) {
            updateFiles(newPhotos);
        }
    }

    /**
     * 上传图片
     */
    private void updateFiles(List<String> photos) {
        // The result comes through the callback. On success, each returned key gets
        // Constants.QN_HOST prepended and is appended in the order given, so uploads land after
        // the kept photos. On error, only a toast is shown and nothing is added.
        mQiNiuUtils.putImgs(photos, QiNiuImagePath.PUBLIC, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onError(@Nullable String path) {
                ToastUtil.shortShow("图片上传失败", 1);
            }

            @Override
            public void onSuccess(@NotNull List<String> photos) {
                System.out.println("onSuccess: " + photos.toString());
                for (String key : photos) {
                    selectedPhotos.add(Constants.QN_HOST + key);
                }
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void saveImgSrcsSucceed(Object data) {
        ToastUtil.show("保存成功", 0);
        // Closes the host activity once the presenter reports the save.
        getActivity().finish();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onItemViewClick(View view, int position) {
        // View type 1 opens the picker with up to nine photos and the current list preselected, so
        // the returned list reflects both additions and removals. Any other cell opens the preview
        // at that position.
        if (photoAdapter.getItemViewType(position) == 1) {
            PhotoPicker.builder()
                    .setPhotoCount(9)
                    .setShowCamera(false)
                    .setPreviewEnabled(false)
                    .setSelected(selectedPhotos)
                    .start(getActivity());
        } else {
            PhotoPreview.builder()
                    .setPhotos(selectedPhotos)
                    .setCurrentItem(position)
                    .start(getActivity());
        }
    }

    @Override
    public void onItemCloseViewClick(View view, int position) {
        if (selectedPhotos != null) {
            // Removes by index, so position must match the order in which the adapter shows
            // selectedPhotos.
            selectedPhotos.remove(position);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        if (selectedPhotos != null) {
            // Joins with commas and no trailing separator: [a, b] becomes "a,b", and an empty list
            // sends an empty string.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < selectedPhotos.size(); i++) {
                if (i == selectedPhotos.size() - 1) {
                    stringBuffer.append(selectedPhotos.get(i));
                } else {
                    stringBuffer.append(selectedPhotos.get(i));
                    stringBuffer.append(",");
                }
            }
            mPresenter.saveImgSrcs(stringBuffer.toString());
        }
    }

}
