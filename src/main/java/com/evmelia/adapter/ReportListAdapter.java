/*
 * Draws training reports as entries joined by line segments and tracks one selected entry, the
 * last one to gain focus. Each bind reads a ReportEntity and its TvReportEntity, swaps which of
 * the top and bottom labels holds the date by position parity, and styles the entry as selected or
 * not by comparing it with selectedPosition. A focus change updates selectedPosition and posts a
 * delayed refresh of every row through the Handler, so the old entry collapses and the new one
 * shows its data panel and rounded cover. Clicks send the report id to the OnReportSelectListener.
 */
package com.evmelia.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.tool.util.Logger;
import com.kk.tool.util.SafeClickListener;
import com.evmelia.R;
import com.evmelia.entity.ReportEntity;
import com.evmelia.entity.TvReportEntity;
import com.fenribex.e.FocusScaleListener;
import com.fenribex.util.DebugLog;
import com.fenribex.util.ImageLoader;

import java.util.List;

/**
 * 报告 适配器
 */

public class ReportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "d";

    /**
     * Replaced by setItems; null until then, which gives zero rows.
     */
    private List<ReportEntity> items;

    private Context context;

    private OnReportSelectListener listener;

    /**
     * Starts at 0, so the first entry shows as selected until another entry gains focus; it keeps
     * the last focused entry after focus leaves the list.
     */
    private int selectedPosition;

    /**
     * Created on the constructing thread's Looper; it carries only the deferred full refresh
     * posted from the focus listener.
     */
    private Handler handler = new Handler();

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.item_report_list, parent, false));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        DebugLog.verbose(TAG, "onViewAttachedToWindow(), holder:" + holder);
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        DebugLog.verbose(TAG, "onViewDetachedFromWindow(), holder:" + holder);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        DebugLog.verbose(TAG, "onViewRecycled(), holder:" + holder);
        super.onViewRecycled(holder);
    }

    public void setItems(List<ReportEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnReportSelectListener(OnReportSelectListener listener) {
        this.listener = listener;
    }

    public interface OnReportSelectListener {
        /**
         * 选择某个课程
         *
         * @param id
         */
        void onReportSelected(String id);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ReportViewHolder reportHolder = (ReportViewHolder) holder;
        final ReportEntity entity = items.get(position);
        // Each entity must carry a non-null tvReport, or this bind fails on the next line.
        final TvReportEntity report = entity.tvReport;
        reportHolder.nameText.setText(report.couseName);
        reportHolder.tipText.setText(entity.trainingNumberStr);
        reportHolder.timeText.setText(entity.durationStr);
        reportHolder.calText.setText(report.kcal);
        // Cleared on every bind so a recycled holder never shows old text here.
        reportHolder.bpmText.setText("");

        // Only the first entry shows vLeft and the extra margins; other positions reset them to
        // zero because a holder that once showed position 0 can be rebound elsewhere. The casts
        // require itemLayout to sit in a LinearLayout and rlTop in a RelativeLayout.
        if (position == 0) {
            reportHolder.rootView.findViewById(R.id.vLeft).setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) reportHolder.itemLayout.getLayoutParams()).leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_20);
            ((RelativeLayout.LayoutParams) reportHolder.rootView.findViewById(R.id.rlTop).getLayoutParams()).leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_40);
        } else {
            reportHolder.rootView.findViewById(R.id.vLeft).setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) reportHolder.itemLayout.getLayoutParams()).leftMargin = 0;
            ((RelativeLayout.LayoutParams) reportHolder.rootView.findViewById(R.id.rlTop).getLayoutParams()).leftMargin = 0;
        }
        // Labels alternate by parity: an even position puts the time, small, in the top label with
        // a badge and the date, large, below; an odd position swaps them. For example, with
        // position 2 selected it shows white time text on the focused top badge and the date in
        // waterRed, while an unselected position 3 shows black text over the plain bottom badge.
        if (position % 2 == 0) {
            reportHolder.bottomText.setText(entity.dateStr);
            reportHolder.topText.setText(entity.timeStr);
            // Removes any badge left on this label by an odd-position bind.
            reportHolder.bottomText.setBackgroundResource(0);
            // Sizes come in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX keeps them from
            // being scaled a second time.
            reportHolder.topText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
            reportHolder.bottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_20));
            if (position == selectedPosition) {
                reportHolder.topText.setTextColor(ContextCompat.getColor(context, R.color.white));
                reportHolder.topText.setBackgroundResource(R.mipmap.ic_report_list_top_focus);
                reportHolder.bottomText.setTextColor(ContextCompat.getColor(context, R.color.waterRed));
            } else {
                reportHolder.topText.setTextColor(ContextCompat.getColor(context, R.color.black));
                reportHolder.topText.setBackgroundResource(R.mipmap.ic_report_list_top);
                reportHolder.bottomText.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        } else {
            reportHolder.bottomText.setText(entity.timeStr);
            reportHolder.bottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
            reportHolder.topText.setText(entity.dateStr);
            // Removes any badge left on this label by an even-position bind.
            reportHolder.topText.setBackgroundResource(0);
            reportHolder.topText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_20));
            if (position == selectedPosition) {
                reportHolder.topText.setTextColor(ContextCompat.getColor(context, R.color.waterRed));
                reportHolder.bottomText.setTextColor(ContextCompat.getColor(context, R.color.white));
                reportHolder.bottomText.setBackgroundResource(R.mipmap.ic_report_list_bottom_focus);
            } else {
                reportHolder.topText.setTextColor(ContextCompat.getColor(context, R.color.black));
                reportHolder.bottomText.setTextColor(ContextCompat.getColor(context, R.color.black));
                reportHolder.bottomText.setBackgroundResource(R.mipmap.ic_report_list_bottom);
            }
        }
        if (position == selectedPosition) {
            reportHolder.centerImage.setImageResource(R.mipmap.ic_time_line_center_focus);
        } else {
            reportHolder.centerImage.setImageResource(R.mipmap.ic_time_line_center);
        }

        // Sets the background colors of the vLine1, vLine2 and vRight segments for entries before,
        // at and after the selected one.
        if (position < selectedPosition) {
            reportHolder.rootView.findViewById(R.id.vLine1).setBackgroundColor(ContextCompat.getColor(context, R.color.littleGray));
            reportHolder.rootView.findViewById(R.id.vLine2).setBackgroundColor(ContextCompat.getColor(context, R.color.littleGray));
            reportHolder.rootView.findViewById(R.id.vRight).setBackgroundColor(ContextCompat.getColor(context, R.color.littleGray));
        } else if (position == selectedPosition) {
            reportHolder.rootView.findViewById(R.id.vLine1).setBackgroundColor(ContextCompat.getColor(context, R.color.littleGray));
            reportHolder.rootView.findViewById(R.id.vLine2).setBackgroundColor(ContextCompat.getColor(context, R.color.littleGray));
            reportHolder.rootView.findViewById(R.id.vRight).setBackgroundColor(ContextCompat.getColor(context, R.color.littleGray));
        } else {
            reportHolder.rootView.findViewById(R.id.vLine1).setBackgroundColor(ContextCompat.getColor(context, R.color.littleGray));
            reportHolder.rootView.findViewById(R.id.vLine2).setBackgroundColor(ContextCompat.getColor(context, R.color.littleGray));
            reportHolder.rootView.findViewById(R.id.vRight).setBackgroundColor(ContextCompat.getColor(context, R.color.littleGray));
        }


        // Reports the id of the TvReportEntity bound here, not the position.
        reportHolder.rootView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (listener != null) {
                    listener.onReportSelected(report.id);
                }
            }
        });

        // Only this object's focusListener field is used; it is installed directly on the root
        // view below.
        FocusScaleListener focusScaleListener = new FocusScaleListener();
        focusScaleListener.focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                try {
                    Logger.log("hasfocus---" + hasFocus);
                    if (hasFocus) {
                        // itemLayout is enabled only while its row holds focus; the holder starts
                        // with it disabled.
                        reportHolder.itemLayout.setEnabled(true);

                        // Refreshes only when focus reaches a different entry, so focusing the
                        // selected one again does no extra work.
                        if (selectedPosition != position) {
                            selectedPosition = position;
                            // 延迟刷新全部条目，更新选中样式
                            handler.removeCallbacksAndMessages(null);
                            // Pending refreshes were removed just before, so moving focus quickly
                            // over several entries runs a single refresh 100 ms after the last
                            // move.
                            handler.postDelayed(() -> {
                                try {
                                    // Rebinds every row so the previous selection loses its
                                    // selected style and the new one gains it; any exception is
                                    // logged rather than thrown.
                                    notifyItemRangeChanged(0, items.size());
                                } catch (Exception e) {
                                    Logger.log("eeeeee" + e.getMessage());
                                }

                            }, 100);
                        }
                    } else {
                        reportHolder.itemLayout.setEnabled(false);
                    }

                    // Cancels the running scale so the new animation starts from the current size.
                    reportHolder.itemLayout.animate().cancel();
                    if (hasFocus) {
                        reportHolder.itemLayout.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).start();
                        // Moves the scaled item in front of its siblings so its 1.1 growth is not
                        // drawn under its neighbors.
                        reportHolder.itemLayout.bringToFront();
                    } else {
                        reportHolder.itemLayout.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                    }
                } catch (Exception e) {
                    // An exception from the focus handling is logged here rather than propagated.
                    Logger.log("eeeeeeeee" + e.getMessage());
                }


            }
        };
        reportHolder.rootView.setOnFocusChangeListener(focusScaleListener.focusListener);
        // Only the selected entry shows its data panel, enables detailText and loads a rounded
        // cover; the others load the same highImgUrl through the default loader.
        if (position == selectedPosition) {
            reportHolder.dataLayout.setVisibility(View.VISIBLE);
            reportHolder.detailText.setEnabled(true);
            ImageLoader.INSTANCE.loadRounded(reportHolder.coverImage, entity.highImgUrl);
        } else {
            reportHolder.detailText.setEnabled(false);
            reportHolder.dataLayout.setVisibility(View.GONE);
            ImageLoader.INSTANCE.loadDefault(reportHolder.coverImage, entity.highImgUrl);
        }

    }

    class ReportViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemLayout;
        public ImageView coverImage;
        public TextView nameText;
        public TextView bottomText;
        public TextView topText;
        public TextView detailText;
        public TextView tipText;
        private LinearLayout dataLayout;
        public TextView timeText;
        public TextView bpmText;
        public TextView calText;
        public ImageView centerImage;
        public View rootView;

        public ReportViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rlChoose);
            coverImage = itemView.findViewById(R.id.mImagePic);
            nameText = itemView.findViewById(R.id.mTextName);
            bottomText = itemView.findViewById(R.id.tvBottom);
            topText = itemView.findViewById(R.id.tvTop);
            detailText = itemView.findViewById(R.id.tvDetail);
            tipText = itemView.findViewById(R.id.mTextTip);
            dataLayout = itemView.findViewById(R.id.llData);
            timeText = itemView.findViewById(R.id.tvTime);
            bpmText = itemView.findViewById(R.id.tvBpm);
            calText = itemView.findViewById(R.id.tvCal);
            centerImage = itemView.findViewById(R.id.ivCenter);
            rootView = itemView;

            // Kept disabled until the row gains focus; the focus listener set in onBindViewHolder
            // toggles it.
            itemLayout.setEnabled(false);
        }
    }
}
