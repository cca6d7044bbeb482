/*
 * Shows a scrolling grid of about items, each with a title and a rounded thumbnail. A tap on the
 * thumbnail opens HomePicVideoActivity with a mode flag and the item's file and title. The host
 * passes in the list through setData, and the adapter keeps that list. From the list,
 * getItemViewType parses each item's type string to an int. onCreateViewHolder and
 * onBindViewHolder both branch on that same int, so a row always gets the holder class that its
 * bind branch casts to.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.activity.HomePicVideoActivity;
import com.mivetia.android.pad.mvp.ui.entity.AboutEntity;

import java.util.List;

/**
 * Lists the about items. The numeric type string of each item picks the row. TYPE_VIDEO gets the
 * play layout and opens HomePicVideoActivity as a video. Every other value gets the plain image
 * layout and opens it as an image.
 */
public class HomeAboutYiYiAdapter extends RecyclerView.Adapter {
    /**
     * The only view type that is matched explicitly: an item whose type string parses to 1 takes
     * the video branch in both create and bind.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMG = 2;
    private Context mContext;
    private LayoutInflater inflater;
    private ImageLoader mImageLoader;
    /**
     * Stays null until setData is called; getItemCount reports 0 while it is null, so no bind
     * reads it before then.
     */
    private List<AboutEntity> mData;

    public HomeAboutYiYiAdapter(Context context, ImageLoader imageLoader) {
        this.mContext = context;
        this.mImageLoader = imageLoader;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object rather than a copy, so changes the caller makes to it later
     * appear only after another notify call.
     */
    public void setData(List<AboutEntity> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // viewType is the value returned by getItemViewType, so a type string of "1" inflates the
        // play layout, while "2", "0" or "7" all fall through to the image layout.
        switch (viewType) {
            case TYPE_VIDEO:
                view = inflater.inflate(R.layout.item_about_yiyi_img_play, parent, false);
                // Both holder classes look up item_about_img and item_about_title, so each of the
                // two layouts must define both ids or the bind step gets null views.
                holder = new VedioHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.item_about_yiyi_img, parent, false);
                holder = new ImgHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the same item, which keeps the cast below in line with the
        // holder class created for this view type.
        switch (getItemViewType(position)) {
            case TYPE_VIDEO:
                VedioHolder vedioHolder = (VedioHolder) holder;
                vedioHolder.item_about_title.setText(mData.get(position).getTitle());
                // The thumbnail comes from getImage with a corner radius of 45 and a cross-fade,
                // while the click below sends getFile, so the preview and the opened media can be
                // different resources.
                mImageLoader.loadImage(mContext, ImageConfigImpl.builder().imageRadius(45).isCrossFade(true).url(mData.get(position).getImage()).imageView(vedioHolder.item_about_img).build());
                // The item is looked up by the bound position when the tap happens, so it reads
                // whatever the current list holds at that index.
                vedioHolder.item_about_img.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, HomePicVideoActivity.class).putExtra("type", "video");
                    intent.putExtra("url", mData.get(position).getFile());
                    intent.putExtra("title", mData.get(position).getTitle());
                    ArmsUtils.startActivity(intent);
                });
                break;
            default:
                ImgHolder imgHolder = (ImgHolder) holder;
                imgHolder.item_about_title.setText(mData.get(position).getTitle());
                mImageLoader.loadImage(mContext, ImageConfigImpl.builder().imageRadius(45).isCrossFade(true).url(mData.get(position).getImage()).imageView(imgHolder.item_about_img).build());
                imgHolder.item_about_img.setOnClickListener(v -> {
                    // Same extras as the video branch except that "type" is "img", which is how
                    // the opened screen can tell the two kinds apart.
                    Intent intent = new Intent(mContext, HomePicVideoActivity.class).putExtra("type", "img");
                    intent.putExtra("url", mData.get(position).getFile());
                    intent.putExtra("title", mData.get(position).getTitle());
                    ArmsUtils.startActivity(intent);
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type string must hold a decimal integer; a null or non-numeric value makes
        // Integer.parseInt throw NumberFormatException during layout.
        return Integer.parseInt(mData.get(position).getType());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ImgHolder extends RecyclerView.ViewHolder {
        private ImageView item_about_img;
        private TextView item_about_title;

        public ImgHolder(View itemView) {
            super(itemView);
            item_about_img = itemView.findViewById(R.id.item_about_img);
            item_about_title = itemView.findViewById(R.id.item_about_title);
        }
    }

    public static class VedioHolder extends RecyclerView.ViewHolder {
        private ImageView item_about_img;
        private TextView item_about_title;

        public VedioHolder(View itemView) {
            super(itemView);
            item_about_img = itemView.findViewById(R.id.item_about_img);
            item_about_title = itemView.findViewById(R.id.item_about_title);
        }
    }
}
