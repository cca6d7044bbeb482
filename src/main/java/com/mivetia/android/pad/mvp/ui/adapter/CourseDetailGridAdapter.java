/*
 * Feeds an array of strings to a grid, one text cell per entry. setDatas swaps in a new array and
 * tells the grid to redraw. getView fills each cell from the array at the given position and
 * reuses a recycled cell when one is passed in.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivetia.android.pad.R;

/**
 * 课程详情弹窗里的单词网格Adapter（GridView），每个单词一格
 */
public class CourseDetailGridAdapter extends BaseAdapter {
    Context context;
    private String[] name;

    public CourseDetailGridAdapter(Context context) {
        this.context = context;
        // Starts with an empty array, so getCount is 0 until setDatas is called.
        name = new String[]{};
    }

    /**
     * Stores the caller's array itself. A null array is accepted and shows no cells.
     */
    public void setDatas(String[] name) {
        this.name = name;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null counts as 0 cells.
        return name != null ? name.length : 0;
    }

    @Override
    public Object getItem(int position) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return name[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across setDatas.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated only when no recycled view is passed. attachToRoot is false
        // because the grid adds the view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_detail_grid, parent, false);
        }
        // The text view is looked up on every call, whether the cell is new or reused.
        TextView tv_grid_text = convertView.findViewById(R.id.tv_grid_text);
        tv_grid_text.setText(name[position]);
        return convertView;
    }
}
