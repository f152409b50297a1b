/*
 * Binds course entries into menu tiles whose text, badge and picture depend on displayMode, and
 * gives each tile a focus animation. On focus the tile's choose layout is enabled, scaled to 1.1
 * over 300 ms and raised to the front. Losing focus disables it and scales it back to 1.0. The
 * item width stored in the base class is forced onto each inflated view.
 */
package com.fenribex.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenribex.R;
import com.fenribex.entity.CourseEntity;
import com.fenribex.util.DebugLog;
import com.fenribex.util.ImageLoader;
import com.fenribex.util.UserPrefs;

import java.util.List;

public class CourseMenuAdapter extends ListRecyclerAdapter<CourseEntity> {
    public CourseMenuAdapter(List<CourseEntity> list) {
        super(list);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, CourseEntity item, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        // Mode 1 shows the name in the bottom text, which the holder makes visible only if it was
        // created in mode 1.
        if (displayMode == 1) {
            holder.bottomText.setText(item.name);
        } else {
            holder.nameText.setText(item.name);
        }

        // A fresh listener per bind replaces the one left on a recycled root view, so the closure
        // always refers to the current holder.
        MenuFocusListener focusListener = new MenuFocusListener();
        focusListener.delegate = (v, hasFocus) -> {
            try {
                if (hasFocus) {
                    holder.chooseLayout.setEnabled(true);
                } else {
                    holder.chooseLayout.setEnabled(false);
                }
                // Cancelling first stops an unfinished scale from the previous focus change from
                // overriding this one.
                holder.chooseLayout.animate().cancel();
                if (hasFocus) {
                    holder.chooseLayout.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).start();
                    // Outside mode 2 the parent and grandparent are raised too, so the scaled tile
                    // also draws above the siblings of its enclosing containers. Any exception
                    // from these casts or calls is swallowed below.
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
        // Mode 3 shrinks both texts and shows a rank badge for positions 0 to 2 only; from
        // position 3 onward the badge is hidden.
        if (displayMode == 3) {
            holder.tipText.setTextSize(10);
            holder.nameText.setTextSize(12);
            holder.gifImage.setVisibility(View.VISIBLE);
            if (position == 0) {
                ImageLoader.INSTANCE.loadResource(holder.gifImage, R.mipmap.ic_rank1);
            } else if (position == 1) {
                ImageLoader.INSTANCE.loadResource(holder.gifImage, R.mipmap.ic_rank2);
            } else if (position == 2) {
                ImageLoader.INSTANCE.loadResource(holder.gifImage, R.mipmap.ic_rank3);
            } else {
                holder.gifImage.setVisibility(View.GONE);
            }
        }
        // Course type 2 shows the subject training count instead of the general one.
        if (item.courseType == 2) {
            holder.tipText.setText(item.subjectTrainingNumberStr);
        } else {
            holder.tipText.setText(item.trainingNumberStr);
        }
        // The picture loader depends on the mode; modes other than 1, 3 and 4 load no picture
        // here.
        if (displayMode == 3) {
            ImageLoader.INSTANCE.loadPic1(holder.picture, imgUrl);
        } else if (displayMode == 4) {
            ImageLoader.INSTANCE.loadPic2(holder.picture, imgUrl);
        } else if (displayMode == 1) {
            ImageLoader.INSTANCE.loadPic3(holder.picture, imgUrl);
            // The lock overlay is hidden for the first item and for VIP users, and shown
            // otherwise.
            if (position == 0 || UserPrefs.INSTANCE.isVip()) {
                holder.rootView.findViewById(R.id.rlLock).setVisibility(View.GONE);
            } else {
                holder.rootView.findViewById(R.id.rlLock).setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getContext();

        DebugLog.verbose(logTag, "onCreateViewHolder(), parent children count: " + parent.getChildCount());

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_home_menu_item, parent, false);
        // 强制设置下item的宽度
        itemView.getLayoutParams().width = (int) itemWidth;
        return new MenuViewHolder(itemView);
    }


    /**
     * Menu Item ViewHolder
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView picture;
        public TextView nameText;
        public TextView tipText;
        public TextView bottomText;
        public RelativeLayout chooseLayout;
        public View rootView;
        public ImageView gifImage;

        public MenuViewHolder(View itemView) {
            super(itemView);
            this.chooseLayout = (RelativeLayout) itemView.findViewById(R.id.rlChoose);
            this.picture = (ImageView) itemView.findViewById(R.id.mImagePic);
            this.nameText = (TextView) itemView.findViewById(R.id.mTextName);
            this.tipText = (TextView) itemView.findViewById(R.id.mTextTip);
            this.bottomText = (TextView) itemView.findViewById(R.id.tvBottom);
            this.rootView = itemView;
            this.gifImage = itemView.findViewById(R.id.ivGif);
            // Disabled until the tile gains focus, matching the unfocused state the delegate sets.
            this.chooseLayout.setEnabled(false);
            // The mode is read when the holder is created, so a later switch to mode 1 does not
            // reveal the bottom text on existing holders.
            if (CourseMenuAdapter.this.displayMode == 1) {
                bottomText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * MainMenu焦点监听器
     */
    final class MenuFocusListener implements View.OnFocusChangeListener {
        View.OnFocusChangeListener delegate;

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            DebugLog.verbose(logTag,
                    "onFocusChange(), hasFocus: " + hasFocus + ", view:" + view);
            // Without a delegate only the log line and applyFocusEffect run.
            if (this.delegate != null) {
                this.delegate.onFocusChange(view, hasFocus);
            }

            applyFocusEffect(view, hasFocus);
        }

        private void applyFocusEffect(View v, boolean isFocus) {

        }
    }
}
