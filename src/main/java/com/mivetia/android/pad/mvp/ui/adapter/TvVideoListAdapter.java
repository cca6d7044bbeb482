/*
 * Lists short videos as rows inflated from item_tv_video: a rounded cover image, a "new" marker,
 * and two text lines filled from title_en and title_ch. The host provides the list through
 * setDatas, which refreshes all rows, and receives taps as positions through the listener set with
 * setOnItemJumpListener. With no list set, the adapter has no rows.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.TvVideoItemEntity;

import java.util.List;

/**
 * 微视频列表Adapter
 **/
public class TvVideoListAdapter extends RecyclerView.Adapter<TvVideoListAdapter.VideoItemHolder>{
    Context context;
    ImageLoader mImageLoader;
    /**
     * Kept by reference, so later changes to the caller's list need another setDatas or notify
     * call to show.
     */
    List<TvVideoItemEntity> datas;

    public TvVideoListAdapter(Context context, ImageLoader mImageLoader){
        this.context=context;
        this.mImageLoader = mImageLoader;
    }

    @Override
    public VideoItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_tv_video,parent, false);
        return new VideoItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoItemHolder holder, final int position) {
        mImageLoader.loadImage(context, ImageConfigImpl
                .builder()
                .isCrossFade(true)
                .imageRadius(45)
                .url(datas.get(position).getImage())
                .imageView(holder.iv_video_img)
                .build());
        // is_news must equal "1" exactly to show the marker; other values hide it and null throws.
        // Both states are set because holders are reused across rows.
        if(datas.get(position).getIs_news().equals("1")){
            holder.iv_video_new.setVisibility(View.VISIBLE);
        }else{
            holder.iv_video_new.setVisibility(View.GONE);
        }
        holder.tv_video_name.setText(datas.get(position).getTitle_en());
        // tv_video_time is filled from title_ch, not from any time field.
        holder.tv_video_time.setText(datas.get(position).getTitle_ch());
        // The whole row is the tap target; the listener is read at tap time, so a null listener
        // just drops the tap.
        holder.ll_main.setOnClickListener(v -> {
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas!=null?datas.size():0;
    }

    class VideoItemHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_main;
        ImageView iv_video_img;
        TextView tv_video_name;
        TextView tv_video_time;
        ImageView iv_video_new;

        public VideoItemHolder(View itemView){
            super(itemView);
            ll_main=itemView.findViewById(R.id.ll_main);
            iv_video_img=itemView.findViewById(R.id.iv_video_img);
            tv_video_name=itemView.findViewById(R.id.tv_video_name);
            tv_video_time=itemView.findViewById(R.id.tv_video_time);
            iv_video_new=itemView.findViewById(R.id.iv_video_new);
        }
    }

    /**
     * Replaces the list and redraws every row; null gives zero rows.
     */
    public void setDatas(List<TvVideoItemEntity> datas){
      this.datas=datas;
      notifyDataSetChanged();
    }

    private OnValue2JumpListener onValue2JumpListener;

    public void setOnItemJumpListener(OnValue2JumpListener jumpListener) {
        onValue2JumpListener = jumpListener;
    }

    public interface OnValue2JumpListener {
        void onItemJumpClick(int position);
    }

}
