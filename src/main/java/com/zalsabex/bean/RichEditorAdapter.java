/*
 * Binds a list of EContent blocks to rows that show one content view per type, plus edit, insert,
 * delete and drag controls. The list belongs to the caller and onItemMove reorders it in place, so
 * the order shown after a drag is the list's own order. Edit, insert and project clicks store the
 * row's position in mCurrentEditPosition before calling out. A listener that opens another screen
 * can later read getCurrentEditPosition to learn where the returned content belongs. Drag starts
 * and deletes go to OnItemEventListener. No listener is required, and each call checks for null
 * first.
 */
package com.zalsabex.bean;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityProjectBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.Collections;
import java.util.List;

/**
 * The blocks of HRichEditorView. Each block shows its content and offers edit (replace it), insert
 * (a new block before it), delete and a drag handle. The position of the last block acted on is
 * the current edit position, where HRichEditorView puts what the child screen returns.
 */
public class RichEditorAdapter extends RecyclerView.Adapter<RichEditorAdapter.ItemHolder> {

    /**
     * Labels shown in the insert dialog. Index i here stands for TYPES[i], so the two arrays must
     * keep the same order and length.
     */
    private static final String[] TYPE_NAMES = {"文字", "图片", "项目", "二维码"};
    /**
     * Type codes compared with EContent.getContentType when binding; the insert dialog passes
     * TYPES[which] on to the listener.
     */
    private static final String[] TYPES = {"txt", "img", "obj", "qrcode"};

    private final Context mContext;
    /**
     * The caller's own list, not a copy. Changes made outside the adapter show only after a notify
     * call.
     */
    private final List<EContent> mItems;
    /**
     * Stays -1 until an edit, insert or project click sets it. Nothing here resets it, so it keeps
     * the last row acted on.
     */
    private int mCurrentEditPosition = -1;

    private OnItemEventListener mOnItemEventListener;
    private OnAddProjectListener mOnAddProjectListener;
    private OnItemTypeSelectListener mOnItemTypeSelectListener;

    public RichEditorAdapter(Context context, List<EContent> items) {
        mContext = context;
        mItems = items;
    }

    public interface OnItemEventListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder, int position);

        void onItemDelete(View clickedView, int position);
    }

    public interface OnAddProjectListener {
        void onAddProject();
    }

    public interface OnItemTypeSelectListener {
        /**
         * insertBefore is true from the insert dialog and false from edit; position is the row's
         * adapter position at click time.
         */
        void onItemTypeSelected(String type, int position, boolean insertBefore);
    }

    public void setOnItemEventListener(OnItemEventListener listener) {
        mOnItemEventListener = listener;
    }

    public void setOnAddProjectListener(OnAddProjectListener listener) {
        mOnAddProjectListener = listener;
    }

    public void setOnItemTypeSelectListener(OnItemTypeSelectListener listener) {
        mOnItemTypeSelectListener = listener;
    }

    public int getCurrentEditPosition() {
        return mCurrentEditPosition;
    }

    /**
     * Moves a block while it is dragged.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps carry the dragged block along and shift each block in between by one
        // place. For example, moving 0 to 2 in [A,B,C] gives [B,A,C] and then [B,C,A]; it is not a
        // single swap of A and C.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mItems, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mItems, i, i - 1);
            }
        }
        // Tells the RecyclerView the row moved, so it animates the row to its new place instead of
        // rebinding everything.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_rich_editor_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final EContent item = mItems.get(position);
        String type = item.getContentType();
        // All four content views are set on every bind because holders are recycled. A type
        // outside TYPES leaves all four hidden.
        holder.tvItemTxt.setVisibility("txt".equals(type) ? View.VISIBLE : View.GONE);
        holder.ivItemImg.setVisibility("img".equals(type) ? View.VISIBLE : View.GONE);
        holder.llItemObj.setVisibility("obj".equals(type) ? View.VISIBLE : View.GONE);
        holder.ivItemQrcode.setVisibility("qrcode".equals(type) ? View.VISIBLE : View.GONE);

        if ("txt".equals(type)) {
            // Stored HTML wins when present; otherwise the plain text is shown as it is.
            holder.tvItemTxt.setText(TextUtils.isEmpty(item.getHtml()) ? item.getText() : Html.fromHtml(item.getHtml()));
        } else if ("img".equals(type)) {
            // A remote image URL is preferred, resolved through SystemUtil.getImageUrl; a local
            // URI is used only when the URL is empty.
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getImageUrl()), holder.ivItemImg);
            } else if (item.getImageUri() != null) {
                holder.ivItemImg.setImageURI(item.getImageUri());
            }
        } else if ("obj".equals(type)) {
            ActivityProjectBean project = item.getProject();
            // With no project chosen yet, the row shows a fixed prompt label instead of a title.
            holder.tvItemObjTitle.setText(project != null ? project.getTitle() : "添加项目");
            holder.llItemObj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so it is still right
                    // after the row has been dragged elsewhere.
                    mCurrentEditPosition = holder.getAdapterPosition();
                    if (mOnAddProjectListener != null) {
                        mOnAddProjectListener.onAddProject();
                    }
                }
            });
        }

        // 编辑：用同类内容替换这一块（二维码没有可编辑的内容）
        holder.tvItemEdit.setVisibility("qrcode".equals(type) ? View.GONE : View.VISIBLE);
        holder.tvItemEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentEditPosition = holder.getAdapterPosition();
                if (mOnItemTypeSelectListener != null) {
                    // Edit passes the block's own type with insertBefore false, so the listener
                    // replaces the block rather than adding one.
                    mOnItemTypeSelectListener.onItemTypeSelected(item.getContentType(), mCurrentEditPosition, false);
                }
            }
        });
        // 插入：在这一块之前加一块，先选类型
        holder.tvItemInsert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the dialog opens; the dialog's choice below reads the field as
                // it stands when the user picks a type.
                mCurrentEditPosition = holder.getAdapterPosition();
                new AlertDialog.Builder(mContext)
                        .setItems(TYPE_NAMES, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (mOnItemTypeSelectListener != null) {
                                    // which is the index of the tapped label, so TYPES[which] is
                                    // the code matching that label.
                                    mOnItemTypeSelectListener.onItemTypeSelected(TYPES[which], mCurrentEditPosition, true);
                                }
                            }
                        }).show();
            }
        });
        holder.ivItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemEventListener != null) {
                    // Delete leaves mCurrentEditPosition alone; taking the block out of the list
                    // is up to the listener.
                    mOnItemEventListener.onItemDelete(v, holder.getAdapterPosition());
                }
            }
        });
        holder.ivItemDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts a drag. Returning false leaves the touch event to the
                // handle's other handlers.
                if (event.getAction() == MotionEvent.ACTION_DOWN && mOnItemEventListener != null) {
                    mOnItemEventListener.onStartDrag(holder, holder.getAdapterPosition());
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero blocks.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Finds every child view once per holder, so a bind only sets visibility, content and click
     * handlers.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView tvItemTxt;
        final ImageView ivItemImg;
        final LinearLayout llItemObj;
        final TextView tvItemObjTitle;
        final ImageView ivItemQrcode;
        final TextView tvItemEdit;
        final TextView tvItemInsert;
        final ImageView ivItemDelete;
        final ImageView ivItemDrag;

        ItemHolder(View itemView) {
            super(itemView);
            tvItemTxt = itemView.findViewById(R.id.tv_item_txt);
            ivItemImg = itemView.findViewById(R.id.iv_item_img);
            llItemObj = itemView.findViewById(R.id.ll_item_obj);
            tvItemObjTitle = itemView.findViewById(R.id.tv_item_obj_title);
            ivItemQrcode = itemView.findViewById(R.id.iv_item_qrcode);
            tvItemEdit = itemView.findViewById(R.id.tv_item_edit);
            tvItemInsert = itemView.findViewById(R.id.tv_item_insert);
            ivItemDelete = itemView.findViewById(R.id.iv_item_delete);
            ivItemDrag = itemView.findViewById(R.id.iv_item_drag);
        }
    }
}
