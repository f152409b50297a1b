/*
 * Drives a RecyclerView for a course detail screen. Position 0 is a header holding the video
 * frame, action button, progress bar, name, tag badges and folding description. Every later
 * position is a menu row built from a CourseCard. Callers supply rows with setItems, header data
 * with setCourse and the video URL with setVideoUrl or loadVideo. Binding the header stores its
 * video frame, action button and progress bar in the public fields, and from then on loadVideo,
 * setActionText and setProgress act on those views. Clicks in the header and in menu rows go to
 * one ActionListener, and nothing is forwarded while it is null.
 */
package com.zenrirex.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.tool.util.SafeClickListener;
import com.zenrirex.R;
import com.zenrirex.entity.CourseItemEntity;
import com.zenrirex.widget.QFolderTextView;
import com.fenribex.entity.CourseEntity;
import com.fenribex.f.PlayerSurfaceManager;
import com.fenribex.util.DebugLog;
import com.fenribex.util.EventTracker;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.CourseCard;
import com.fenribex.widget.HomeListView2;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "a";

    /**
     * Row data held by reference. The element at index 0 is bound as the header, so its own
     * content is never read, and each later element becomes one menu row. Null gives zero rows.
     */
    private List<CourseCard> items;
    private ActionListener listener;
    /**
     * Last non-empty URL passed to setVideoUrl or loadVideo. An empty argument never clears it.
     */
    public String videoUrl;
    /**
     * Header data. While null, a header bind sets only the video, button label, focus and click
     * handlers, and leaves name, tags, difficulty, time and description as they were.
     */
    private CourseItemEntity course;

    /**
     * Replaced with the header's frame on each header bind and read by loadVideo. It stays null
     * until the first header bind, and loadVideo then stops before touching the player.
     */
    public FrameLayout videoView;
    private Context context;
    /**
     * actionButton and progressBar are cached from the header on bind. setActionText and
     * setProgress do nothing until that has happened.
     */
    public TextView actionButton;
    public ProgressBar progressBar;

    /**
     * Holder for a menu row, whose whole content is one HomeListView2.
     */
    class MenuHolder extends RecyclerView.ViewHolder {
        HomeListView2 menuView;

        public MenuHolder(View itemView) {
            super(itemView);
            menuView = itemView.findViewById(R.id.hcv_item_home_menu);
        }
    }

    /**
     * Each bind builds a new listener that captures the adapter position. A recycled holder
     * therefore reports its current row as menuPos, next to the element and card positions the
     * menu view supplies.
     */
    private HomeListView2.OnItemClickListener createMenuClickListener(final int menuPos) {
        return new HomeListView2.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, CourseEntity item, int elementPos, int cardPos) {
                DebugLog.verbose(TAG, "onMenuItemClick(), menuPos:" + menuPos + ", elementPos:" + elementPos + ", cardPos:" + cardPos);

                if (listener != null) {
                    listener.onMenuItemClick(itemView, item, menuPos, elementPos, cardPos);
                }
            }
        };
    }

    /**
     * Holder for the header row. It only looks up the views, and onBindViewHolder writes all their
     * content.
     */
    class DetailHeaderHolder extends RecyclerView.ViewHolder {
        FrameLayout videoView;
        RelativeLayout videoLayout;
        ProgressBar progressBar;
        TextView startTrainView;
        TextView nameView;
        ImageView logoView;
        LinearLayout tipLayout;
        TextView timeView;
        TextView difficultyView;
        QFolderTextView descriptionView;

        public DetailHeaderHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoView);
            videoLayout = itemView.findViewById(R.id.rlVideo);
            startTrainView = itemView.findViewById(R.id.tvStartTrain);
            progressBar = itemView.findViewById(R.id.progressBarDown);
            nameView = itemView.findViewById(R.id.tvName);
            tipLayout = itemView.findViewById(R.id.llTip);
            logoView = itemView.findViewById(R.id.ivLogo);
            timeView = itemView.findViewById(R.id.tvTime);
            difficultyView = itemView.findViewById(R.id.tvDifficulty);
            descriptionView = itemView.findViewById(R.id.tvDescription);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setCourse(CourseItemEntity course) {
        this.course = course;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept in the context field, because header binding later uses it
        // to build badge views and read resources and colours.
        DebugLog.verbose(TAG, "onCreateViewHolder(), parent children count: " + parent.getChildCount());
        context = parent.getContext();
        // viewType 1 comes from getItemViewType for position 0. Any other type gets a menu row.
        if (viewType == 1) {
            return new DetailHeaderHolder(LayoutInflater.from(context).inflate(R.layout.detail_header_view, parent, false));
        } else {
            return new MenuHolder(LayoutInflater.from(context).inflate(R.layout.item_home_menu, parent, false));
        }
    }

    /**
     * Ignored before the header is bound. A later header bind overwrites this label with the text
     * chosen from VIP status.
     */
    public void setActionText(String text) {
        if (actionButton != null)
            actionButton.setText(text);
    }

    /**
     * The value goes straight to the bar, so its range is the bar's own maximum.
     */
    public void setProgress(int progress) {
        if (progressBar != null)
            progressBar.setProgress(progress);
    }

    /**
     * The caller's list is stored, not copied, and every row is redrawn. Later changes to that
     * list show up on the next rebind.
     */
    public void setItems(List<CourseCard> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Only stores the URL, which reaches the player when loadVideo runs or the header is bound. An
     * empty argument keeps the old value: setVideoUrl("a") then setVideoUrl("") leaves "a".
     */
    public void setVideoUrl(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(this.videoUrl))
            return;
        if (!TextUtils.isEmpty(videoUrl))
            this.videoUrl = videoUrl;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header position also calls items.get(position), so the header only appears when
        // items holds at least one element.
        CourseCard card = items.get(position);
        if (holder instanceof MenuHolder) {
            MenuHolder menuHolder = (MenuHolder) holder;
            // An empty or null title hides the title view instead of leaving a blank line.
            if (!TextUtils.isEmpty(card.getTitle())) {
                menuHolder.menuView.setTitleVisible(View.VISIBLE);
                menuHolder.menuView.setTitleText(card.getTitle());
            } else {
                menuHolder.menuView.setTitleVisible(View.GONE);
            }
            // Only the first group's card list is shown. Each card is copied into a new
            // CourseEntity with image URL, video URL and name, the type the menu view and the
            // click listener work with.
            if (card.getGroupList() != null && card.getGroupList().size() > 0) {
                List<CourseEntity> homeCourseEntities = new ArrayList<>();
                List<CourseCard.CourseCardItem> list = card.getGroupList().get(0).getCardList();
                for (CourseCard.CourseCardItem item : list) {
                    CourseEntity entity = new CourseEntity();
                    entity.imgUrl = item.getUrl();
                    entity.videoUrl = item.videoUrl;
                    entity.name = item.getElementName();
                    homeCourseEntities.add(entity);
                }
                menuHolder.menuView.addMenusByType(homeCourseEntities, 1);
                // The listener is set after the menus are added, so clicks report this bind's
                // position.
                menuHolder.menuView.setOnItemClickListener(createMenuClickListener(position));
            } else {
                // A row without groups clears the menu, so a recycled holder does not keep another
                // row's entries.
                menuHolder.menuView.clearMenus();
            }
        } else if (holder instanceof DetailHeaderHolder) {
            final DetailHeaderHolder headerHolder = (DetailHeaderHolder) holder;
            // The header's views are stored in fields so loadVideo, setActionText and setProgress
            // can reach them. loadVideo receives the stored videoUrl itself, so it only
            // reattaches the player.
            videoView = headerHolder.videoView;
            loadVideo(videoUrl);
            actionButton = headerHolder.startTrainView;
            // This branch can only make the logo visible. It does so when the channel reported by
            // EventTracker equals this literal.
            if ("ali".equals(EventTracker.getChannel(context))) {
                headerHolder.logoView.setVisibility(View.VISIBLE);
            }
            // The label depends on VIP status at bind time. It changes again only on a rebind or a
            // setActionText call.
            if (UserPrefs.INSTANCE.isVip()) {
                actionButton.setText("开始训练");
            } else {
                actionButton.setText("开通会员");
            }
            progressBar = headerHolder.progressBar;
            if (course != null) {
                headerHolder.nameView.setText(course.name);
                if (!TextUtils.isEmpty(course.tags)) {
                    // Old badges are removed first, or every header rebind would append another
                    // set.
                    headerHolder.tipLayout.removeAllViews();
                    // Tags are comma-separated codes. Only "1", "2" and "3" map to a label and
                    // background. Any other code, including one with a space such as " 2", leaves
                    // text empty and adds no badge, so "1,4,3" yields two badges.
                    String[] arr = course.tags.split(",");
                    for (String s : arr) {
                        TextView textView;
                        String text = "";
                        int drawableId = 0;
                        switch (s) {
                            case "1":
                                text = "最新";
                                drawableId = R.mipmap.bg_detail_new;
                                break;
                            case "2":
                                text = "最热";
                                drawableId = R.mipmap.bg_detail_hot;
                                break;
                            case "3":
                                text = "推荐";
                                drawableId = R.mipmap.bg_detail_recommond;
                                break;
                        }
                        if (!TextUtils.isEmpty(text)) {
                            textView = new TextView(context);
                            textView.setText(text);
                            textView.setBackgroundResource(drawableId);
                            textView.setGravity(Gravity.CENTER);
                            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                            // The dimension is already in pixels, so it is applied with
                            // COMPLEX_UNIT_PX to avoid scaling it twice.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            layoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.dp_5);
                            headerHolder.tipLayout.addView(textView, layoutParams);
                        }
                    }
                } else {
                    headerHolder.tipLayout.removeAllViews();
                }
                headerHolder.difficultyView.setText(course.difficulty_level);
                headerHolder.timeView.setText(course.durationStr);
                headerHolder.descriptionView.setText(course.description);
                // The handler reads course only at click time, so it reports whatever course the
                // field holds then.
                headerHolder.descriptionView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        if (listener != null)
                            listener.onDescriptionClick(course.name, course.description);
                    }
                });
                // The description starts disabled and unfocusable, and the button's up-focus
                // points at itself, so up from the button stays put until onCanFocus runs.
                headerHolder.descriptionView.setEnabled(false);
                headerHolder.descriptionView.setFocusable(false);
                headerHolder.descriptionView.setClickable(false);
                headerHolder.startTrainView.setNextFocusUpId(R.id.tvStartTrain);
                String description = course.description;
                if (description != null) {
                    headerHolder.descriptionView.setText(description, null);
                    headerHolder.descriptionView.setForbidFold(true);
                    headerHolder.descriptionView.setFoldLine(2);
                    headerHolder.descriptionView.setEllipsize("...");
                    headerHolder.descriptionView.setUnfoldText("查看全部");
                    // canFocus is ignored. Any call enables the description and makes up from the
                    // start button move to it.
                    headerHolder.descriptionView.setCanFocusListener(new QFolderTextView.FoldFocusListener(){
                        @Override
                        public void onCanFocus(boolean canFocus) {
                            headerHolder.descriptionView.setEnabled(true);
                            headerHolder.descriptionView.setFocusable(true);
                            headerHolder.descriptionView.setClickable(true);
                            headerHolder.startTrainView.setNextFocusUpId(R.id.tvDescription);
                        }
                    });
                } else {
                    // A null description sets empty text, so a rebound header does not keep the
                    // previous one.
                    headerHolder.descriptionView.setText("", null);
                }
            }
            // Focus goes to the start button on every header bind, after the texts are set.
            headerHolder.startTrainView.requestFocus();
            headerHolder.videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onVideoClick();
                }
            });
            headerHolder.startTrainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onStartClick();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the header slot too: a list of 3 gives one header and two menu rows.
        return items != null ? items.size() : 0;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * The stored videoUrl is the URL handed to the player. The method returns when both the new
     * and stored URLs are empty or no header is bound. A non-empty argument replaces the stored
     * URL.
     */
    public void loadVideo(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(this.videoUrl))
            return;
        if (!TextUtils.isEmpty(videoUrl)) {
            this.videoUrl = videoUrl;
        }
        if (videoView == null)
            return;
        PlayerSurfaceManager.applyPlayStyle(true);
        PlayerSurfaceManager.attachTo(videoView);
        PlayerSurfaceManager.setVideoUrl(this.videoUrl);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header type 1 and every other position is type 0.
        // onCreateViewHolder relies on exactly these values.
        if (position == 0) {
            return 1;//头部
        }
        return 0;//菜单
    }

    public void release() {
    }

    /**
     * Host callbacks. menuPos is the adapter row of the clicked menu, and onDescriptionClick gets
     * the course name and the full description.
     */
    public interface ActionListener {
        void onVideoClick();

        void onStartClick();

        void onMenuItemClick(View itemView, CourseEntity item, int menuPos, int elementPos, int cardPos);

        void onDescriptionClick(String title, String description);
    }
}
