/*
 * Shows one poster image per page of a ViewPager, loading each image from its entity's URL. Each
 * page's view is its own key object: instantiateItem inflates the page and adds it, destroyItem
 * removes it, and isViewFromObject compares by identity. A tap on a poster reports its page index
 * to the optional listener.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.PosterEntity;

import java.util.List;

/**
 * 推荐有礼海报Adapter（ViewPager），每页一张海报图 poster_img
 **/
public class PosterListAdapter extends PagerAdapter {
    Context context;
    ImageLoader mImageLoader;
    /**
     * Null until setDatas is called, so getCount returns 0.
     */
    List<PosterEntity> datas;

    public PosterListAdapter(Context context, ImageLoader mImageLoader) {
        this.context = context;
        this.mImageLoader = mImageLoader;
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned by instantiateItem is the page view itself, so identity is enough
        // here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without attaching, then added explicitly below, because a PagerAdapter must add
        // its own page views.
        View view = LayoutInflater.from(context).inflate(R.layout.item_poster, container, false);
        ImageView iv_poster = view.findViewById(R.id.iv_poster);
        // The image is fetched asynchronously with cross-fade from the poster_img URL of the
        // entity at this position.
        mImageLoader.loadImage(context, ImageConfigImpl
                .builder()
                .isCrossFade(true)
                .url(datas.get(position).getPoster_img())
                .imageView(iv_poster)
                .build());
        // position is captured when the page is created; a tap reports that index.
        iv_poster.setOnClickListener(v -> {
            // Taps before a listener is set are ignored.
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view added in instantiateItem, so removing it undoes that add.
        container.removeView((View) object);
    }

    /**
     * Stores the given list as is and refreshes the pages.
     */
    public void setDatas(List<PosterEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * There is only one listener; each call to the setter replaces the previous one.
     */
    private OnValue2JumpListener onValue2JumpListener;

    public void setOnItemJumpListener(OnValue2JumpListener jumpListener) {
        onValue2JumpListener = jumpListener;
    }

    public interface OnValue2JumpListener {
        void onItemJumpClick(int position);
    }
}
