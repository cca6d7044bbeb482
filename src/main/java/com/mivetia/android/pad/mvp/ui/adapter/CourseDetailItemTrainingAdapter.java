/*
 * Fills a list of training rows, each with a rounded background image, a title and an action
 * button, from CourseDetailExpandEntity items. The button's look and enabled state come from two
 * things: the item's status and the is_online flag fixed at construction. Callers create the
 * adapter, register a listener with setOnItemJumpListener and pass rows with setDatas, which
 * replaces the whole list and redraws every row. Button clicks are reported only as a row
 * position, so the listener must read the item from the same list it passed in.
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

public class CourseDetailItemTrainingAdapter extends RecyclerView.Adapter<CourseDetailItemTrainingAdapter.CourseItemHolder> {
    Context context;
    /**
     * Taken from the app component of the constructor's context and used for every row's
     * background image.
     */
    ImageLoader mImageLoader;
    /**
     * Held by reference and not copied. It stays null until setDatas is called, and until then
     * getItemCount reports zero rows.
     */
    List<CourseDetailExpandEntity> datas;

    private OnValue2JumpListener onValue2JumpListener;

    /**
     * Compared with "0" on every bind. When it equals "0", every row takes the locked branch
     * whatever its status.
     */
    String is_online;

    /**
     * The context must carry the ArmsUtils app component, because the image loader is pulled from
     * it here.
     */
    public CourseDetailItemTrainingAdapter(Context context, String is_online) {
        this.context = context;
        this.mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        this.is_online = is_online;
    }

    @Override
    public CourseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_course_train,//项目条目布局
                        parent, false);
        return new CourseItemHolder(view);
    }

    /**
     * Binds a row in three steps: first the background image (course_default on load failure),
     * then the title and click handler, then the button state. The click handler is attached on
     * every bind, but a button disabled by the locked branch does not deliver clicks.
     */
    @Override
    public void onBindViewHolder(CourseItemHolder holder, final int position) {
        //加载条目背后图标
        mImageLoader.loadImage(context, ImageConfigImpl.builder()
                .isCrossFade(true)
                .imageRadius(45)
                .errorPic(R.mipmap.course_default)
                .url(datas.get(position).getBg_img())
                .imageView(holder.course_detail_item3)
                .build());
        holder.tv_title.setText(datas.get(position).getTitle());
        // The lambda captures the position the row had when it was bound, and that number is what
        // the listener receives.
        holder.rl_to_do_item3.setOnClickListener(v -> {
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
        //status值处理条目状态
        if (!is_online.equals("0") && datas.get(position).getStatus().equals("2")) {
            // Statuses "2", "3" and "4" share the yellow background, a hidden lock and a visible,
            // enabled label. They differ only in the label text. For example, is_online "1" with
            // status "3" shows "重新学习".
            holder.rl_to_do_item3.setBackground(context.getResources().getDrawable(R.mipmap.yellow_btn_bg));
            holder.iv_to_do_item3.setVisibility(View.GONE);
            holder.tv_to_do_item3.setVisibility(View.VISIBLE);
            holder.tv_to_do_item3.setText("开始学习");
            // Enabling again is needed because a recycled holder may have been disabled by the
            // locked branch on an earlier row.
            holder.rl_to_do_item3.setEnabled(true);
        } else if (!is_online.equals("0") && datas.get(position).getStatus().equals("3")) {
            holder.rl_to_do_item3.setBackground(context.getResources().getDrawable(R.mipmap.yellow_btn_bg));
            holder.iv_to_do_item3.setVisibility(View.GONE);
            holder.tv_to_do_item3.setVisibility(View.VISIBLE);
            holder.tv_to_do_item3.setText("重新学习");
            holder.rl_to_do_item3.setEnabled(true);
        } else if (!is_online.equals("0") && datas.get(position).getStatus().equals("4")) {
            holder.rl_to_do_item3.setBackground(context.getResources().getDrawable(R.mipmap.yellow_btn_bg));
            holder.iv_to_do_item3.setVisibility(View.GONE);
            holder.tv_to_do_item3.setVisibility(View.VISIBLE);
            holder.tv_to_do_item3.setText("继续学习");
            holder.rl_to_do_item3.setEnabled(true);
        } else {
            // Covers every other case. For example, status "1" with is_online "1", or status "2"
            // with is_online "0", shows the lock and disables the button. Each branch sets the
            // visibility of both the icon and the text so that a recycled row never keeps the
            // previous row's lock or label.
            holder.rl_to_do_item3.setBackground(context.getResources().getDrawable(R.drawable.shape_course_detail_btn_bg));
            holder.iv_to_do_item3.setBackgroundResource(R.mipmap.lock);
            holder.iv_to_do_item3.setVisibility(View.VISIBLE);
            holder.tv_to_do_item3.setVisibility(View.GONE);
            holder.rl_to_do_item3.setEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row rebinds. Passing null
     * empties the list.
     */
    public void setDatas(List<CourseDetailExpandEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Only one listener is kept, and a later call replaces it. While it is null, clicks are
     * ignored.
     */
    public void setOnItemJumpListener(OnValue2JumpListener onValue2JumpListener) {
        this.onValue2JumpListener = onValue2JumpListener;
    }

    public interface OnValue2JumpListener {

        void onItemJumpClick(int position);
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    class CourseItemHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_to_do_item3;
        ImageView iv_to_do_item3;
        TextView tv_to_do_item3;
        ImageView course_detail_item3;
        TextView tv_title;

        CourseItemHolder(View itemView) {
            super(itemView);
            rl_to_do_item3 = itemView.findViewById(R.id.rl_to_do_item3);
            iv_to_do_item3 = itemView.findViewById(R.id.iv_to_do_item3);
            tv_to_do_item3 = itemView.findViewById(R.id.tv_to_do_item3);
            course_detail_item3 = itemView.findViewById(R.id.course_detail_item3);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
