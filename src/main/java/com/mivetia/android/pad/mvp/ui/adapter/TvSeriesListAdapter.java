/*
 * Shows a list of series entries as image tiles inflated from item_tv, each with a rounded picture
 * and a "new" marker, and reports taps by position. setDatas supplies the list and refreshes every
 * row; with no list set, the adapter has no rows. Taps go to the listener given to
 * setOnItemJumpListener, if one is set when the tile is tapped.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.TvItemSubEntity;

import java.util.List;

/**
 * 电视剧Adapter
 **/
public class TvSeriesListAdapter extends RecyclerView.Adapter<TvSeriesListAdapter.TvSeriesItemHolder>{
    Context context;
    ImageLoader mImageLoader;
    /**
     * Holds the caller's list by reference, so edits made to it elsewhere show only after another
     * setDatas or notify call.
     */
    List<TvItemSubEntity> datas;

    public TvSeriesListAdapter(Context context, ImageLoader mImageLoader){
        this.context=context;
        this.mImageLoader = mImageLoader;
    }

    @Override
    public TvSeriesItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_tv,parent, false);
        return new TvSeriesItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final TvSeriesItemHolder holder, final int position) {
        mImageLoader.loadImage(context, ImageConfigImpl
                .builder()
                .isCrossFade(true)
                .imageRadius(45)
                .url(datas.get(position).getImage())
                .imageView(holder.iv_tv_pic)
                .build());
        // The marker shows only when is_new is exactly the string "1"; any other value hides it,
        // and a null value throws. Both branches set visibility because recycled holders keep the
        // previous row's state.
        if(datas.get(position).getIs_new().equals("1")){
            holder.iv_tv_new.setVisibility(View.VISIBLE);
        }else{
            holder.iv_tv_new.setVisibility(View.GONE);
        }
        // The whole tile is the tap target, and the listener is looked up when the tap happens.
        holder.rl_tv_item.setOnClickListener(v -> {
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas!=null?datas.size():0;
    }

    class TvSeriesItemHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_tv_item;
        ImageView iv_tv_pic;
        ImageView iv_tv_new;

        public TvSeriesItemHolder(View itemView){
            super(itemView);
            rl_tv_item=itemView.findViewById(R.id.rl_tv_item);
            iv_tv_pic=itemView.findViewById(R.id.iv_tv_pic);
            iv_tv_new=itemView.findViewById(R.id.iv_tv_new);
        }
    }

    /**
     * Stores the given list itself and redraws all tiles; null leaves zero rows.
     */
    public void setDatas(List<TvItemSubEntity> datas){
      this.datas=datas;
      notifyDataSetChanged();
    }

    /**
     * Stays null until setOnItemJumpListener is called, and while it is null, taps are dropped.
     */
    private OnValue2JumpListener onValue2JumpListener;

    public void setOnItemJumpListener(OnValue2JumpListener jumpListener) {
        onValue2JumpListener = jumpListener;
    }

    public interface OnValue2JumpListener {
        void onItemJumpClick(int position);
    }

}
