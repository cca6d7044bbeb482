/*
 * Shows the pieces of a spell-the-word question as a row of tappable text cells inflated from
 * item_voice_words. setDatas takes the pieces and a type: type 5 gives each cell a fixed width and
 * margin, while other types pad the text with a full-width space on each side. A piece whose flag
 * is set is drawn in color_bcbcbc and the others in login_text. Taps are passed on by position to
 * the listener set with setOnItemJumpListener.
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
 * 拼词（补全单词）list选项列表Adapter
 **/
public class VoiceWordsAddAdapter extends RecyclerView.Adapter<VoiceWordsAddAdapter.CourseItemHolder>{
    Context context;
    ImageLoader mImageLoader;
    List<WordsAddWriteEntity> datas;
    /**
     * Layout mode set by setDatas; only the value 5 is handled specially.
     */
    int type;
    public VoiceWordsAddAdapter(Context context){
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
        if(type==5){
            // 96 dp wide and full parent height with a 10 dp left margin, converted to pixels for
            // the current screen.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ArmsUtils.dip2px(context,96), RelativeLayout.LayoutParams.MATCH_PARENT);
            params.leftMargin = ArmsUtils.dip2px(context,10);
            holder.title.setLayoutParams(params);
            holder.title.setText(datas.get(position).getAnswer());
        }else{
            // The padding characters are U+3000 full-width spaces, one on each side of the answer.
            holder.title.setText("　"+datas.get(position).getAnswer()+"　");
        }

        // Taps are forwarded for flagged pieces too; the listener decides what to do with them.
        holder.title.setOnClickListener(v -> {
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);
            }
        });
        // Text color is set in both branches because holders are reused.
        if(datas.get(position).isFlag()){
            holder.title.setTextColor(context.getResources().getColor(R.color.color_bcbcbc));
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
     * The list and the type are replaced together, then every cell is redrawn.
     */
    public void setDatas(List<WordsAddWriteEntity> datas,int type){
      this.datas=datas;
      this.type=type;
      notifyDataSetChanged();
    }

    private OnValue2JumpListener onValue2JumpListener;

    public void setOnItemJumpListener(OnValue2JumpListener jumpListener) {
        onValue2JumpListener = jumpListener;
    }

    public interface OnValue2JumpListener {
        void onItemJumpClick(int position);
    }

}
