/*
 * Draws a four-tab bottom navigation bar and tracks which tab is selected. The selected tab is
 * held only as a reference to one of four icon arrays. Binding finds the matching text-colour
 * array by comparing references, then paints each tab's icon, label and colour. The selected tab
 * changes either from outside through setDatas or when a tab is tapped. A tap reselects all rows
 * and then reports the tapped index to the listener.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.R;

public class MainNavigationAdapter extends RecyclerView.Adapter<MainNavigationAdapter.MainNavigationHolder> {

    private Context mContext;

    /**
     * Each icons array marks exactly one tab as active, the one at its own index, for example
     * icons3 uses index_3 at slot 2 and the "un" icons elsewhere.
     */
    int[] icons1 = {R.mipmap.index_1, R.mipmap.index_un_2, R.mipmap.index_un_3, R.mipmap.index_un_4};
    int[] icons2 = {R.mipmap.index_un_1, R.mipmap.index_2, R.mipmap.index_un_3, R.mipmap.index_un_4};
    int[] icons3 = {R.mipmap.index_un_1, R.mipmap.index_un_2, R.mipmap.index_3, R.mipmap.index_un_4};
    int[] icons4 = {R.mipmap.index_un_1, R.mipmap.index_un_2, R.mipmap.index_un_3, R.mipmap.index_4};

    /**
     * Parallel to the icon arrays: textN gives class_text to tab N-1 and index_un to the other
     * three tabs.
     */
    int[] text1 = {R.color.class_text, R.color.index_un, R.color.index_un, R.color.index_un};
    int[] text2 = {R.color.index_un, R.color.class_text, R.color.index_un, R.color.index_un};
    int[] text3 = {R.color.index_un, R.color.index_un, R.color.class_text, R.color.index_un};
    int[] text4 = {R.color.index_un, R.color.index_un, R.color.index_un, R.color.class_text};

    /**
     * Labels in tab order; there are four, matching the length of every icon and colour array.
     */
    String[] text = {"首页", "课程", "讲说课堂", "资源"};

    /**
     * Always one of icons1 to icons4; which one it is encodes the selected tab, and its length of
     * 4 is the item count.
     */
    private int[] datas;

    public MainNavigationAdapter(Context context) {
        this.mContext = context;
        datas = icons1;
    }

    @NonNull
    @Override
    public MainNavigationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_navigation, parent, false);
        return new MainNavigationHolder(view);
    }

    /**
     * Values 0 to 3 select that tab; any other value leaves the selection unchanged but still
     * redraws all rows.
     */
    public void setDatas(int position) {
        if (position == 0) {
            datas = icons1;
        }
        if (position == 1) {
            datas = icons2;
        }
        if (position == 2) {
            datas = icons3;
        }
        if (position == 3) {
            datas = icons4;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MainNavigationHolder holder, int position) {
        // The icon is set as the view background, not as its image source.
        holder.iv_item_navigation.setBackgroundResource(datas[position]);
        holder.tv_item_name.setText(text[position]);
        // Uses reference equality (==) on purpose: datas is assigned only from these four fields,
        // so the identity check tells which tab is selected, e.g. datas == icons2 paints tab 1 in
        // class_text and the rest in index_un.
        if (datas == icons1) {
            holder.tv_item_name.setTextColor(mContext.getResources().getColor(text1[position]));
        }
        if (datas == icons2) {
            holder.tv_item_name.setTextColor(mContext.getResources().getColor(text2[position]));
        }
        if (datas == icons3) {
            holder.tv_item_name.setTextColor(mContext.getResources().getColor(text3[position]));
        }
        if (datas == icons4) {
            holder.tv_item_name.setTextColor(mContext.getResources().getColor(text4[position]));
        }

        // A tap first updates the selection and redraws, and only then calls the listener, so the
        // bar already shows the new tab when the callback runs.
        holder.rl_main.setOnClickListener(view -> {
            if (position == 0) {
                datas = icons1;
            }
            if (position == 1) {
                datas = icons2;
            }
            if (position == 2) {
                datas = icons3;
            }
            if (position == 3) {
                datas = icons4;
            }
            notifyDataSetChanged();
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every icon array has four entries, so the bar always has four tabs.
        return datas.length;
    }

    class MainNavigationHolder extends RecyclerView.ViewHolder {
        private ImageView iv_item_navigation;
        private TextView tv_item_name;
        private RelativeLayout rl_main;

        MainNavigationHolder(View view) {
            super(view);
            rl_main = view.findViewById(R.id.rl_main);
            iv_item_navigation = view.findViewById(R.id.iv_item_navigation);
            tv_item_name = view.findViewById(R.id.tv_item_name);
        }
    }

    private OnValue2JumpListener onValue2JumpListener;

    /**
     * One listener at a time; the last call wins, and null turns off the tap callback while still
     * letting the selection change.
     */
    public void setOnItemJumpListener(OnValue2JumpListener l){
        onValue2JumpListener=l;
    }

    public interface OnValue2JumpListener {
        void onItemJumpClick(int position);
    }
}
