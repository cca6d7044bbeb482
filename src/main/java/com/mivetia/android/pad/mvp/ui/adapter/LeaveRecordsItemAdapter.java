/*
 * Binds leave records, one text row per entry, into a RecyclerView. setDatas stores the list and
 * refreshes the view, and each row shows the lesson and its schedule above the creation time.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.LeaveRecordsEntity;

import java.util.List;

public class LeaveRecordsItemAdapter extends RecyclerView.Adapter<LeaveRecordsItemAdapter.RecordsItemHolder> {

    /**
     * Null until setDatas is called; getItemCount treats null as an empty list.
     */
    List<LeaveRecordsEntity> datas;
    Context context;

    public LeaveRecordsItemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecordsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_leave_records, parent, false);
        return new RecordsItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordsItemHolder holder, int position) {
        // Builds the title from three fields, so lesson "A", ymd "B" and start "C" display as "A
        // (B C)".
        holder.tv_title.setText(datas.get(position).getLesson() + " (" + datas.get(position).getYmd() + " " + datas.get(position).getStart() + ")");
        // The second line shows only the record's creation time.
        holder.tv_subject.setText(datas.get(position).getCreated_at());
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }


    class RecordsItemHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_subject;

        RecordsItemHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_subject = view.findViewById(R.id.tv_subject);
        }
    }

    /**
     * Stores the caller's list directly and redraws every row.
     */
    public void setDatas(List<LeaveRecordsEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private OnValue2JumpListener onValue2JumpListener;

    /**
     * Holds one callback at a time; a later call replaces the earlier one and passing null clears
     * it.
     */
    public void setOnItemJumpListener(OnValue2JumpListener l) {

        onValue2JumpListener = l;
    }

    public interface OnValue2JumpListener {

        void onItemJumpClick(int position);

    }
}
