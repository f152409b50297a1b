/*
 * Shows a flat list of CourseEntity items in a RecyclerView, one layout per course with name,
 * training-count tip, duration and picture. Each holder zooms its whole row on focus through
 * CourseFocusListener, which first enables the duration text while the row is focused. A click
 * hands the course at the bound position to the CourseClickListener, and setItems replaces the
 * list and redraws all rows.
 */
package com.ixlaza.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kk.tool.util.SafeClickListener;
import com.ixlaza.R;
import com.ixlaza.log.Logger;
import com.fenribex.entity.CourseEntity;
import com.fenribex.util.ImageLoader;

import java.util.List;

public class SpecialCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final String TAG = "b";

    /**
     * Stored from the parent in onCreateViewHolder.
     */
    private Context context;
    private CourseClickListener listener;
    /**
     * Courses to show; a null list counts as empty in getItemCount.
     */
    private List<CourseEntity> items;

    class CourseHolder extends RecyclerView.ViewHolder {

        TextView tipText;

        TextView nameText;

        TextView timeText;

        ImageView picImage;

        public CourseHolder(View itemView) {
            super(itemView);
            tipText = (TextView)itemView.findViewById(R.id.tvTip);
            nameText = (TextView)itemView.findViewById(R.id.tvName);
            timeText = (TextView)itemView.findViewById(R.id.tvTime);
            picImage = (ImageView)itemView.findViewById(R.id.mImagePic);
            // The duration text is enabled only while the row holds focus, so its enabled-state
            // look tracks focus; the zoom runs after that.
            CourseFocusListener focusListener = new CourseFocusListener();
            focusListener.nextListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        timeText.setEnabled(true);
                    } else {
                        timeText.setEnabled(false);
                    }
                }
            };
            itemView.setOnFocusChangeListener(focusListener);
        }
    }

    /**
     * Zooms a focused row to 1.1 and back to 1.0 when focus leaves, both over 300 ms, after
     * running the optional chained listener.
     */
    final class CourseFocusListener implements View.OnFocusChangeListener {

        View.OnFocusChangeListener nextListener;

        private void animateFocus(View view, boolean focused) {
            // Cancelling first lets a quick focus change start from the current scale instead of
            // queuing behind the last animation.
            view.animate().cancel();
            if (focused) {
                // Raising three ancestor levels and then the view draws the zoomed row over its
                // neighbours; the row must sit at least three View levels deep for these casts to
                // hold.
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
            Logger.verbose(TAG, "onFocusChange(), hasFocus: " + hasFocus + ", view:" + v);

            //焦点监听
            if (nextListener != null) {
                nextListener.onFocusChange(v, hasFocus);
            }

            //动画
            animateFocus(v, hasFocus);

        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Logger.verbose(TAG, "onViewDetachedFromWindow(), holder:" + holder);
        super.onViewDetachedFromWindow(holder);
    }

    public void setItems(List<CourseEntity> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Logger.verbose(TAG, "onCreateViewHolder(), parent children count: " + parent.getChildCount());
        // Every position uses the same layout, so viewType is not consulted.
        context = parent.getContext();
        return new CourseHolder(LayoutInflater.from(context).inflate(R.layout.item_special_sencond_item,parent, false));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Logger.verbose(TAG, "onViewRecycled(), holder:" + holder);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setListener(CourseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Logger.verbose(TAG, "onViewAttachedToWindow(), holder:" + holder);
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Logger.verbose(TAG, "onBindViewHolder(), position: " + position + ", holder:" + holder);

        // The cast holds because onCreateViewHolder only builds CourseHolder.
        CourseHolder courseHolder = (CourseHolder) holder;
        CourseEntity course = items.get(position);
        courseHolder.nameText.setText(course.name);
        courseHolder.tipText.setText(course.trainingNumberStr);
        courseHolder.timeText.setText(course.durationStr);
        ImageLoader.INSTANCE.loadDefault(courseHolder.picImage, course.imgUrl);

        // The click reads items at click time using the position from this bind, so it reports
        // whatever course sits at that index in the current list.
        courseHolder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (listener != null) {
                    listener.onCourseClick(items.get(position));
                }
            }
        });

    }

    /**
     * Implemented by the host to handle a clicked course.
     */
    public interface CourseClickListener {

        void onCourseClick(CourseEntity course);

    }

}
