/*
 * Binds a list of class entries to cards inflated from item_class. Each card shows a status badge,
 * a rounded lesson image, the name, the topic, a date/week/time line, the course type and a marker
 * for entries dated today. The host passes the context and image loader to the constructor, then
 * hands in the list through setDatas, which redraws every row; until then the adapter reports zero
 * rows. A tap on a card is forwarded as its bound position to the listener registered with
 * setOnItemJumpListener, if one is set.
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
import com.jess.arms.utils.ArmsUtils;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.TalkAboutClassEntity;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.List;

/**
 * talk about classList列表
 **/
public class TalkAboutClassListAdapter extends RecyclerView.Adapter<TalkAboutClassListAdapter.ClassItemHolder>{
    Context context;
    ImageLoader mImageLoader;
    /**
     * Holds the caller's list itself, not a copy, so later edits to that list appear only after
     * another setDatas or notify call.
     */
    List<TalkAboutClassEntity> datas;
    String type;

    public TalkAboutClassListAdapter(Context context, ImageLoader mImageLoader){
        this.context=context;
        this.mImageLoader = mImageLoader;
    }

    @Override
    public ClassItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_class,parent, false);
        return new ClassItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ClassItemHolder holder, final int position) {
        // The left tag picks the badge: either of the two fixed strings shows the badge with that
        // text and its own background image, and anything else hides it. A null tag throws here,
        // so every entry needs one. Every branch sets visibility because holders are reused
        // between rows.
        if(datas.get(position).getLeft_tag().equals("已预约")){
            holder.tv_class_status.setVisibility(View.VISIBLE);
            holder.tv_class_status.setText("已预约");
            holder.tv_class_status.setBackground(ArmsUtils.getDrawablebyResource(context, R.mipmap.class_title_red));
        }else if(datas.get(position).getLeft_tag().equals("已满员")){
            holder.tv_class_status.setVisibility(View.VISIBLE);
            holder.tv_class_status.setText("已满员");
            holder.tv_class_status.setBackground(ArmsUtils.getDrawablebyResource(context, R.mipmap.class_title));
        }else{
            holder.tv_class_status.setVisibility(View.GONE);
        }
        // If the lesson image URL fails to load, course_default is shown instead.
        mImageLoader.loadImage(context, ImageConfigImpl
                .builder()
                .isCrossFade(true)
                .imageRadius(45)
                .errorPic(R.mipmap.course_default)
                .url(datas.get(position).getLesson_image())
                .imageView(holder.iv_class_img)
                .build());
        holder.tv_class_name.setText(datas.get(position).getLesson_name());
        holder.tv_class_topic.setText(datas.get(position).getTopic_cn());
        // Date, week and time are joined with single spaces into one line.
        holder.tv_class_time.setText(datas.get(position).getClass_date()+" "+datas.get(position).getClass_week()+" "
                +datas.get(position).getClass_time());
        holder.tv_class_type.setText(datas.get(position).getCourse_type());
        //判断当前数据是否是今天的数据 course_time
        if(!YiYiUtils.isToday(datas.get(position).getCourse_time().split(" ")[0])){
            holder.tv_day.setVisibility(View.GONE);
        }else{
            holder.tv_day.setVisibility(View.VISIBLE);
        }
        // The listener field is read at tap time, so a listener registered after binding still
        // receives taps.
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

    class ClassItemHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_main;
        TextView tv_class_status;
        ImageView iv_class_img;
        TextView tv_class_topic;
        TextView tv_class_name;
        TextView tv_class_time;
        TextView tv_class_type;
        TextView tv_day;
        public ClassItemHolder(View itemView){
            super(itemView);
            ll_main=itemView.findViewById(R.id.ll_main);
            tv_class_status=itemView.findViewById(R.id.tv_class_status);
            iv_class_img=itemView.findViewById(R.id.iv_class_img);
            tv_class_topic=itemView.findViewById(R.id.tv_class_topic);
            tv_class_name=itemView.findViewById(R.id.tv_class_name);
            tv_class_time=itemView.findViewById(R.id.tv_class_time);
            tv_class_type=itemView.findViewById(R.id.tv_class_type);
            tv_day=itemView.findViewById(R.id.tv_day);
        }
    }

    /**
     * Replaces the list and redraws all rows; passing null leaves the view with no rows.
     */
    public void setDatas(List<TalkAboutClassEntity> datas){
      this.datas=datas;
      notifyDataSetChanged();
    }

    private TalkAboutClassListAdapter.OnValue2JumpListener onValue2JumpListener;

    public void setOnItemJumpListener(TalkAboutClassListAdapter.OnValue2JumpListener jumpListener) {
        onValue2JumpListener = jumpListener;
    }

    public interface OnValue2JumpListener {
        void onItemJumpClick(int position);
    }

}
