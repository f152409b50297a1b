/*
 * Binds course entries into a report list where each item shows a name, a rounded picture and line
 * segments coloured relative to highlightPosition. Moving focus to a different item sets
 * highlightPosition to that item. After a 100 ms delay every item is then marked changed, so the
 * colours follow the focus. Focus also enables the item's choose layout, scales it to 1.1 and
 * raises it. The context used for colours is captured in onCreateViewHolder, which runs before any
 * bind of its holder.
 */
package com.fenribex.widget.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenribex.R;
import com.fenribex.entity.CourseEntity;
import com.fenribex.util.DebugLog;
import com.fenribex.util.ScreenUtil;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CourseReportAdapter extends ListRecyclerAdapter<CourseEntity> {
    /**
     * Set when a view holder is created; the colour lookups in bindItem depend on it.
     */
    private Context context;
    /**
     * Keeps the first holder bound at each position; later binds of that position leave the entry
     * as it is.
     */
    private HashMap<Integer, ReportViewHolder> holders = new HashMap<>();
    /**
     * Created on the constructing thread's looper, so the adapter must be built on a thread that
     * has one, such as the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Starts at 0, so before any focus the first item is the current one.
     */
    private int highlightPosition;

    public CourseReportAdapter(List<CourseEntity> list) {
        super(list);
    }


    @Override
    public void setDisplayMode(int displayMode) {
        super.setDisplayMode(displayMode);
    }

    @Override
    public void setItemWidth(float itemWidth, float itemHeight) {
        super.setItemWidth(itemWidth, itemHeight);
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        DebugLog.verbose(logTag, "onCreateViewHolder(), parent children count: " + parent.getChildCount());

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_report_list_item, parent, false);
        // 强制设置下item的宽度
        itemView.getLayoutParams().width = ScreenUtil.dp2px(context, itemWidth);
        return new ReportViewHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, CourseEntity item, int position) {
        ReportViewHolder holder = (ReportViewHolder) viewHolder;
        if (holders.get(position) == null) {
            holders.put(position, holder);
        }
        holder.nameText.setText(item.name);
        // With highlightPosition 2, items 0 and 1 are fully primary coloured and item 2 has only
        // its first line primary. Items 3 and later are all black.
        if (position < highlightPosition) {
            holder.rootView.findViewById(R.id.vLine1).setBackgroundColor(ContextCompat.getColor(context, R.color.public_primary_color));
            holder.rootView.findViewById(R.id.vLine2).setBackgroundColor(ContextCompat.getColor(context, R.color.public_primary_color));
            holder.rootView.findViewById(R.id.vRight).setBackgroundColor(ContextCompat.getColor(context, R.color.public_primary_color));
        } else if (position == highlightPosition) {
            holder.rootView.findViewById(R.id.vLine1).setBackgroundColor(ContextCompat.getColor(context, R.color.public_primary_color));
            holder.rootView.findViewById(R.id.vLine2).setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            holder.rootView.findViewById(R.id.vRight).setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        } else {
            holder.rootView.findViewById(R.id.vLine1).setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            holder.rootView.findViewById(R.id.vLine2).setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            holder.rootView.findViewById(R.id.vRight).setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        }

        ReportFocusListener focusListener = new ReportFocusListener();
        focusListener.delegate = (v, hasFocus) -> {
            try {
                if (hasFocus) {
                    holder.chooseLayout.setEnabled(true);
                    // Refocusing the current item leaves the highlight and any pending refresh
                    // untouched.
                    if (highlightPosition != position) {
                        highlightPosition = position;
                        // Dropping the pending refresh means rapid focus moves cause a single
                        // rebind, 100 ms after the last move.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(() -> {
                            try {
                                // Marks every item changed so bound items are rebound with the new
                                // colours and fresh focus listeners. Any failure is swallowed.
                                notifyItemRangeChanged(0, items.size());
                            } catch (Exception e) {

                            }
                        }, 100);
                    }
                } else {
                    holder.chooseLayout.setEnabled(false);
                }
                // Cancels an unfinished scale so it cannot override this one.
                holder.chooseLayout.animate().cancel();
                if (hasFocus) {
                    holder.chooseLayout.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).start();
                    // Outside mode 2 the parent and grandparent are raised as well, so the scaled
                    // item draws above neighbouring containers.
                    if (displayMode != 2) {
                        ((View) holder.chooseLayout.getParent()).bringToFront();
                        ((View) holder.chooseLayout.getParent().getParent()).bringToFront();
                    }
                    holder.chooseLayout.bringToFront();
                } else {
                    holder.chooseLayout.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
                }
            } catch (Exception e) {

            }
        };
        holder.rootView.setOnFocusChangeListener(focusListener);
        String imgUrl = item.imgUrl;
        // Loads the picture with corners rounded at radius 20 and margin 1.
        Glide
                .with(holder.picture.getContext())
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 1)))
                .into(holder.picture);
    }

    /**
     * Report Item ViewHolder
     */
    class ReportViewHolder extends RecyclerView.ViewHolder {
        public ImageView picture;
        public TextView nameText;
        public RelativeLayout chooseLayout;
        public View rootView;

        public ReportViewHolder(View itemView) {
            super(itemView);
            this.chooseLayout = (RelativeLayout) itemView.findViewById(R.id.rlChoose);
            this.picture = (ImageView) itemView.findViewById(R.id.mImagePic);
            this.nameText = (TextView) itemView.findViewById(R.id.mTextName);
            TextView bottomText = itemView.findViewById(R.id.tvBottom);
            this.rootView = itemView;
            // Disabled until the item gains focus.
            this.chooseLayout.setEnabled(false);
        }
    }

    /**
     * Report Item焦点监听器
     */
    final class ReportFocusListener implements View.OnFocusChangeListener {
        View.OnFocusChangeListener delegate;

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            DebugLog.verbose(logTag,
                    "onFocusChange(), hasFocus: " + hasFocus + ", view:" + view);
            // Runs the per-item delegate first, then applyFocusEffect.
            if (this.delegate != null) {
                this.delegate.onFocusChange(view, hasFocus);
            }

            applyFocusEffect(view, hasFocus);
        }

        private void applyFocusEffect(View v, boolean isFocus) {

        }
    }

}
