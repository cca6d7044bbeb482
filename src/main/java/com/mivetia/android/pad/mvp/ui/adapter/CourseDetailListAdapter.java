/*
 * Shows an array of strings as a list of plain text rows, one string per row, using the
 * item_rv_text layout. setDatas swaps in a new array and redraws all rows.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.R;

public class CourseDetailListAdapter extends RecyclerView.Adapter<CourseDetailListAdapter.RecordsItemHolder> {
    Context context;
    private String[] name;

    public CourseDetailListAdapter(Context context) {
        this.context = context;
        // Starts with an empty array so getItemCount returns zero before setDatas is called.
        name = new String[]{};
    }

    /**
     * The array is kept by reference. A null array gives zero rows through the null check in
     * getItemCount.
     */
    public void setDatas(String[] name) {
        this.name = name;
        notifyDataSetChanged();
    }

    @Override
    public RecordsItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_rv_text,//项目条目布局
                        parent, false);
        return new RecordsItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordsItemHolder holder, final int position) {
        // The position indexes the array directly, so row n shows name[n].
        holder.tv_rv_text.setText(name[position]);
    }

    @Override
    public int getItemCount() {
        return name != null ? name.length : 0;
    }

    class RecordsItemHolder extends RecyclerView.ViewHolder {
        TextView tv_rv_text;

        RecordsItemHolder(View itemView) {
            super(itemView);
            tv_rv_text = itemView.findViewById(R.id.tv_rv_text);
        }
    }
}
