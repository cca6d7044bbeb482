/*
 * Fills a RecyclerView with course records. Each row shows a tag, a rounded lesson image loaded
 * through the injected ImageLoader, the lesson name, a unit and chapter line, and the course time.
 * setDatas hands over the list and redraws every row. The count stays zero until that call.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.MainRecordsEntity;

import java.util.List;

public class MainRecordsItemAdapter extends RecyclerView.Adapter<MainRecordsItemAdapter.RecordsItemHolder> {

    /**
     * Null before setDatas; getItemCount returns 0 in that case, so binding never reads a missing
     * list.
     */
    List<MainRecordsEntity> datas;
    Context context;
    ImageLoader mImageLoader;

    public MainRecordsItemAdapter(Context context, ImageLoader mImageLoader) {
        this.context = context;
        this.mImageLoader = mImageLoader;
    }

    @NonNull
    @Override
    public RecordsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_records, parent, false);
        return new RecordsItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordsItemHolder holder, int position) {
        holder.tv_type.setText(datas.get(position).getTag_name());
        // Loads the lesson image with a corner radius of 45; if the load fails, the course_default
        // image is shown instead.
        mImageLoader.loadImage(context, ImageConfigImpl.builder().url(datas.get(position).getLesson_image()).imageRadius(45).errorPic(R.mipmap.course_default).imageView(holder.iv_img).build());
        holder.tv_title.setText(datas.get(position).getLesson_name());
        // Joins unit and chapter with a full-width comma, so unit "U" and chapter "C" display as
        // "U，C".
        holder.tv_subject.setText(datas.get(position).getUnit_name() + "，" + datas.get(position).getChapter_name());
        // The date view shows the raw course_time string without formatting.
        holder.tv_date.setText(datas.get(position).getCourse_time());
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }


    class RecordsItemHolder extends RecyclerView.ViewHolder {
        TextView tv_type, tv_title, tv_subject, tv_date;
        ImageView iv_img;

        RecordsItemHolder(View view) {
            super(view);
            tv_type = view.findViewById(R.id.tv_type);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_subject = view.findViewById(R.id.tv_subject);
            tv_date = view.findViewById(R.id.tv_date);
        }
    }

    /**
     * Keeps the caller's list rather than a copy and triggers a full rebind.
     */
    public void setDatas(List<MainRecordsEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private OnValue2JumpListener onValue2JumpListener;

    /**
     * Stores a single callback; each new call replaces the previous one, and null clears it.
     */
    public void setOnItemJumpListener(OnValue2JumpListener l) {

        onValue2JumpListener = l;
    }

    public interface OnValue2JumpListener {

        void onItemJumpClick(int position);

    }
}
