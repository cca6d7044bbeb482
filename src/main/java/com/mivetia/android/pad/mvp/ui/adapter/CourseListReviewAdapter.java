/*
 * Fills review rows from CourseEntity items, using the same item_course layout and text, image and
 * date-time binding as the upcoming-lesson list. The difference is which button slot appears: here
 * the "去复习" label in rl_to_do_ is shown and rl_to_do is hidden. Callers set rows with setDatas and
 * receive taps as a row position through setOnItemJumpListener.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.CourseEntity;

import java.util.List;

public class CourseListReviewAdapter extends RecyclerView.Adapter<CourseListReviewAdapter.CourseItemHolder> {
    Context context;
    ImageLoader mImageLoader;
    /**
     * Null until setDatas is called, which makes getItemCount return zero. It is kept by
     * reference.
     */
    List<CourseEntity> datas;

    private OnValue2JumpListener onValue2JumpListener;

    public CourseListReviewAdapter(Context context) {
        this.context = context;
        // Pulls the image loader from the context's ArmsUtils app component, so that component
        // must exist.
        this.mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public CourseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_course,//项目条目布局
                        parent, false);
        return new CourseItemHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseItemHolder holder, final int position) {
        // The topic line joins unit name and course name directly. The time line reads month-day
        // week start-end, so 3, 12, "周二", "08:00" and "09:00" give "3-12 周二 08:00-09:00".
        holder.tv_course_type.setText(datas.get(position).getType_name());
        //单元名
        holder.tv_course_topic.setText(datas.get(position).getUnname() + datas.get(position).getCname());
        //课程名
        holder.tv_course_lesson_name.setText(datas.get(position).getName());
        //ipad_image课程图片
        mImageLoader.loadImage(context, ImageConfigImpl.builder()
                .placeholder(R.mipmap.course_default)
                .url(datas.get(position).getIpad_image())
                .imageView(holder.iv_course_img)
                .imageRadius(45)
                .build());
        //{month}-{day} {week} {start}-{end}
        holder.tv_course_lesson_time.setText(datas.get(position).getMonth() + "-" + datas.get(position).getDay() + " " + datas.get(position).getWeek() + " " +
                datas.get(position).getStart() + "-" + datas.get(position).getEnd());
        //显示去复习
        holder.rl_to_do_.setVisibility(View.VISIBLE);
        // Shows the second slot with its label and hides the first. Both are set on each bind so a
        // recycled row does not keep the other slot.
        holder.tv_to_do_.setText("去复习");
        holder.rl_to_do.setVisibility(View.GONE);

        // rl_to_do is GONE in this adapter, so of the two listeners set here only the one on
        // ll_main can fire. Either one passes the position captured at bind.
        holder.rl_to_do.setOnClickListener(v -> {
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
        holder.ll_main.setOnClickListener(v -> {
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero while the list is null.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Replaces the list and redraws all rows with notifyDataSetChanged. Passing null empties the
     * list.
     */
    public void setDatas(List<CourseEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Stores a single listener and replaces any earlier one. While it is null, taps are dropped.
     */
    public void setOnItemJumpListener(OnValue2JumpListener onValue2JumpListener) {
        this.onValue2JumpListener = onValue2JumpListener;
    }

    public interface OnValue2JumpListener {

        void onItemJumpClick(int position);
    }

    /**
     * Finds every view id of item_course once per inflated row, including the slot this adapter
     * keeps hidden.
     */
    class CourseItemHolder extends RecyclerView.ViewHolder {
        TextView tv_course_type;
        TextView tv_course_topic;
        TextView tv_course_lesson_name;
        ImageView iv_course_img;
        TextView tv_course_lesson_time;
        TextView tv_to_do;
        RelativeLayout rl_to_do;
        TextView tv_to_do_;
        RelativeLayout rl_to_do_;
        LinearLayout ll_main;

        CourseItemHolder(View itemView) {
            super(itemView);
            ll_main = itemView.findViewById(R.id.ll_main);
            tv_course_type = itemView.findViewById(R.id.tv_course_type);
            tv_course_topic = itemView.findViewById(R.id.tv_course_topic);
            tv_course_lesson_name = itemView.findViewById(R.id.tv_course_lesson_name);
            iv_course_img = itemView.findViewById(R.id.iv_course_img);
            tv_course_lesson_time = itemView.findViewById(R.id.tv_course_lesson_time);
            tv_to_do = itemView.findViewById(R.id.tv_to_do);
            rl_to_do = itemView.findViewById(R.id.rl_to_do);
            tv_to_do_ = itemView.findViewById(R.id.tv_to_do_);
            rl_to_do_ = itemView.findViewById(R.id.rl_to_do_);
        }
    }
}
