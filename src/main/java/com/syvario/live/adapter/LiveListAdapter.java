/*
 * Binds live-course entries to cards showing cover, name, level, start time and status, and
 * decides what a click on a card does. Replay entries (liveType 2) open directly in PlayerActivity
 * when the entry is time-limited or the user is a VVip. Other entries go to the registered
 * OnLiveSelectedListener, but only for VVip users. When an access check fails, a dialog offers to
 * open the membership screen. Each holder installs a FocusScaleListener that hides a shade overlay
 * and enlarges the focused card, raising it and three ancestors to the front.
 */
package com.syvario.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cooperation.ActivityNavigator;
import com.kk.tool.util.SafeClickListener;
import com.syvario.R;
import com.syvario.entity.LiveItemEntity;
import com.syvario.ui.activity.PlayerActivity;
import com.fenribex.util.ImageLoader;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.dialog.AlertDialogBuilder;
import com.fenribex.widget.listener.SimpleDialogListener;

import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by setData and read again at click time through items.get(position). Replacing the list
     * before a click therefore changes which entry the listener receives.
     */
    private List<LiveItemEntity> items;
    /**
     * Taken from the parent in onCreateViewHolder and used to start activities and build dialogs.
     * The membership dialog casts it to Activity, so the RecyclerView must live in an Activity
     * context.
     */
    private Context context;

    public interface OnLiveSelectedListener {
        void onItemSelected(LiveItemEntity item);
    }

    private OnLiveSelectedListener listener;

    public void setData(List<LiveItemEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new LiveViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveViewHolder viewHolder = (LiveViewHolder) holder;
        LiveItemEntity item = items.get(position);
        viewHolder.nameView.setText(item.name);
        viewHolder.levelView.setText(item.level);
        viewHolder.timeView.setText(item.startTimeStr);
        viewHolder.statusView.setText(item.statusStr);

        ImageLoader.INSTANCE.loadDefault(viewHolder.coverView, item.coverUrl);

        viewHolder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Replay entries never reach the listener, because the return below ends the
                // handler. Example: liveType 2 with isTimeLimit false and a non-VVip user shows
                // the membership dialog. The same entry with isTimeLimit true plays its videoUrl
                // for any user.
                if (item.liveType == 2) {
                    if (item.isTimeLimit || UserPrefs.INSTANCE.isVVip()) {
                        // An empty or null videoUrl makes an allowed click do nothing, with no
                        // message. Otherwise PlayerActivity receives the address under the extra
                        // key "url".
                        if (!TextUtils.isEmpty(item.videoUrl)) {
                            Intent intent = new Intent(context, PlayerActivity.class);
                            intent.putExtra("url", item.videoUrl);
                            context.startActivity(intent);
                        }
                    } else {
                        AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(context);
                        builder.setStyle(1);
                        builder.setMessage("您暂无观看权限，请开通\n超级尊享VIP即可观看热播课程");
                        builder.setPositiveText("去开通");
                        builder.setNegativeText("返回");
                        builder.setListener(new SimpleDialogListener() {
                            @Override
                            public void onPositiveClick() {
                                super.onPositiveClick();
                                // Only the positive button has an action here: it opens the
                                // membership screen by class name through ActivityNavigator.
                                ActivityNavigator.INSTANCE.startActivity((Activity) context, "com.evmelia.ui.activity.OpenMembershipActivity");
                            }
                        });
                        builder.create().show();
                    }
                    return;
                }
                // Non-replay entries need a listener. With none registered, the click is ignored
                // and not even the permission dialog appears. With one, VVip users get the entry
                // now at this position, and everyone else gets the same membership dialog as for
                // replays.
                if (listener != null) {
                    if (UserPrefs.INSTANCE.isVVip()) {
                        listener.onItemSelected(items.get(position));
                    } else {
                        AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(context);
                        builder.setStyle(1);
                        builder.setMessage("您暂无观看权限，请开通\n超级尊享VIP即可观看热播课程");
                        builder.setPositiveText("去开通");
                        builder.setNegativeText("返回");
                        builder.setListener(new SimpleDialogListener() {
                            @Override
                            public void onPositiveClick() {
                                super.onPositiveClick();
                                ActivityNavigator.INSTANCE.startActivity((Activity) context, "com.evmelia.ui.activity.OpenMembershipActivity");
                            }
                        });
                        builder.create().show();
                    }
                }
            }
        });

        // Each view changed in one branch is set again in the other, because holders are reused
        // between replay and live entries. Dropping any of these calls would let a recycled card
        // keep the previous entry's visibility, icon or text.
        if (item.liveType == 2) {// 精彩回看
            // The badge image shows only on free replays. Replays hide level, status and bottom
            // bar, and show their tip text with a leading replay icon on the name.
            viewHolder.brilliantView.setVisibility(item.isFree() ? View.VISIBLE : View.GONE);
            viewHolder.levelView.setVisibility(View.GONE);
            viewHolder.liveInLayout.setVisibility(View.GONE);
            viewHolder.statusView.setVisibility(View.GONE);
            viewHolder.bottomLayout.setVisibility(View.GONE);
            viewHolder.tipView.setText(item.tip);
            viewHolder.tipView.setVisibility(View.VISIBLE);
            viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.live_ic_brilliant, 0, 0, 0);
        } else {
            // When status is true, the animated gif and the liveInLayout block carrying statusStr
            // replace the plain status text, and the bottom bar gets its first colour. Otherwise
            // the gif is cleared and statusView shows statusStr.
            if (item.status) {
                ImageLoader.INSTANCE.loadGif(viewHolder.gifView, R.mipmap.ic_live_list_gif);
                viewHolder.liveInLayout.setVisibility(View.VISIBLE);
                viewHolder.statusView.setVisibility(View.GONE);
                viewHolder.liveInView.setText(item.statusStr);
                viewHolder.bottomLayout.setBackgroundColor(Color.parseColor("#99948287"));
            } else {
                // Setting resource 0 clears a gif left over from an earlier bind with status true.
                viewHolder.gifView.setImageResource(0);
                viewHolder.liveInLayout.setVisibility(View.GONE);
                viewHolder.statusView.setVisibility(View.VISIBLE);
                viewHolder.statusView.setText(item.statusStr);
                viewHolder.bottomLayout.setBackgroundColor(Color.parseColor("#99605c59"));
            }

            viewHolder.tipView.setVisibility(View.GONE);
            viewHolder.brilliantView.setVisibility(View.GONE);
            viewHolder.levelView.setVisibility(View.VISIBLE);
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
            // Removes the replay icon that a recycled holder may still carry on its name.
            viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void setListener(OnLiveSelectedListener listener) {
        this.listener = listener;
    }

    class LiveViewHolder extends RecyclerView.ViewHolder {
        TextView timeView;
        TextView nameView;
        TextView tipView;
        TextView levelView;
        TextView statusView;
        ImageView coverView;
        View shelterView;
        ImageView gifView;
        ImageView brilliantView;
        LinearLayout bottomLayout;
        LinearLayout liveInLayout;
        TextView liveInView;

        public LiveViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tvTime);
            nameView = itemView.findViewById(R.id.tvName);
            tipView = itemView.findViewById(R.id.tvTip);
            levelView = itemView.findViewById(R.id.tvLevel);
            statusView = itemView.findViewById(R.id.tvLiveOff);
            coverView = itemView.findViewById(R.id.mImagePic);
            // Overlay that covers the card while it is unfocused. The chained focus listener below
            // hides it on focus.
            shelterView = itemView.findViewById(R.id.bgShelter);
            gifView = itemView.findViewById(R.id.ivGif);
            brilliantView = itemView.findViewById(R.id.iv_img);
            bottomLayout = itemView.findViewById(R.id.llBottom);
            liveInLayout = itemView.findViewById(R.id.llLiveIn);
            liveInView = itemView.findViewById(R.id.tvLiveIn);


            // The shade toggle runs as the nextListener, before the scale animation, so both
            // effects come from the one focus listener a view can hold.
            FocusScaleListener focusScaleListener = new FocusScaleListener();
            focusScaleListener.nextListener=new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus){
                        shelterView.setVisibility(View.GONE);
                    }else {
                        shelterView.setVisibility(View.VISIBLE);
                    }
                }
            };
            itemView.setOnFocusChangeListener(focusScaleListener);
        }
    }

    /**
     * Wraps an optional second focus listener around a scale effect, because
     * setOnFocusChangeListener keeps only one listener per view.
     */
    final class FocusScaleListener implements View.OnFocusChangeListener {

        // 外部如果还想监听焦点，可在这里设置外部的监听器
        View.OnFocusChangeListener nextListener;

        // 放大/缩小动画逻辑
        private void applyFocusScale(View view, boolean hasFocus) {
            // Cancelling first lets a quick focus change start the new animation from the current
            // scale instead of waiting for the old one to finish.
            view.animate().cancel();
            if (hasFocus) {
                // The card grows by 10% over 300 ms. The casts below need the card to have at
                // least three ancestors that are Views, and raising each level keeps the enlarged
                // card drawn over its neighbours at every level.
                view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).start();
                ((View) view.getParent()).bringToFront();
                ((View) view.getParent().getParent()).bringToFront();
                ((View) view.getParent().getParent().getParent()).bringToFront();
                view.bringToFront();
            } else {
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // 先执行外部监听器（如果有）
            if (nextListener != null) {
                nextListener.onFocusChange(v, hasFocus);
            }
            // 再执行自己的缩放逻辑
            applyFocusScale(v, hasFocus);
        }
    }
}
