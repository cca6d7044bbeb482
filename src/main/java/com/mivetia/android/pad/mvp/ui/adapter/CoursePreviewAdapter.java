/*
 * Fills practice rows from CoursePreviewEntity items with a title, a topic line, an icon chosen by
 * a numeric type and a five-star row driven by a numeric source score. Taps anywhere on a row are
 * reported as its position through the listener set with setOnItemJumpListener. setDatas replaces
 * the list and redraws all rows.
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

import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.CoursePreviewEntity;

import java.util.List;

/**
 * 课程预习
 */

public class CoursePreviewAdapter extends RecyclerView.Adapter<CoursePreviewAdapter.CourseItemHolder> {
    Context context;
    /**
     * Null until setDatas is called, which makes getItemCount return zero. It is stored by
     * reference.
     */
    List<CoursePreviewEntity> datas;

    private OnValue2JumpListener onValue2JumpListener;

    public CoursePreviewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CourseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_course_preview,//项目条目布局
                        parent, false);
        return new CourseItemHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseItemHolder holder, final int position) {
        // The practice title goes in the title view and the topic title in the content view.
        holder.title.setText(datas.get(position).getPractice_title());
        holder.content.setText(datas.get(position).getTopic_title());
        //根据Type设置图标
        if (datas.get(position).getType() == 1) {
            // Types 1 to 7 map to icons lianxi1 to lianxi7 in order. Any other value sets nothing,
            // so the ImageView keeps whatever drawable it already had.
            holder.picture.setImageResource(R.mipmap.lianxi1);
        } else if (datas.get(position).getType() == 2) {
            holder.picture.setImageResource(R.mipmap.lianxi2);
        } else if (datas.get(position).getType() == 3) {
            holder.picture.setImageResource(R.mipmap.lianxi3);
        } else if (datas.get(position).getType() == 4) {
            holder.picture.setImageResource(R.mipmap.lianxi4);
        } else if (datas.get(position).getType() == 5) {
            holder.picture.setImageResource(R.mipmap.lianxi5);
        } else if (datas.get(position).getType() == 6) {
            holder.picture.setImageResource(R.mipmap.lianxi6);
        } else if (datas.get(position).getType() == 7) {
            holder.picture.setImageResource(R.mipmap.lianxi7);
        }
        //根据Source设置星星
        holder.bar1.setImageResource(R.mipmap.ratbar2);
        // Together with the bar1 reset above, all five stars start as ratbar2 on every bind, so a
        // recycled row never keeps filled stars from its previous item.
        holder.bar2.setImageResource(R.mipmap.ratbar2);
        holder.bar3.setImageResource(R.mipmap.ratbar2);
        holder.bar4.setImageResource(R.mipmap.ratbar2);
        holder.bar5.setImageResource(R.mipmap.ratbar2);
        // The checks are independent and use strict "greater than", so each threshold passed fills
        // one more star. A score of 10 fills one, 30 two, 60 three, 80 four and 95 all five. For
        // example, 75 fills bars 1 to 3, and 9 or below fills none.
        if (datas.get(position).getSource() > 9) {
            holder.bar1.setImageResource(R.mipmap.ratbar1);
        }
        if (datas.get(position).getSource() > 29) {
            holder.bar2.setImageResource(R.mipmap.ratbar1);
        }
        if (datas.get(position).getSource() > 59) {
            holder.bar3.setImageResource(R.mipmap.ratbar1);
        }
        if (datas.get(position).getSource() > 79) {
            holder.bar4.setImageResource(R.mipmap.ratbar1);
        }
        if (datas.get(position).getSource() > 94) {
            holder.bar5.setImageResource(R.mipmap.ratbar1);
        }

        // The whole row is the tap target. It reports the position captured at bind time, and
        // nothing happens while no listener is set.
        holder.itemLayout.setOnClickListener(v -> {
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Swaps the list and calls notifyDataSetChanged, so every visible row rebinds. Passing null
     * empties the list.
     */
    public void setDatas(List<CoursePreviewEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Holds one listener, and a later call replaces the earlier one.
     */
    public void setOnItemJumpListener(OnValue2JumpListener onValue2JumpListener) {
        this.onValue2JumpListener = onValue2JumpListener;
    }

    public interface OnValue2JumpListener {

        void onItemJumpClick(int position);
    }

    /**
     * Looks up the row container, icon, two texts and five star views once per inflated
     * item_course_preview row.
     */
    class CourseItemHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView picture;
        TextView title;
        TextView content;
        ImageView bar1;
        ImageView bar2;
        ImageView bar3;
        ImageView bar4;
        ImageView bar5;


        CourseItemHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            picture = itemView.findViewById(R.id.picture);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            bar1 = itemView.findViewById(R.id.bar1);
            bar2 = itemView.findViewById(R.id.bar2);
            bar3 = itemView.findViewById(R.id.bar3);
            bar4 = itemView.findViewById(R.id.bar4);
            bar5 = itemView.findViewById(R.id.bar5);
        }
    }
}
