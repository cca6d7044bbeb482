/*
 * Shows a row of toggle-style setting icons and passes taps back by position. Each entity carries
 * two drawable ids and a flag, and onBindViewHolder shows one of the two according to the flag.
 * setDatas supplies the list and triggers a full refresh. The host registers an
 * OnValue2JumpListener to react to taps, which usually means flipping a flag and calling setDatas
 * again.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.ClassRoomSettingEntity;

import java.util.List;

public class ClassRoomSettingAdapter extends RecyclerView.Adapter<ClassRoomSettingAdapter.CourseItemHolder> {

    Activity context;
    List<ClassRoomSettingEntity> datas;

    public ClassRoomSettingAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public CourseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_room_setting, parent, false);
        return new CourseItemHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseItemHolder holder, int position) {
        // getCheckTrue and getCheckFalse must return valid drawable resource ids. The flag only
        // chooses which of the two to show.
        holder.picture.setImageResource(datas.get(position).isFlag() ? datas.get(position).getCheckTrue() : datas.get(position).getCheckFalse());
        // The click listener is replaced on every bind and reports the position from that bind.
        // When no listener is registered, taps are ignored.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onValue2JumpListener != null) {
                    onValue2JumpListener.onItemJumpClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        if (datas == null) return 0;
        return datas.size();
    }

    /**
     * The list is kept by reference and every icon is rebound, so a changed flag shows its other
     * image.
     */
    public void setDatas(List<ClassRoomSettingEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    class CourseItemHolder extends RecyclerView.ViewHolder{

        ImageView picture;
        LinearLayout item;

        CourseItemHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.picture);
            item = view.findViewById(R.id.item);
        }
    }

    public interface OnValue2JumpListener{
        void onItemJumpClick(int position);
    }

    private ClassRoomSettingAdapter.OnValue2JumpListener onValue2JumpListener;

    public void setOnItemJumpListener(ClassRoomSettingAdapter.OnValue2JumpListener onValue2JumpListener){
        this.onValue2JumpListener = onValue2JumpListener;
    }
}
