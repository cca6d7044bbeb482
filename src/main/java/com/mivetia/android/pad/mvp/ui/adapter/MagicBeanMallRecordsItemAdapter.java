/*
 * Lists magic bean mall records in a RecyclerView. Each row shows the entry's remarks, its date
 * and the bean amount. setDatas supplies the list and triggers a full refresh, and the item count
 * is zero until a list has been set.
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
import com.mivetia.android.pad.mvp.ui.entity.MagicBeanMallRecordsEntity;

import java.util.List;

public class MagicBeanMallRecordsItemAdapter extends RecyclerView.Adapter<MagicBeanMallRecordsItemAdapter.RecordsItemHolder> {

    /**
     * Null until setDatas runs; getItemCount turns null into a count of zero.
     */
    List<MagicBeanMallRecordsEntity> datas;
    Context context;

    public MagicBeanMallRecordsItemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecordsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_magic_bean_mall_records, parent, false);
        return new RecordsItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordsItemHolder holder, int position) {
        // Each record field maps to one view: remarks to tv_records, create date to tv_date and
        // the bean change to tv_integral.
        holder.tv_records.setText(datas.get(position).getRemarks());
        holder.tv_date.setText(datas.get(position).getCreate_date());
        holder.tv_integral.setText(datas.get(position).getAdd_bean());
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }


    class RecordsItemHolder extends RecyclerView.ViewHolder {
        TextView tv_records, tv_date, tv_integral;

        RecordsItemHolder(View view) {
            super(view);
            tv_records = view.findViewById(R.id.tv_records);
            tv_date = view.findViewById(R.id.tv_date);
            tv_integral = view.findViewById(R.id.tv_integral);
        }
    }

    /**
     * Keeps the given list object itself and rebinds all rows, so there is no per-item change
     * animation.
     */
    public void setDatas(List<MagicBeanMallRecordsEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private OnValue2JumpListener onValue2JumpListener;

    /**
     * Only one listener is kept; setting another replaces it, and null removes it.
     */
    public void setOnItemJumpListener(OnValue2JumpListener l) {

        onValue2JumpListener = l;
    }

    public interface OnValue2JumpListener {

        void onItemJumpClick(int position);

    }
}
