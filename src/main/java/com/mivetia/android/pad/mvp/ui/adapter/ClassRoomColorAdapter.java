/*
 * Shows a palette of colour swatches, one per entity, and passes taps back by position. setDatas
 * supplies the list and triggers a full refresh. onBindViewHolder paints each swatch from the
 * entity's red, green and blue values and wires its click. The host registers an
 * OnValue2JumpListener through setOnItemJumpListener to receive the tapped position.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.ClassRoomColorEntity;

import java.util.List;

public class ClassRoomColorAdapter extends RecyclerView.Adapter<ClassRoomColorAdapter.CourseItemHolder> {

    Activity context;
    List<ClassRoomColorEntity> datas;

    public ClassRoomColorAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public CourseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_room_color, parent, false);
        return new CourseItemHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseItemHolder holder, int position) {
        // The swatch is fully opaque, and each colour component is expected to be between 0 and
        // 255.
        holder.text.setBackgroundColor(Color.argb(255,datas.get(position).getColorR(),datas.get(position).getColorG(),datas.get(position).getColorB()));
        // A new listener replaces the old one on every bind, and it reports the position passed at
        // bind time.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener is registered, taps are ignored.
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
     * The list is kept by reference and the whole palette is rebound.
     */
    public void setDatas(List<ClassRoomColorEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    class CourseItemHolder extends RecyclerView.ViewHolder{

        TextView text;
        TextView textbg;
        RelativeLayout item;

        CourseItemHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            textbg = view.findViewById(R.id.textbg);
            item = view.findViewById(R.id.item);
        }
    }

    public interface OnValue2JumpListener{
        void onItemJumpClick(int position);
    }

    private ClassRoomColorAdapter.OnValue2JumpListener onValue2JumpListener;

    public void setOnItemJumpListener(ClassRoomColorAdapter.OnValue2JumpListener onValue2JumpListener){
        this.onValue2JumpListener = onValue2JumpListener;
    }
}
