/*
 * Shows purchase-history records, one row each with a user name, a date and a partly hidden phone
 * number. The list comes from setDatas, and getItemCount reports 0 for a null list, so the view
 * stays empty until setDatas is called. onCreateViewHolder inflates a row and caches its three
 * text views in a RecordsItemHolder. onBindViewHolder then fills those views from the record at
 * that position.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.BuyHistoryRecordsEntity;

import java.util.List;

public class BuyHistoryItemAdapter extends RecyclerView.Adapter<BuyHistoryItemAdapter.RecordsItemHolder> {

    Context context;
    List<BuyHistoryRecordsEntity> datas;

    public BuyHistoryItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecordsItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_history_records, parent, false);
        return new RecordsItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordsItemHolder holder, int position) {
        holder.tv_name.setText(datas.get(position).getUsername());
        holder.tv_date.setText(datas.get(position).getDate_time());
        String phone = datas.get(position).getPhone();
        // Each run of eleven consecutive digits keeps its first three and last four digits, and
        // its middle four become asterisks, so "12345678901" becomes "123****8901". Strings with
        // no eleven-digit run pass through unchanged. phone must not be null, or replaceAll
        // throws.
        String reg = "(\\d{3})\\d{4}(\\d{4})";
        phone = phone.replaceAll(reg, "$1****$2");
        holder.tv_phone.setText(phone);
    }

    @Override
    public int getItemCount() {
        if (datas == null) return 0;
        return datas.size();
    }

    public void setDatas(List<BuyHistoryRecordsEntity> datas) {
        // The list is kept by reference, so a later change to it shows only after another notify
        // call.
        this.datas = datas;
        // A full refresh rebinds every visible row from the new list.
        notifyDataSetChanged();
    }

    class RecordsItemHolder extends RecyclerView.ViewHolder{

        TextView tv_name;
        TextView tv_date;
        TextView tv_phone;

        RecordsItemHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_phone = itemView.findViewById(R.id.tv_phone);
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
