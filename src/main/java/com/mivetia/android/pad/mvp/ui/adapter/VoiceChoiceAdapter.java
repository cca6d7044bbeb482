/*
 * Shows the options of a single question as picture-and-title rows and tracks which one the
 * learner picked. Only the first entry of the list is read: its options_img list sets the row
 * count and supplies each picture, and options_title supplies the text at the same index. setDatas
 * rebuilds two flag lists, one per option: isTag for opacity and isTagBg for the highlight
 * background. A tap marks its row in both and dims the rest, and setCheckDatas(true) freezes the
 * choice by ignoring further taps.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.entity.VoiceChoiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 语法题、情景题选项列表Adapter
 **/
public class VoiceChoiceAdapter extends RecyclerView.Adapter<VoiceChoiceAdapter.CourseItemHolder>{
    Context context;
    ImageLoader mImageLoader;
    List<VoiceChoiceEntity> datas;
    /**
     * One flag per option: true draws the row at full opacity, false at 0.3.
     */
    List<Boolean> isTag;
    /**
     * One flag per option: true draws the icon_choice_bg background, false a transparent one.
     */
    List<Boolean> isTagBg;
    /**
     * While true, taps on rows do nothing, so the current highlight stays.
     */
    boolean isCheck;

    public VoiceChoiceAdapter(Context context){
        this.context=context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this.context).imageLoader();
    }

    @Override
    public CourseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_question_bank_voice,parent, false);
        return new CourseItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final CourseItemHolder holder, final int position) {
        // Guards against a null first entry; getItemCount already returns 0 in that case.
        if(datas.get(0)==null)
            return;
        mImageLoader.loadImage(context, ImageConfigImpl
                .builder()
                .isCrossFade(true)
                .imageRadius(13)
                .errorPic(R.mipmap.course_default)
                .url(datas.get(0).getOptions_img().get(position))
                .imageView(holder.picture)
                .build());

        // options_title must have at least as many items as options_img, since the rows are
        // counted from the image list.
        holder.title.setText(datas.get(0).getOptions_title().get(position));

        holder.itemLayout.setOnClickListener(v -> {
            // isCheck is read at tap time, so a later setCheckDatas call also applies to rows
            // already bound.
            if (isCheck)
                return;
            // The highlight changes only when a listener is set; with none, taps leave every row
            // as it was.
            if (onValue2JumpListener != null) {
                onValue2JumpListener.onItemJumpClick(position);

                // 只高亮当前选中项
                for (int j = 0; j < isTag.size(); j++) {
                    // With three options, tapping position 1 gives isTag and isTagBg both [false,
                    // true, false]: row 1 stays opaque with the background, while rows 0 and 2
                    // drop to 0.3 and lose it.
                    if(j==position){
                        isTag.set(j,true);
                        isTagBg.set(j,true);
                    }else{
                        isTag.set(j,false);
                        isTagBg.set(j,false);
                    }
                }
                // All rows are redrawn because any of them may have changed state.
                notifyDataSetChanged();
            }
        });

        // Opacity and background are both set on every bind so that a recycled holder does not
        // keep another row's look.
        if(isTag.get(position))
            holder.itemLayout.setAlpha(1f);
        else
            holder.itemLayout.setAlpha(0.3f);

        if(isTagBg.get(position))
            holder.itemLayout.setBackgroundResource(R.mipmap.icon_choice_bg);
        else
            holder.itemLayout.setBackgroundResource(R.color.transparent);
    }

    @Override
    public int getItemCount() {
        // The row count is the number of option images in the first entry, and 0 for a null or
        // empty list or a null first entry.
        return datas!=null&&datas.size()>0&&datas.get(0)!=null?datas.get(0).getOptions_img().size():0;
    }

    class CourseItemHolder extends RecyclerView.ViewHolder{
        LinearLayout itemLayout;
        ImageView picture;
        TextView title;

        public CourseItemHolder(View itemView){
            super(itemView);
            itemLayout=itemView.findViewById(R.id.itemLayout);
            picture=itemView.findViewById(R.id.picture);
            title=itemView.findViewById(R.id.title);
        }
    }

    public void setDatas(List<VoiceChoiceEntity> datas){
      this.datas=datas;
      // Fresh flag lists on each call reset the selection, so every option starts opaque with no
      // background.
      isTag=new ArrayList<>();
      isTagBg=new ArrayList<>();
      notifyDataSetChanged();
      if(datas!=null&&datas.size()>0&&datas.get(0)!=null){
          for (int i=0;i<datas.get(0).getOptions_img().size();i++){
              isTag.add(true);
              isTagBg.add(false);
          }
      }
    }

    /**
     * Pass true to lock the current choice, false to allow taps again.
     */
    public void setCheckDatas(boolean isCheck){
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
