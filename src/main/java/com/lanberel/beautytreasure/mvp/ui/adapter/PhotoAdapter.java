/*
 * Shows picked photo paths as thumbnails followed by an add tile, with at most nine items in all.
 * getItemCount and getItemViewType together set the layout: the cell just past the last path is
 * the add tile, unless nine paths already fill every slot. Clicks on the add tile and on a photo
 * go to onItemViewClick, and clicks on the close icon go to onItemCloseViewClick. Each carries the
 * position captured when the row was bound.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.ArrayList;

import me.iwf.photopicker.utils.AndroidLifecycleUtils;

/**
 * 图片列表适配器
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the tile that starts adding a photo; no path stands behind it.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;

    private LayoutInflater inflater;
    private Context mContext;
    private OmAlbumItemClickLisenter mItemClickLisenter;

    /**
     * Upper bound on shown items, add tile included; getItemCount repeats the same nine as a
     * literal.
     */
    public static final int MAX = 9;
    /**
     * Replaced by the constructor's list, which is held by reference, so the caller's later
     * changes to it appear after the next refresh.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();

    public PhotoAdapter(Context context, ArrayList<String> paths) {
        photoPaths = paths;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            final View itemView = inflater.inflate(R.layout.item_add, parent, false);
            final PhotoAddViewHolder holder = new PhotoAddViewHolder(itemView);
            return holder;
        } else {
            final View itemView = inflater.inflate(R.layout.adapter_picker_item_photo, parent, false);
            final PhotoViewHolder holder = new PhotoViewHolder(itemView);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The add tile's listener is attached even with no listener registered and checks for one
        // at click time. The photo listeners below are attached only if one is already set, so a
        // listener registered later reaches photos only after they are bound again.
        if (getItemViewType(position) == TYPE_ADD) {
            ((PhotoAddViewHolder) holder).mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickLisenter != null) {
                        mItemClickLisenter.onItemViewClick(v, position);
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_PHOTO) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            if (mItemClickLisenter != null) {
                photoViewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickLisenter.onItemViewClick(v, position);
                    }
                });

                photoViewHolder.vSelected.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemClickLisenter.onItemCloseViewClick(view, position);
                    }
                });
            }
            // Positions reaching here are always below the path count, because the first index
            // past the paths is either the add tile or beyond the item count.
            final String path = photoPaths.get(position).trim();
            // The load is skipped when the photo picker library says the view's context cannot
            // take an image load; the view then keeps what it last showed.
            if (AndroidLifecycleUtils.canLoadImage(photoViewHolder.ivPhoto.getContext())) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop()
                        .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp);

                // Loads center-cropped, first showing a thumbnail at a tenth of full size, with a
                // placeholder while loading and a broken-image icon on error.
                Glide.with(mContext)
                        .load(SystemUtil.getImageUrl(path, 1, 100))
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(photoViewHolder.ivPhoto);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 paths give 4 items with the add tile last, 8 paths give 9, and 9 or more
        // paths also give 9, all of them photos.
        int count = photoPaths.size() + 1;
        //最多9张
        if (count > MAX) {
            count = 9;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With 8 paths, position 8 equals the size and is not 9, so it is the add tile. With 9
        // paths, position 9 is never asked for, so no add tile shows.
        return (position == photoPaths.size() && position != MAX) ? TYPE_ADD : TYPE_PHOTO;
    }

    public static class PhotoAddViewHolder extends RecyclerView.ViewHolder {
        private View mItemView;

        public PhotoAddViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        private ImageView vSelected;
        private View mItemView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            vSelected = (ImageView) itemView.findViewById(R.id.v_selected);
        }

    }

    public void setItemClickLisenter(OmAlbumItemClickLisenter itemClickLisenter){
        this.mItemClickLisenter = itemClickLisenter;
    }
    /**
     * Positions passed here are those captured when the row was bound, not looked up at click
     * time.
     */
    public interface OmAlbumItemClickLisenter{
        void onItemViewClick(View view, int position);
        void onItemCloseViewClick(View view, int position);
    }
}
