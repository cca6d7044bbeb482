/*
 * Shows a course's exercises. Each row has a rounded cover image, a title and an action label that
 * depends on the status code. An image loader is taken from the app component once in the
 * constructor and reused for every bind. setDatas supplies the list, and taps on a row's action
 * area go to an OnValue2JumpListener as the row position.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.CourseDetailExpandEntity;

import java.util.List;

public class CourseDetailItemExerciseAdapter extends RecyclerView.Adapter<CourseDetailItemExerciseAdapter.CourseItemHolder> {

    Context context;
    List<CourseDetailExpandEntity> datas;
    ImageLoader mImageLoader;

    public CourseDetailItemExerciseAdapter(Context context) {
        this.context = context;
        // The context must be able to reach the app component, since the loader is fetched from it
        // once here.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public CourseDetailItemExerciseAdapter.CourseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_exercise, parent, false);
        return new CourseDetailItemExerciseAdapter.CourseItemHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseDetailItemExerciseAdapter.CourseItemHolder holder, int position) {
        // Each bind starts a load of the background image URL with 45-radius corners and a
        // cross-fade. If the load fails, it shows course_default instead.
        mImageLoader.loadImage(context, ImageConfigImpl
                .builder()
                .isCrossFade(true)
                .imageRadius(45)
                .errorPic(R.mipmap.course_default)
                .url(datas.get(position).getBg_img())
                .imageView(holder.course_detail_item1)
                .build());
        holder.tv_title.setText(datas.get(position).getTitle());

        // Status "2" shows "start studying", "3" shows "study again" and "4" shows "continue
        // studying". getStatus must not be null. Any other value sets no text in this method.
        if (datas.get(position).getStatus().equals("2")) {
            holder.tv_to_do_item1.setText("开始学习");
        } else if (datas.get(position).getStatus().equals("3")) {
            holder.tv_to_do_item1.setText("重新学习");
        } else if (datas.get(position).getStatus().equals("4")) {
            holder.tv_to_do_item1.setText("继续学习");
        }

        // Only the action area is clickable, and it reports the bind-time position when a listener
        // is set.
        holder.rl_to_do_item1.setOnClickListener(v -> {
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (datas == null) return 0;
        return datas.size();
    }

    /**
     * The list is kept by reference, and every row is rebound, which reloads its image.
     */
    public void setDatas(List<CourseDetailExpandEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    class CourseItemHolder extends RecyclerView.ViewHolder {

        TextView tv_to_do_item1;
        TextView tv_title;
        ImageView course_detail_item1;
        RelativeLayout rl_to_do_item1;

        CourseItemHolder(View itemView) {
            super(itemView);
            tv_to_do_item1 = itemView.findViewById(R.id.tv_to_do_item1);
            course_detail_item1 = itemView.findViewById(R.id.course_detail_item1);
            rl_to_do_item1 = itemView.findViewById(R.id.rl_to_do_item1);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnValue2JumpListener{
        void onItemJumpClick(int position);
    }

    private OnValue2JumpListener onValue2JumpListener;

    public void setOnItemJumpListener(OnValue2JumpListener onValue2JumpListener){
        this.onValue2JumpListener = onValue2JumpListener;
    }
}
