/*
 * Lists spoken-practice entries in a RecyclerView. Each row shows an image, the English title and
 * a date. Two badges appear only when the entry's string flags equal "1". setDatas gives the list,
 * and a tap on a row forwards its position to the optional listener.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.SpokenDailyItemEntity;

import java.util.List;

public class SpokenDailyListAdapter extends RecyclerView.Adapter<SpokenDailyListAdapter.SpokenItemHolder> {

    Context context;
    ImageLoader mImageLoader;
    /**
     * Null until setDatas is called; getItemCount maps null to an empty list.
     */
    List<SpokenDailyItemEntity> datas;

    public SpokenDailyListAdapter(Context context, ImageLoader mImageLoader) {
        this.context = context;
        this.mImageLoader = mImageLoader;
    }

    @NonNull
    @Override
    public SpokenItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spoken, parent, false);
        return new SpokenItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpokenItemHolder holder, int position) {
        // Unlike the other list adapters here, no corner radius is set, so the image is loaded
        // with a cross-fade only.
        mImageLoader.loadImage(context, ImageConfigImpl.builder().isCrossFade(true).url(datas.get(position).getList_image()).imageView(holder.iv_spoken_img).build());
        // Only the exact string "1" shows the status badge; "0", "true" or an empty string hide
        // it. A null flag makes equals throw NullPointerException because the call is made on the
        // flag itself.
        if (datas.get(position).getIs_spoken().equals("1")) {
            holder.iv_spoken_status.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden badge takes up no space. Setting visibility
            // in both branches also resets recycled rows that showed the badge before.
            holder.iv_spoken_status.setVisibility(View.GONE);
        }
        // Same rule as the status badge: the "new" badge is visible only for the exact string "1",
        // and a null value throws.
        if (datas.get(position).getIs_news().equals("1")) {
            holder.iv_spoken_new.setVisibility(View.VISIBLE);
        } else {
            holder.iv_spoken_new.setVisibility(View.GONE);
        }
        // The row shows the English title and the app date string as given.
        holder.tv_spoken_name.setText(datas.get(position).getTitle_en());
        holder.tv_spoken_time.setText(datas.get(position).getApp_date());

        // A tap on the whole row container sends the bound position to the listener if one is set;
        // otherwise the tap is ignored.
        holder.ll_main.setOnClickListener(view -> {
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }


    class SpokenItemHolder extends RecyclerView.ViewHolder {
        TextView tv_spoken_name, tv_spoken_time;
        LinearLayout ll_main;
        ImageView iv_spoken_new, iv_spoken_status, iv_spoken_img;

        SpokenItemHolder(View view) {
            super(view);
            ll_main = view.findViewById(R.id.ll_main);
            iv_spoken_img = view.findViewById(R.id.iv_spoken_img);
            iv_spoken_status = view.findViewById(R.id.iv_spoken_status);
            tv_spoken_name = view.findViewById(R.id.tv_spoken_name);
            tv_spoken_time = view.findViewById(R.id.tv_spoken_time);
            iv_spoken_new = view.findViewById(R.id.iv_spoken_new);
        }
    }

    /**
     * Keeps the caller's list itself and rebinds all rows.
     */
    public void setDatas(List<SpokenDailyItemEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private OnValue2JumpListener onValue2JumpListener;

    /**
     * A single listener is held; a later call replaces it, and null disables row taps.
     */
    public void setOnItemJumpListener(OnValue2JumpListener l) {
        onValue2JumpListener = l;
    }

    public interface OnValue2JumpListener {
        void onItemJumpClick(int position);
    }
}
