/*
 * Lays out a video classroom grid: one tile per participant, each with its own video surface, a
 * name, status icons and five reward counters. setDatas supplies the list, the grid's pixel size
 * and a size mode. onBindViewHolder uses the participant's id to bind this device's camera, a
 * remote stream or nothing to the tile. When there is more than one tile, it sizes each tile to a
 * quarter of the grid and calls setLayout to scale the icons and text. The size mode shared
 * through state decides whether setLayout uses full or halved dp sizes.
 */
package com.mivetia.android.pad.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.mvp.ui.entity.ClassRoomEntity;
import com.mivetia.android.pad.utils.RtcEngineImpl;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.List;

public class ClassRoomAdapter extends RecyclerView.Adapter<ClassRoomAdapter.CourseItemHolder> {

    Activity context;
    List<ClassRoomEntity> datas;
    RelativeLayout.LayoutParams relativeParams;
    LinearLayout.LayoutParams linearParams;
    /**
     * Pixel width and height of the whole grid, set by setDatas. Each tile takes half of each,
     * minus 10.
     */
    int width;
    int hight;
    /**
     * Size mode set by setDatas. In setLayout, 1 keeps the full dp sizes and text size, and any
     * other value halves them.
     */
    int state;

    public ClassRoomAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public CourseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_room, parent, false);
        return new CourseItemHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseItemHolder holder, int position) {

        // The stored user id must parse as an int, or Integer.parseInt throws
        // NumberFormatException and binding fails.
        if(datas.get(position).getUserId() == Integer.parseInt(PreferenceData.loadUserID(context))){
            // The local camera renders into this tile's own SurfaceView, keyed by the
            // participant's uid. Hidden mode fills the view and crops any overflow.
            VideoCanvas localVideo = new VideoCanvas(holder.mLocalView,VideoCanvas.RENDER_MODE_HIDDEN,datas.get(position).getUserId());
            RtcEngine mRtcEngine = RtcEngineImpl.getInstance(context.getApplication()).rtcEngine();
            mRtcEngine.setupLocalVideo(localVideo);
            // Only the signed-in user's own flags switch the local camera and microphone.
            mRtcEngine.enableLocalVideo(!datas.get(position).isCream());
            mRtcEngine.enableLocalAudio(!datas.get(position).isVoice());

            // The user's own tile shows every control, including the camera, voice and paint
            // icons.
            holder.giftLayout.setVisibility(View.VISIBLE);
            holder.studioLayout.setVisibility(View.VISIBLE);
            holder.camera.setVisibility(View.VISIBLE);
            holder.voice.setVisibility(View.VISIBLE);
            holder.paint.setVisibility(View.VISIBLE);
        }else{
            // A user id of 0 is handled as a free seat: no video is bound, and the name and gift
            // panels are hidden.
            if(datas.get(position).getUserId() == 0){
                holder.giftLayout.setVisibility(View.GONE);
                holder.studioLayout.setVisibility(View.GONE);
            }else{
                holder.giftLayout.setVisibility(View.VISIBLE);
                holder.studioLayout.setVisibility(View.VISIBLE);
                // Any other participant's stream is bound by uid into this tile's SurfaceView.
                VideoCanvas remoteVideo = new VideoCanvas(holder.mLocalView,VideoCanvas.RENDER_MODE_HIDDEN,datas.get(position).getUserId());
                RtcEngine mRtcEngine = RtcEngineImpl.getInstance(context.getApplication()).rtcEngine();
                mRtcEngine.setupRemoteVideo(remoteVideo);
            }


            // INVISIBLE still reserves the icons' space, so views placed relative to camera or
            // voice by id keep their positions.
            holder.camera.setVisibility(View.INVISIBLE);
            holder.voice.setVisibility(View.INVISIBLE);
            holder.paint.setVisibility(View.INVISIBLE);
        }
        holder.studioName.setText(datas.get(position).getUserName());
        // A true isCream or isVoice selects the "false" icon, and
        // enableLocalVideo/enableLocalAudio above switch off for that same true value. Paint is
        // the reverse: true selects the "true" icon.
        holder.camera.setImageResource(datas.get(position).isCream() ? R.mipmap.camera_false : R.mipmap.camera_true);
        holder.voice.setImageResource(datas.get(position).isVoice() ? R.mipmap.voice_false : R.mipmap.voice_true);
        holder.paint.setImageResource(datas.get(position).isPaint() ? R.mipmap.paint_true : R.mipmap.paint_false);

        // The empty overlay shows only when the entity reports isEmpty.
        holder.studioEmpty.setVisibility(datas.get(position).isEmpty() ? View.VISIBLE : View.GONE);
        holder.smiling.setText(String.valueOf(datas.get(position).getSmiling()));
        holder.stars.setText(String.valueOf(datas.get(position).getStars()));
        holder.trophy.setText(String.valueOf(datas.get(position).getTrophy()));
        holder.flower.setText(String.valueOf(datas.get(position).getFlower()));
        holder.crying.setText(String.valueOf(datas.get(position).getCrying()));


        // With a single item, none of the sizing below runs, and the tile keeps the layout
        // parameters it already has.
        if(datas.size() > 1){
            // Each tile is half the grid minus 10 px per axis. For example, a 1000×600 grid gives
            // 490×290 tiles.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width/2-10, hight/2-10);
            // Positions 0–3 form a 2×2 grid. Each tile takes a 10 px margin on the sides facing
            // its neighbours, which puts 20 px between tiles, so 490 + 10 + 10 + 490 fills the
            // 1000 px width. Positions above 3 get the size but no margins.
            if (position == 0) {
                params.rightMargin = 10;
                params.bottomMargin = 10;
            } else if (position == 1) {
                params.leftMargin = 10;
                params.bottomMargin = 10;
            } else if (position == 2) {
                params.rightMargin = 10;
                params.topMargin = 10;
            } else if(position == 3){
                params.leftMargin = 10;
                params.topMargin = 10;
            }

            holder.itemLayout.setLayoutParams(params);
            // The first two numbers are dp sizes for the current state. They are halved by integer
            // division unless state is 1.
            setLayout(holder.camera,30,30,"camera");
            setLayout(holder.voice,30,30,"voice");
            setLayout(holder.paint,30,30,"paint");
            // A width of 1 asks setLayout for WRAP_CONTENT width on the two panels.
            setLayout(holder.studioLayout,1,20,"studioLayout");
            setLayout(holder.studioName,1,10,"num");
            setLayout(holder.giftLayout,1,20,"giftLayout");
            setLayout(holder.smilingImg,10,10,"img");
            setLayout(holder.starsImg,10,10,"img");
            setLayout(holder.trophyImg,10,10,"img");
            setLayout(holder.flowerImg,10,10,"img");
            setLayout(holder.cryingImg,10,10,"img");
            setLayout(holder.smiling,1,1,"num");
            setLayout(holder.stars,1,1,"num");
            setLayout(holder.trophy,1,1,"num");
            setLayout(holder.flower,1,1,"num");
            setLayout(holder.crying,1,1,"num");
        }
    }


    /**
     * Replaces a child view's layout parameters according to the str tag. "img" gives a fixed
     * centred size, "num" gives wrapped text, and other tags give RelativeLayout placements inside
     * the tile.
     */
    public void setLayout(View view, int w, int h, String str){

        // Sizes are halved by integer division when state is not 1, then converted from dp to
        // pixels. For example, 30 becomes 15 dp and 1 becomes 0.
        int width = ArmsUtils.dip2px(context, state == 1 ? w : w / 2);
        int hight = ArmsUtils.dip2px(context, state == 1 ? h : h / 2);
        // Icon images get fixed centred LinearLayout parameters, so their parent must be a
        // LinearLayout.
        if(str.equals("img")){
            linearParams = new LinearLayout.LayoutParams(width,hight);
            linearParams.gravity = Gravity.CENTER;
            view.setLayoutParams(linearParams);
        }else if(str.equals("num")){
            linearParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.leftMargin = ArmsUtils.dip2px(context,2);
            linearParams.gravity = Gravity.CENTER;
            ((TextView)view).setTextSize(state == 1 ? 10 : 5);
            view.setLayoutParams(linearParams);
        }else{
            // w == 1 selects WRAP_CONTENT width, while the height always comes from h.
            relativeParams = new RelativeLayout.LayoutParams(w == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT :width, hight);
            if(str.equals("camera")){
                // The camera icon sits at the tile's top-left with 10 dp margins in mode 1 and 5
                // dp otherwise.
                relativeParams.topMargin = ArmsUtils.dip2px(context, state == 1 ? 10 : 5);
                relativeParams.leftMargin = ArmsUtils.dip2px(context, state == 1 ? 10 : 5);
            }else if(str.equals("voice")){
                // Voice lines up with the top of the view with id camera and sits to its right.
                // Paint does the same relative to voice, which makes a row of three icons.
                relativeParams.addRule(RelativeLayout.ALIGN_TOP, R.id.camera);
                relativeParams.addRule(RelativeLayout.RIGHT_OF, R.id.camera);
                relativeParams.leftMargin = ArmsUtils.dip2px(context, state == 1 ? 10 : 5);
            }else if(str.equals("paint")){
                relativeParams.addRule(RelativeLayout.ALIGN_TOP, R.id.camera);
                relativeParams.addRule(RelativeLayout.RIGHT_OF, R.id.voice);
                relativeParams.leftMargin = ArmsUtils.dip2px(context, state == 1 ? 10 : 5);
            }else if(str.equals("studioLayout")){
                // The name panel is pinned to the bottom-left of the tile.
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                relativeParams.leftMargin = ArmsUtils.dip2px(context, 5);
                relativeParams.bottomMargin = ArmsUtils.dip2px(context, state == 1 ? 10 : 5);
            }else if(str.equals("giftLayout")){
                // The gift panel is pinned to the bottom-right of the tile.
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                relativeParams.bottomMargin = ArmsUtils.dip2px(context, state == 1 ? 10 : 5);
                relativeParams.rightMargin = ArmsUtils.dip2px(context, 5);
            }
            // A tag with no branch here still gets its size, but no placement rules.
            view.setLayoutParams(relativeParams);
        }
    }

    @Override
    public int getItemCount() {
        if (datas == null) return 0;
        return datas.size();
    }

    /**
     * The list, grid size and mode all have to be set before binding, because onBindViewHolder
     * reads all of them.
     */
    public void setDatas(List<ClassRoomEntity> datas,int width, int hight,int state) {
        // A null list keeps the previous list, but the dimensions and mode are still updated and
        // the grid refreshes.
        if(datas != null){
            this.datas = datas;
        }

        this.width = width;
        this.hight = hight;
        this.state  = state;
        notifyDataSetChanged();
    }

    class CourseItemHolder extends RecyclerView.ViewHolder{

        AnimationDrawable animationDrawable;
        RelativeLayout itemLayout;
        RelativeLayout studioPush;
        LinearLayout giftLayout;
        LinearLayout studioLayout;
        ImageView studioPic;
        TextView studioName;
        ImageView camera;
        ImageView voice;
        ImageView paint;
        ImageView studioEmpty;
        TextView smiling;
        ImageView smilingImg;
        TextView stars;
        ImageView starsImg;
        TextView trophy;
        ImageView trophyImg;
        TextView flower;
        ImageView flowerImg;
        TextView crying;
        ImageView cryingImg;

        /**
         * Field initializers run before the constructor body, so every holder creates its own
         * renderer SurfaceView before the constructor adds it to studioPush.
         */
        SurfaceView mLocalView = RtcEngine.CreateRendererView(context);


        CourseItemHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.itemLayout);
            studioPush = view.findViewById(R.id.studioPush);
            giftLayout = view.findViewById(R.id.giftLayout);
            studioLayout = view.findViewById(R.id.studioLayout);
            studioPic = view.findViewById(R.id.studioPic);
            studioName = view.findViewById(R.id.studioName);
            camera = view.findViewById(R.id.camera);
            voice = view.findViewById(R.id.voice);
            paint = view.findViewById(R.id.paint);
            studioEmpty = view.findViewById(R.id.studioEmpty);
            smiling = view.findViewById(R.id.smiling);
            smilingImg = view.findViewById(R.id.smilingImg);
            stars = view.findViewById(R.id.stars);
            starsImg = view.findViewById(R.id.starsImg);
            trophy = view.findViewById(R.id.trophy);
            trophyImg = view.findViewById(R.id.trophyImg);
            flower = view.findViewById(R.id.flower);
            flowerImg = view.findViewById(R.id.flowerImg);
            crying = view.findViewById(R.id.crying);
            cryingImg = view.findViewById(R.id.cryingImg);


            // Media-overlay Z order puts this surface above other SurfaceViews in the same window.
            mLocalView.setZOrderMediaOverlay(true);
            studioPush.addView(mLocalView);

            // Outline clipping needs API 21 or later, so on older devices the tiles keep square
            // corners.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                studioPush.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Rounded corners with a 30 px radius are clipped to the view's current
                        // size each time the outline is queried.
                        outline.setRoundRect(0,0,view.getWidth(),view.getHeight(),30);
                    }
                });
                studioPush.setClipToOutline(true);

                studioEmpty.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0,0,view.getWidth(),view.getHeight(),30);
                    }
                });
                studioEmpty.setClipToOutline(true);
            }

            // Both panel layouts must declare a background, or getBackground() returns null and
            // this call throws. An alpha of 77 out of 255 makes the background about 30% opaque.
            giftLayout.getBackground().setAlpha(77);
            studioLayout.getBackground().setAlpha(77);
        }
    }
}
