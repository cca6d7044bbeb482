/*
 * Shows picture books as rows with a rounded cover image and a title. setDatas supplies the list.
 * A tap anywhere on a row's container reports that row's position through the optional listener,
 * leaving the host to decide what to open.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.PictureBookItemEntity;

import java.util.List;

public class PictureBookListAdapter extends RecyclerView.Adapter<PictureBookListAdapter.PictureItemHolder> {

    Context context;
    ImageLoader mImageLoader;
    /**
     * Null until setDatas; getItemCount reports 0 for null so that no row is bound early.
     */
    List<PictureBookItemEntity> datas;

    public PictureBookListAdapter(Context context,ImageLoader mImageLoader) {
        this.context = context;
        this.mImageLoader=mImageLoader;
    }

    @NonNull
    @Override
    public PictureItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture_book, parent, false);
        return new PictureItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureItemHolder holder, int position) {
        // The cover is loaded from getImage with a cross-fade and a corner radius of 45.
        mImageLoader.loadImage(context, ImageConfigImpl.builder().isCrossFade(true).imageRadius(45).url(datas.get(position).getImage()).imageView(holder.iv_picture_pic).build());
        holder.tv_picture_name.setText(datas.get(position).getTitle());
        // The click reports the position this row was bound with, and nothing happens if no
        // listener has been set.
        holder.rl_main.setOnClickListener(view->{
                if (onValue2JumpListener != null) {
                    onValue2JumpListener.onItemJumpClick(position);
                }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }


    class PictureItemHolder extends RecyclerView.ViewHolder {
        TextView tv_picture_name;
        ImageView iv_picture_pic,iv_star_one,iv_star_two,iv_star_three;
        RelativeLayout rl_main;

        /**
         * Besides the name and cover, the holder also looks up three star views, which this bind
         * step leaves as the layout defines them.
         */
        PictureItemHolder(View view) {
            super(view);
            rl_main=view.findViewById(R.id.rl_main);
            tv_picture_name = view.findViewById(R.id.tv_picture_name);
            iv_picture_pic = view.findViewById(R.id.iv_picture_pic);
            iv_star_one = view.findViewById(R.id.iv_star_one);
            iv_star_two = view.findViewById(R.id.iv_star_two);
            iv_star_three = view.findViewById(R.id.iv_star_three);
        }
    }

    /**
     * Stores the list reference as given and refreshes all rows.
     */
    public void setDatas(List<PictureBookItemEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private OnValue2JumpListener onValue2JumpListener;

    /**
     * Only the last listener set is called; passing null makes row taps do nothing.
     */
    public void setOnItemJumpListener(OnValue2JumpListener l) {

        onValue2JumpListener = l;
    }

    public interface OnValue2JumpListener {

        void onItemJumpClick(int position);

    }
}
