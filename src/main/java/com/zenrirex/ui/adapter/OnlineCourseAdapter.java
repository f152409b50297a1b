/*
 * Renders course rows for a Leanback list. Plain String items only get their text, while
 * OnlineCourseEntity items also get an icon and a name colour for chosen, locked (empty videoUrl)
 * and focused states. The chosen course is tracked twice: in each entity's isChoose flag and in
 * selectedCourse, which a click moves between courses. Clicks and focus changes are handled by
 * listeners that each bind installs on the row, capturing that row's course. Clicks are forwarded
 * to the listener given to setItemClickListener.
 */
package com.zenrirex.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.Presenter;

import com.kk.tool.util.SafeClickListener;
import com.zenrirex.R;
import com.zenrirex.entity.OnlineCourseEntity;
import com.fenribex.util.ImageLoader;

public class OnlineCourseAdapter extends Presenter {
  /**
   * The last bound or clicked course whose isChoose flag was set; a click clears its flag when
   * another course is chosen.
   */
  private OnlineCourseEntity selectedCourse;
  private ItemClickListener listener;

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent) {
    // attachToRoot is false because the list adds the row view to its parent itself.
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_online_course, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, Object item) {
    // String rows only get their text set; no icon, colour or listener is set for them here.
    if (item instanceof String) {
      ((TextView) viewHolder.view.findViewById(R.id.tvName)).setText(item.toString());
    } else if (item instanceof OnlineCourseEntity) {
      final OnlineCourseEntity course = (OnlineCourseEntity) item;
      ((TextView) viewHolder.view.findViewById(R.id.tvName)).setText(course.name);
      // A course already marked chosen when bound becomes selectedCourse and shows the red
      // animated icon and red name.
      if (course.isChoose) {
        selectedCourse = course;
        selectedCourse.isChoose = true;

        ImageLoader.INSTANCE.loadGif(((ImageView) viewHolder.view.findViewById(R.id.ivGif)),R.mipmap.gf_online_red);

        viewHolder.view.findViewById(R.id.ivGif).setVisibility(View.VISIBLE);
        ((TextView) viewHolder.view.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(viewHolder.view.getContext(), R.color.onlineDetailRed));

      } else {
        course.isChoose = false;

        // Courses without a video are shown as locked
        if (TextUtils.isEmpty(course.videoUrl)) {
          ((ImageView) viewHolder.view.findViewById(R.id.ivGif)).setImageResource(R.mipmap.ic_course_lock);
          viewHolder.view.findViewById(R.id.ivGif).setVisibility(View.VISIBLE);
        } else {
          viewHolder.view.findViewById(R.id.ivGif).setVisibility(View.GONE);
        }

        ((TextView) viewHolder.view.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(viewHolder.view.getContext(), R.color.black));
      }

      // Replaced on every bind, so the click always acts on the course currently bound to this
      // row. The old selection only has its flag cleared; its row is not redrawn until it is
      // rebound or its focus changes.
      viewHolder.view.findViewById(R.id.rlParent).setOnClickListener(new SafeClickListener() {
        @Override
        protected void onSafeClick(View v) {
          // Only courses with a video can become the selected one
          if (!TextUtils.isEmpty(course.videoUrl)) {
            if (selectedCourse != null) {
              selectedCourse.isChoose = false;
            }
            course.isChoose = true;
            selectedCourse = course;
          }


          // Called for locked courses too, even though they do not become selected, so the
          // receiver must check videoUrl itself.
          if (listener != null) {
            listener.onItemClick(course);
          }
        }
      });

      // Focus redraws only the icon image and text colour, never the icon's visibility. An icon
      // hidden at bind for an unchosen course with a video stays hidden here.
      viewHolder.view.findViewById(R.id.rlParent).setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          ((ImageView) viewHolder.view.findViewById(R.id.ivGif)).setImageResource(0);
          // Focused rows use white variants. Unfocused rows go back to red for the chosen course,
          // or black text with a white animation for others; locked courses keep the lock icon in
          // both cases.
          if (hasFocus) {
            if (TextUtils.isEmpty(course.videoUrl)) {
              ((ImageView) viewHolder.view.findViewById(R.id.ivGif)).setImageResource(R.mipmap.ic_course_lock_white);
            } else {
              ImageLoader.INSTANCE.loadGif(((ImageView) viewHolder.view.findViewById(R.id.ivGif)),R.mipmap.gf_online_white);
            }

            ((TextView) viewHolder.view.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(v.getContext(), R.color.white));
          } else {
            if (course.isChoose) {
              if (TextUtils.isEmpty(course.videoUrl)) {
                ((ImageView) viewHolder.view.findViewById(R.id.ivGif)).setImageResource(R.mipmap.ic_course_lock);
              } else {
                ImageLoader.INSTANCE.loadGif(((ImageView) viewHolder.view.findViewById(R.id.ivGif)),R.mipmap.gf_online_red);
              }
              ((TextView) viewHolder.view.findViewById(R.id.tvName))
                  .setTextColor(ContextCompat.getColor(v.getContext(), R.color.onlineDetailRed));
            } else {
              if (TextUtils.isEmpty(course.videoUrl)) {
                ((ImageView) viewHolder.view.findViewById(R.id.ivGif)).setImageResource(R.mipmap.ic_course_lock);
              } else {
                ImageLoader.INSTANCE.loadGif(((ImageView) viewHolder.view.findViewById(R.id.ivGif)),R.mipmap.gf_online_white);
              }
              ((TextView) viewHolder.view.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(v.getContext(), R.color.black));
            }
          }
        }
      });
    }
  }

  @Override
  public void onUnbindViewHolder(ViewHolder viewHolder) {

  }

  /**
   * May be null; clicks then only move the selection.
   */
  public void setItemClickListener(ItemClickListener listener) {
    this.listener = listener;

  }

  /**
   * Receives the clicked course once per click.
   */
  public interface ItemClickListener {
    void onItemClick(OnlineCourseEntity entity);
  }
}
