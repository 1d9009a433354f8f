/*
 * Lets the user build an ordered list of content blocks (text, image, project object, qrcode) in a
 * non-scrolling RecyclerView, then submits them as JSON through the presenter. At startup it reads
 * a topic id and type from the launching intent and asks the presenter to load that topic, and
 * activityEditSuc turns each returned HtmlBean into an EContent. Adding or editing a block
 * launches a picker or editor for a result. onActivityResult routes each answer by request code to
 * a handle method, which replaces the item at the adapter's current edit position, inserts before
 * it, or appends. Picked images go through the shared uploader, and setImageUrl writes the
 * returned URL back into the items list that the adapter displays.
 */
package com.zalsabex.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.zalsabex.bean.EContent;
import com.zalsabex.bean.RichEditorAdapter;
import com.zalsabex.utils.SimpleItemTouchHelperCallback;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.HRichEditorControl;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityProjectBean;
import com.lanberel.beautytreasure.mvp.model.bean.SaveActivityBean;
import com.lanberel.beautytreasure.mvp.presenter.HRichEditorPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.ATPreviewActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ATProjectActivity;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑器
 */

public class HRichEditorView extends BaseActivity<HRichEditorPresenter> implements View.OnClickListener, HRichEditorControl.View {

    public static final int REQUEST_LINK = 1001;
    public static final int REQUEST_PICK_IMAGE = 1002;
    public static final int REQUEST_REPLACE_IMAGE = 1003;
    /**
     * Shares the value 1003 with REQUEST_REPLACE_IMAGE, so onActivityResult handles both in the
     * same branch.
     */
    public static final int REQUEST_REPLACE_IMAGE_ALT = REQUEST_REPLACE_IMAGE;
    public static final int REQUEST_PICK_PHOTOS = 1004;
    public static final int REQUEST_EDIT_TEXT = 1005;
    public static final int REQUEST_ITEM_EDIT = 1007;
    public static final int REQUEST_PICK_PROJECT = 1006;
    public static final int DEFAULT_LIMIT = 300;
    /**
     * 是否是在某个元素之前插入一个元素,默认是否
     */
    private boolean insertBefore;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private RichEditorAdapter adapter;
    private List<EContent> items;
    private TextView titleLeft;
    private TextView titleRight;
    private ImageView imageView;

    private String pendingKey;
    private QiNiuUtils uploader;
    private float alpha = 0;
    /**
     * 是否为空
     */
    private boolean emptyFlag = true;

    private ImageView addItemButton;
    private LinearLayout addItemLayout;
    private PopupWindow popupWindow;
    /*传进来的专题类型*/
    private String activityType;
    /**
     * This initial value is replaced in loadActivity by the activity_id extra, which is null when
     * that extra is absent; a null id skips the load.
     */
    private String activityId = "71";
    /*编辑接口返回的专题id,用于提交和预览*/
    private String savedActivityId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_richeditor;
    }

    @Override
    protected void initEventAndData() {
        // initViews must run first because it creates items, adapter and addItemLayout, which
        // loadActivity's callbacks and the check below use.
        initViews();
        loadActivity();
        // The add buttons are wired only if items is still empty when loadActivity returns.
        if (items.size() <= 0) {
            setupAddItemButtons();
        }
    }

    /*设置状态栏颜色*/
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /*加载专题*/
    private void loadActivity() {
        Intent intent = getIntent();
        // The topic type is carried in the intent's MIME type field rather than in an extra, and
        // saveActivitySuc passes it on the same way.
        activityId = intent.getStringExtra("activity_id");
        activityType = intent.getType();
        // Both values must be non-empty; otherwise nothing is requested and the editor opens
        // blank.
        if (!TextUtils.isEmpty(activityType) && !TextUtils.isEmpty(activityId)) {
            ensureUploader();
            // Types "2" and "0" request with "1" and every other type with "0"; for example, type
            // "1" calls activityEdit(id, "0").
            if (activityType.equals("2") || activityType.equals("0")) {
                mPresenter.activityEdit(activityId, "1");
            } else {
                mPresenter.activityEdit(activityId, "0");
            }
        }
    }

    /**
     * 如果items里没包含任何控件则，开启添加控件按钮
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Reads items and addItemLayout, which initViews creates.
        if (items.size() > 0) {
            addItemLayout.setVisibility(View.GONE);
        } else {
            addItemLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupAddItemButtons() {
        addItemLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_additem_txt).setOnClickListener(this);
        findViewById(R.id.iv_additem_img).setOnClickListener(this);
        findViewById(R.id.iv_additem_obj).setOnClickListener(this);
        findViewById(R.id.iv_additem_qrcode).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The add row is hidden before any choice is handled; removeItem and updateTitleState show
        // it again once items is empty.
        addItemLayout.setVisibility(View.GONE);
        int id = v.getId();
        if (id == R.id.iv_additem_txt) {
            openTextEditor(null);
        } else if (id == R.id.iv_additem_img) {
            pickImage();
        } else if (id == R.id.iv_additem_obj) {
            startProjectPicker();
        } else if (id == R.id.iv_additem_qrcode) {
            // A qrcode block needs no picker or editor, so it is appended at once.
            EContent content = new EContent();
            content.setContentType("qrcode");
            items.add(content);
            adapter.notifyDataSetChanged();
        }
    }

    private void startProjectPicker() {
        Intent intent = new Intent(HRichEditorView.this, ATProjectActivity.class);
        startActivityForResult(intent, REQUEST_PICK_PROJECT);
    }

    private void pickImage() {
        /*确保上传工具已初始化*/
        ensureUploader();
        // One photo only, four grid columns, with the camera offered; the result returns under
        // REQUEST_PICK_IMAGE.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setGridColumnCount(4)
                .setShowCamera(true)
                .start(HRichEditorView.this, REQUEST_PICK_IMAGE);
    }

    private void openTextEditor(EContent eContent) {
        Intent intent = new Intent(this, TXTEditorActivity.class);
        if (eContent != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("eContent", eContent);
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, REQUEST_EDIT_TEXT);
    }

    public void onSubmit(View view) {
        submitActivity();
    }

    /*拼接提交的数据结构*/
    private void submitActivity() {
        // Each EContent becomes one HtmlBean in list order, so the order after dragging is the
        // order that is submitted.
        List<SaveActivityBean.HtmlBean> html = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            SaveActivityBean.HtmlBean activityItemBean = new SaveActivityBean.HtmlBean();
            EContent item = items.get(i);
            activityItemBean.setInfo_html(item.getHtml());
            activityItemBean.setText(item.getText());
            activityItemBean.setImg(item.getImageUrl());
            activityItemBean.setItem_content(item.getProject());
            // img and txt both map to type "0" and qrcode to "3", while obj keeps its own objType;
            // any other contentType leaves type unset.
            switch (item.getContentType()) {
                case "img":
                    activityItemBean.setType("0");
                    break;
                case "obj":
                    activityItemBean.setType(item.getObjType());
                    break;
                case "txt":
                    activityItemBean.setType("0");
                    break;
                case "qrcode":
                    activityItemBean.setType("3");
                    break;
                default:
                    break;
            }
            html.add(activityItemBean);
        }
        SaveActivityBean activityBean = new SaveActivityBean();
        // savedActivityId is set only by activityEditSuc, so it stays null if no topic was loaded.
        activityBean.setActivity(savedActivityId);
        activityBean.setHtml(html);
        try {
            JSONObject jsonObject = new JSONObject();
            Gson gson = new Gson();
            // The Gson output is stored as a string value, so the body is an object whose info
            // field holds escaped JSON text rather than a nested object.
            jsonObject.put("info", gson.toJson(activityBean));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            mPresenter.saveActivity(requestBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void pickPhotos() {
        // Allows up to 20 photos under REQUEST_PICK_PHOTOS.
        PhotoPicker.builder()
                .setPhotoCount(20)
                .setGridColumnCount(4)
                .setShowCamera(true)
                .start(HRichEditorView.this, REQUEST_PICK_PHOTOS);
    }

    private void initViews() {
        titleRight = findViewById(R.id.tv_title_right);
        addItemButton = findViewById(R.id.iv_add_item_ll);
        addItemLayout = findViewById(R.id.ll_add_item);
        addItemButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(addItemButton);
                }
            }
        });
        recyclerView = findViewById(R.id.rv_itemlist);
        layoutManager = new LinearLayoutManager(HRichEditorView.this) {
            /**
             * 禁止recycleView滚动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // items is the adapter's backing list; each later change to it needs notifyDataSetChanged
        // before it appears on screen.
        items = new ArrayList<>();
        adapter = new RichEditorAdapter(HRichEditorView.this, items);
        recyclerView.setAdapter(adapter);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter, recyclerView);
        // Declared final so the drag listener below can call startDrag on it.
        final ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        //添加拖动回调
        adapter.setOnItemEventListener(new RichEditorAdapter.OnItemEventListener() {

            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder, int position) {
                touchHelper.startDrag(viewHolder);
            }

            @Override
            public void onItemDelete(View clickedView, int position) {
                removeItem(position);
            }
        });
        adapter.setOnAddProjectListener(new RichEditorAdapter.OnAddProjectListener() {
            @Override
            public void onAddProject() {
                onAddProjectClick();
            }
        });
        adapter.setOnItemTypeSelectListener(new RichEditorAdapter.OnItemTypeSelectListener() {

            @Override
            public void onItemTypeSelected(String type, int position, boolean insertBefore) {
                // Stored for the handle result methods, which read it when the picker or editor
                // returns.
                HRichEditorView.this.insertBefore = insertBefore;
                EContent content = new EContent();
                // Only the qrcode case uses content. img, txt and obj open a picker or editor, and
                // the result handlers build their own item. video only sets the type and adds
                // nothing.
                switch (type) {
                    case "img":
                        content.setContentType("img");
                        pickImage();
                        break;
                    case "video":
                        content.setContentType("video");
                        break;
                    case "txt":
                        content.setContentType("txt");
                        openTextEditor(null);
                        break;
                    case "obj":
                        content.setContentType("obj");
                        startProjectPicker();
                        break;
                    case "qrcode":
                        content.setContentType("qrcode");
                        // Inserted at the adapter's edit position, which must lie between 0 and
                        // items.size() or List.add throws IndexOutOfBoundsException.
                        items.add(adapter.getCurrentEditPosition(), content);
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                }

            }
        });
    }

    private void removeItem(int position) {
        // position must index an existing item.
        items.remove(position);
        adapter.notifyDataSetChanged();
        if (items.size() <= 0) {
            addItemLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onAddProjectClick() {
        startProjectPicker();
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            handlePhotoResult(data);
        } else if (requestCode == REQUEST_REPLACE_IMAGE && resultCode == RESULT_OK) {//更换图片会走这里
            // Only the first picked path is used. The item at the edit position gets the local URI
            // now and its remote URL when the upload succeeds.
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null && photos.size() > 0) {
                Uri uri = Uri.fromFile(new File(photos.get(0)));
                int currentEditPosition = adapter.getCurrentEditPosition();
                items.get(currentEditPosition).setImageUri(uri);
                uploadImage(uri);
            }
        } else if (requestCode == REQUEST_EDIT_TEXT && resultCode == REQUEST_EDIT_TEXT) {
            handleTextResult(data);
        } else if (requestCode == REQUEST_PICK_PROJECT && resultCode == RESULT_OK) {
            handleProjectResult(data);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(data);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
        // Runs after every result, including cancelled ones, so the title and add row match items.
        updateTitleState();
    }

    private void handleProjectResult(Intent data) {
        if (data != null) {
            // Example with three items and edit position 1: without insertBefore, item 1 gets the
            // new project; with insertBefore, the new item goes to index 1 and the old one shifts
            // to 2; with position -1 and no insertBefore, it is appended as the fourth item.
            int currentEditPosition = adapter.getCurrentEditPosition();
            ActivityProjectBean bean = data.getParcelableExtra("project");
            //保持排序不变，替换某个元素
            if (!insertBefore) {
                // 如果位置有效，说明更新已有的项目,否则新增项目
                if (currentEditPosition >= 0 && currentEditPosition < items.size()) {
                    EContent content = items.get(currentEditPosition);
                    content.setProject(bean);
                    // submitActivity sends objType as the item's type.
                    content.setObjType(bean.getType());
                } else {
                    items.add(createProjectItem(bean));
                }
            } else {//在第 currentEditPosition处添加一个
                items.add(currentEditPosition, createProjectItem(bean));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    private EContent createProjectItem(ActivityProjectBean bean) {
        EContent content = new EContent();
        content.setContentType("obj");
        content.setProject(bean);
        content.setObjType(bean.getType());
        return content;
    }

    private void handleTextResult(Intent data) {
        // A returned EContent replaces the item at the edit position whatever insertBefore holds,
        // so that position must be valid.
        EContent e = data.getParcelableExtra("eContent");
        String html = data.getStringExtra("html");
        int currentEditPosition = adapter.getCurrentEditPosition();
        if (e != null) {
            items.remove(currentEditPosition);
            items.add(currentEditPosition, e);
        } else if (!TextUtils.isEmpty(html)) {
            // 保持顺序不变，替换某一个
            if (!insertBefore) {
                // 如果位置有效，说明更新已有文字,否则增加文字
                if (currentEditPosition >= 0 && currentEditPosition < items.size()) {
                    EContent content = items.get(currentEditPosition);
                    // text keeps the plain text from Html.fromHtml and html keeps the markup; both
                    // are submitted.
                    content.setText(Html.fromHtml(html).toString());
                    content.setHtml(html);
                } else {
                    items.add(createTextItem(html));
                }
            } else {//在第 currentEditPosition处添加一个
                items.add(currentEditPosition, createTextItem(html));
            }
        }
        // Also runs when neither extra is present, in which case items is unchanged.
        adapter.notifyDataSetChanged();
    }

    @NonNull
    private EContent createTextItem(String html) {
        EContent content = new EContent();
        // An empty html gives an item with empty text and no html set.
        if (!TextUtils.isEmpty(html)) {
            content.setText(Html.fromHtml(html).toString());
            content.setHtml(html);
        } else {
            content.setText("");
        }
        content.setContentType("txt");
        return content;
    }

    private void handlePhotoResult(Intent data) {
        int currentEditPosition = adapter.getCurrentEditPosition();
        EContent e;
        // Only the first selected path is used, even if more were returned.
        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (photos != null && photos.size() > 0) {
            Uri uri = Uri.fromFile(new File(photos.get(0)));
            //保持顺序不变，替换某一个
            if (!insertBefore) {
                // 如果位置有效，说明更新已有图片,否则增加图片
                if (currentEditPosition >= 0 && currentEditPosition < items.size()) {
                    e = items.get(currentEditPosition);
                    e.setImageUri(uri);
                } else {
                    e = createImageItem(uri);
                    items.add(e);
                }
            } else {//在第 currentEditPosition处添加一个
                e = createImageItem(uri);
                items.add(currentEditPosition, e);
            }
            // The upload starts after the item is placed, because setImageUrl looks the item up by
            // edit position, or by last index, when the upload succeeds.
            uploadImage(uri);
        }
    }

    @NonNull
    private EContent createImageItem(Uri uri) {
        EContent e;
        e = new EContent();
        e.setContentType("img");
        e.setImageUri(uri);
        return e;
    }

    /**
     * 根据是否有内容更新标题栏和添加按钮的状态
     */
    private void updateTitleState() {
        // Once items is non-empty, emptyFlag and the enabled title button are set. The else branch
        // only shows the add row and does not reset them.
        if (items.size() > 0) {
            emptyFlag = false;
            titleRight.setEnabled(true);
            titleRight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            addItemLayout.setVisibility(View.GONE);
        } else {
            addItemLayout.setVisibility(View.VISIBLE);
        }
    }

    /*初始化七牛*/
    private void ensureUploader() {
        // Creates a single uploader lazily. uploadImage uses it without checking, so this must run
        // before an upload.
        if (uploader == null) {
            uploader = new QiNiuUtils();
        }
    }

    private void uploadImage(Uri uri) {
        // 上传
        String visiblePath = uri.getPath();
        ArrayList<String> strings = new ArrayList<>();
        strings.add(visiblePath);
        uploader.putImgs(strings, QiNiuImagePath.ACTIVITY, new QiNiuUtils.QiNiuCallback() {

            @Override
            public void onSuccess(@NotNull List<String> list) {
                // Only the first returned path is used, converted by SystemUtil.getQiNiuImgPath
                // before being stored.
                if (list != null && list.size() > 0) {
                    String qiNiuImgPath = SystemUtil.getQiNiuImgPath(list.get(0));
                    setImageUrl(qiNiuImgPath);
                }
            }

            @Override
            public void onError(@Nullable String error) {
                ToastUtil.shortShow("图片上传失败");
            }
        });
    }

    /**
     * @param url 上传之后的链接
     */
    private void setImageUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The position is read when the upload finishes, not when it began.
            int position = adapter.getCurrentEditPosition();
            // An invalid edit position means the image was appended, so it is the last item.
            if (position < 0 || position >= items.size()) {
                // For example, with four items and position -1 the URL goes to index 3.
                position = items.size() - 1;
            }
            items.get(position).setImageUrl(url);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.shortShow("上传失败");
        }
    }

    private void handleCropResult(@NonNull Intent result) {
        // The cropped image is uploaded straight from UCrop's output URI.
        final Uri resultUri = UCrop.getOutput(result);
        uploadImage(resultUri);
    }

    private void handleCropError(@NonNull Intent result) {
        // Shows the crop error message when UCrop supplies one; otherwise nothing happens.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ToastUtil.shortShow(cropError.getMessage());
        }
    }

    /*保存成功之后跳转到预览页*/
    @Override
    public void saveActivitySuc(Object obj) {
        // The preview gets savedActivityId, the fixed BUTTON_URL, copy "0", and the topic type
        // passed back in the MIME type field.
        if (obj != null) {
            Intent intent = new Intent(HRichEditorView.this, ATPreviewActivity.class);
            intent.putExtra("activity_id", savedActivityId);
            intent.putExtra("url", ATPreviewActivity.BUTTON_URL);
            intent.putExtra("copy", "0");
            intent.setType(activityType);
            startActivity(intent);
        }
    }

    @Override
    public void activityEditSuc(SaveActivityBean obj) {
        if (obj != null) {
            /*这个地方是调用的编辑专题的结果，把专题的html尽数转换到界面上来*/
            savedActivityId = obj.getActivity();
            List<SaveActivityBean.HtmlBean> html = obj.getHtml();
            if (html != null && html.size() > 0) {
                for (int i = 0; i < html.size(); i++) {
                    SaveActivityBean.HtmlBean htmlBean = html.get(i);
                    EContent content = new EContent();
                    content.setText(htmlBean.getText());
                    content.setHtml(htmlBean.getInfo_html());
                    content.setImageUrl(htmlBean.getImg());
                    // Type "0" maps back to img, "1" and "2" to obj with that same string as
                    // objType, and "3" to qrcode. Because submitActivity also sends text blocks as
                    // "0", they reload as img with their text and html kept.
                    switch (htmlBean.getType()) {
                        case "0":
                            content.setContentType("img");
                            break;
                        case "1":
                            content.setContentType("obj");
                            content.setObjType(htmlBean.getType());
                            content.setProject(htmlBean.getItem_content());
                            break;
                        case "2":
                            content.setContentType("obj");
                            content.setObjType(htmlBean.getType());
                            content.setProject(htmlBean.getItem_content());
                            break;
                        case "3":
                            content.setContentType("qrcode");
                            break;
                        default:
                            break;
                    }
                    // Loaded items are appended to whatever items already holds.
                    items.add(content);
                }
            }
            // Sets the title and add-row state before the adapter redraws.
            updateTitleState();
            adapter.notifyDataSetChanged();
        }

    }


}
