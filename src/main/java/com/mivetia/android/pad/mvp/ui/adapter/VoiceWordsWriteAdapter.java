/*
 * Shows the slots of a spell-the-word input as text cells from item_voice_words, each showing its
 * choice text. With type 5, cells are 48 dp wide, and a slot marked as a word instead spans the
 * full width, is disabled and gets a different background. Text is drawn in color_f47072 when the
 * slot is marked as an error, otherwise in login_text. setDatas supplies the list and type and
 * setCheck blocks taps; otherwise taps reach the listener set with setOnItemJumpListener, by
 * position.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.WordsAddWriteEntity;

import java.util.List;

/**
 * 拼词（补全单词）input输入选项列表Adapter
 **/
public class VoiceWordsWriteAdapter extends RecyclerView.Adapter<VoiceWordsWriteAdapter.CourseItemHolder>{
    Context context;
    ImageLoader mImageLoader;
    List<WordsAddWriteEntity> datas;
    /**
     * While true, taps on cells are ignored.
     */
    boolean isCheck;
    int type;

    public VoiceWordsWriteAdapter(Context context){
        this.context=context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this.context).imageLoader();
    }

    @Override
    public CourseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_voice_words,parent, false);
        return new CourseItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final CourseItemHolder holder, final int position) {
        // The background is reset first on every bind because word cells swap it for
        // shape_course_tr and holders are reused.
        holder.title.setBackgroundResource(R.drawable.shape_course_ffebeb);
        if(type==5){
            // 48 dp wide, full parent height, with a 10 dp left margin.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ArmsUtils.dip2px(context,48), RelativeLayout.LayoutParams.MATCH_PARENT);
            params.leftMargin = ArmsUtils.dip2px(context,10);
            holder.title.setLayoutParams(params);
            holder.title.setText(datas.get(position).getChoice());
            // A word slot replaces that layout with one that fills the width and is disabled, and
            // a disabled view does not deliver clicks.
            if(datas.get(position).isWord()){
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params1.leftMargin = ArmsUtils.dip2px(context,10);
                holder.title.setLayoutParams(params1);
                holder.title.setEnabled(false);
                holder.title.setBackgroundResource(R.drawable.shape_course_tr);
                holder.title.setTextColor(context.getResources().getColor(R.color.login_text));
            }else{
                // Re-enables the cell in case the holder last showed a word slot.
                holder.title.setEnabled(true);
            }
        }else{
            // Outside type 5, the choice text gets a U+3000 full-width space on each side.
            holder.title.setText("　"+datas.get(position).getChoice()+"　");
        }

        holder.title.setOnClickListener(v -> {
            // isCheck is read at tap time, so setCheck also applies to cells already on screen.
            if (isCheck)
                return;
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
        // This check runs last, so the error color overrides the login_text color set for word
        // slots.
        if(datas.get(position).isError()){
            holder.title.setTextColor(context.getResources().getColor(R.color.color_f47072));
        }else{
            holder.title.setTextColor(context.getResources().getColor(R.color.login_text));
        }
    }

    @Override
    public int getItemCount() {
        return datas!=null?datas.size():0;
    }

    class CourseItemHolder extends RecyclerView.ViewHolder{
        TextView title;

        public CourseItemHolder(View itemView){
            super(itemView);
            title=itemView.findViewById(R.id.title);
        }
    }

    /**
     * Stores the list itself and the type, then redraws all cells.
     */
    public void setDatas(List<WordsAddWriteEntity> datas,int type){
      this.datas=datas;
      this.type=type;
      notifyDataSetChanged();
    }

    /**
     * Pass true to block taps, false to allow them again.
     */
    public void setCheck(boolean isCheck){
      this.isCheck=isCheck;
    }

    private OnValue2JumpListener onValue2JumpListener;

    public void setOnItemJumpListener(OnValue2JumpListener jumpListener) {
        onValue2JumpListener = jumpListener;
    }

    public interface OnValue2JumpListener {
        void onItemJumpClick(int position);
    }

}
