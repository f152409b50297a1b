/*
 * Builds a settings menu in which each row pairs a title bar with a panel view placed in
 * bottomLayout, and the row index picks which panel is built. The BarrageController given to the
 * constructor is passed to the danmu and gif panels. Picks from the definition panel are forwarded
 * to the OnLiveSettingSelectedListener. All rows share selectedHolder, which the title focus
 * listener uses to collapse and dim the previously focused row before highlighting the new one and
 * moving focus into its panel.
 */
package com.syvario.live.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.tool.util.Logger;
import com.syvario.R;
import com.syvario.entity.LiveEntity;
import com.syvario.ui.widget.BarrageController;
import com.syvario.ui.widget.DanmuSettingView;
import com.syvario.ui.widget.DefinitionView;
import com.syvario.ui.widget.GifSettingView;
import com.fenribex.util.EventTracker;

import java.util.List;

/**
 * Settings menu. Row 0 holds the definition list, row 1 the danmu settings and row 2 the gif
 * settings. Only the row whose titleLayout last gained focus is expanded.
 */
public class LiveSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] titles;
    private List<LiveEntity> entities;

    public interface OnLiveSettingSelectedListener {
        void onItemSelected(LiveEntity item);
    }

    private Context context;
    private BarrageController settingsController;
    private OnLiveSettingSelectedListener settingListener;
    /**
     * Holder of the row last expanded by focus. It stays null until the first title gains focus.
     */
    private LiveSettingViewHolder selectedHolder;

    public LiveSettingAdapter(BarrageController settingsController) {
        this.settingsController = settingsController;
    }

    public void setData(String[] titles, List<LiveEntity> items) {
        entities = items;
        this.titles = titles;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new LiveSettingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_setting_list, parent, false));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveSettingViewHolder settingHolder = (LiveSettingViewHolder) holder;
        String title = titles[position];
        settingHolder.nameView.setText(title);
        // Clears the panel from an earlier bind so that rebinding a row does not add a second
        // panel view.
        settingHolder.bottomLayout.removeAllViews();
        if (position == 0) {
            // Every panel, not only the definition list, is built only once entities is non-null.
            // Passing null to setData therefore gives rows with titles but empty panels.
            if (entities != null) {
                DefinitionView definitionView = new DefinitionView(context);
                definitionView.setData(entities);
                definitionView.setListener(item -> {
                    if (settingListener != null) {
                        settingListener.onItemSelected(item);
                    }
                });
                settingHolder.bottomLayout.addView(definitionView);
            }
        } else if (position == 1) {
            if (entities != null) {
                String channel = EventTracker.getChannel(settingHolder.bottomLayout.getContext());
                // On the "ali" channel no danmu panel is offered. Barrage is switched off through
                // the controller, and the title bar is hidden so the row cannot take focus or
                // expand.
                if (!"ali".equals(channel)) {
                    DanmuSettingView danmuSettingView = new DanmuSettingView(context, settingsController);
                    // -1 is MATCH_PARENT, so the danmu panel fills the row in both directions.
                    danmuSettingView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    settingHolder.bottomLayout.addView(danmuSettingView);
                } else {
                    settingsController.setOpenBarrage(false);
                    settingHolder.titleLayout.setVisibility(View.GONE);
                }
            }
        } else if (position == 2) {
            if (entities != null) {
                GifSettingView gifSettingView = new GifSettingView(context,settingsController);
                settingHolder.bottomLayout.addView(gifSettingView);
            }
        }

        // Focus lands on the title bar first. The previous selectedHolder is collapsed and reset
        // to the small grey style before this row expands in the large white style, so the old
        // panel closes as the new one opens.
        settingHolder.titleLayout.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (selectedHolder != null) {
                    selectedHolder.bottomLayout.setVisibility(View.GONE);
                    selectedHolder.dotView.setImageResource(R.mipmap.ic_line_dot1);
                    selectedHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.liveSettingGray));
                    selectedHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_16));
                }
                selectedHolder = settingHolder;
                settingHolder.bottomLayout.setVisibility(View.VISIBLE);
                settingHolder.dotView.setImageResource(R.mipmap.ic_line_dot2);
                settingHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.white));
                settingHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_20));
                //接下来将焦点移除到里面部分
                settingHolder.bottomLayout.post(() -> {
                    try {
                        settingHolder.bottomLayout.requestFocus();
                    } catch (Exception exception) {
                        Logger.e("eeeeee" + exception.getMessage());
                    }

                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from titles alone, and rows past index 2 get no panel.
        return titles != null ? titles.length : 0;
    }


    class LiveSettingViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        LinearLayout bottomLayout;
        LinearLayout titleLayout;
        ImageView dotView;

        public LiveSettingViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            bottomLayout = itemView.findViewById(R.id.llBottom);
            titleLayout = itemView.findViewById(R.id.llParent);
            dotView = itemView.findViewById(R.id.ivDot);
        }
    }

    public void setListener(OnLiveSettingSelectedListener listener) {
        this.settingListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never rebinds a holder built for one
        // row to a different row.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        }
        return position;
    }

}
