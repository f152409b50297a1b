/*
 * Feeds a RecyclerView home page where each HomePageItem's type picks one of five row layouts: a
 * tall header with a start button, tip and ad image; a six-card personal course block; a
 * horizontal menu of subject courses; a pair of ad images; and a bottom ad. onCreateViewHolder
 * maps the type to a holder whose constructor finds the views and attaches ScaleFocusListener zoom
 * effects. onBindViewHolder fills those views from the item and routes clicks and focus to the
 * single HomeActionListener. The adapter also keeps the last bound header's tip layout and start
 * button, so the host can show or hide the tip and reach the button later.
 */
package com.ixlaza.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kk.tool.util.Logger;
import com.kk.tool.util.SafeClickListener;
import com.ixlaza.Entity.HomePageItem;
import com.ixlaza.Entity.SubjectEntity;
import com.ixlaza.R;
import com.fenribex.entity.CourseEntity;
import com.fenribex.util.EventTracker;
import com.fenribex.util.ImageLoader;
import com.fenribex.util.ScreenUtil;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.HomeListView2;

import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Log tag used by every verbose message in this adapter and its focus listener.
     */
    private static final String TAG = "a";

    /**
     * Taken from the parent in onCreateViewHolder and null until the first holder is created, yet
     * the header holder, the channel lookup and event tracking all read it.
     */
    private Context context;

    /**
     * Rows to show; a null list counts as empty because getItemCount returns 0, and each element's
     * type field drives getItemViewType.
     */
    private List<HomePageItem> items;

    /**
     * Receiver of every click and of the start button's focus changes; the click paths check it
     * for null, so clicks made before setListener do nothing.
     */
    private HomeActionListener listener;

    /**
     * Read only when the header row binds, so a change shows after the next header bind or through
     * a direct showTip or hideTip call.
     */
    private int tipState;//为0时显示首页提示

    /**
     * Tip container of the most recently bound header row; hideTip and showTip act on it and do
     * nothing while it is still null.
     */
    private LinearLayout tipLayout;

    /**
     * Start button of the most recently bound header row, exposed through getStartTrainButton;
     * null until a header row binds.
     */
    private TextView startTrainButton;

    /**
     * Holds the views of the type 1 header row.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {

        RelativeLayout headerLayout;

        TextView startTrainText;

        ImageView logoImage;

        ImageView topImage;

        LinearLayout tipLayout;

        ImageView tipImage;

        ImageView advImage;

        /**
         * Looks up the header views and sizes the row; it reads the adapter's context, so it must
         * run after onCreateViewHolder has stored that context.
         */
        public HeaderHolder(View itemView) {
            super(itemView);
            headerLayout = (RelativeLayout)itemView.findViewById(R.id.rlParent);
            // The header takes 80% of the screen height, cut to an int: on a 1080-pixel-tall
            // screen that gives 864 pixels, at full width.
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((ScreenUtil.getScreenHeight(context))*0.8));
            headerLayout.setLayoutParams(rlp);
            startTrainText = (TextView)itemView.findViewById(R.id.tvStartTrain);
            logoImage = (ImageView)itemView.findViewById(R.id.ivLogo);
            topImage = (ImageView)itemView.findViewById(R.id.ivTop);
            tipLayout = (LinearLayout)itemView.findViewById(R.id.llTip);
            tipImage = (ImageView)itemView.findViewById(R.id.ivTip);
            advImage = (ImageView)itemView.findViewById(R.id.ivAdv);
            // Within the header only the ad image zooms on focus, at the default 1.1 scale.
            advImage.setOnFocusChangeListener(new ScaleFocusListener());
        }
    }

    /**
     * Holds the type 2 block of six course cards plus the user's avatar, name and membership
     * crown.
     */
    class PersonalCourseHolder extends RecyclerView.ViewHolder {

        ImageView personGif;

        RelativeLayout firstCard;

        RelativeLayout secondCard;

        RelativeLayout thirdCard;

        RelativeLayout fourthCard;

        RelativeLayout fifthCard;

        RelativeLayout sixthCard;

        ImageView firstImage;

        ImageView firstGif;

        ImageView secondImage;

        ImageView thirdImage;

        ImageView fourthImage;

        ImageView fifthImage;

        ImageView sixthImage;

        ImageView userAvatar;

        ImageView crownImage;

        TextView nameText;

        LinearLayout liveLayout;

        TextView secondName;

        TextView secondTip;

        TextView thirdName;

        TextView thirdTip;

        TextView fourthName;

        TextView fourthTip;

        TextView fifthName;

        TextView fifthTip;

        /**
         * Finds every card and label once per holder and starts the animated person image, which
         * does not change between binds.
         */
        public PersonalCourseHolder(View itemView) {
            super(itemView);
            personGif = (ImageView)itemView.findViewById(R.id.ivPersonGif);
            firstCard = (RelativeLayout)itemView.findViewById(R.id.rlFirst);
            secondCard = (RelativeLayout)itemView.findViewById(R.id.rlSecond);
            thirdCard = (RelativeLayout)itemView.findViewById(R.id.rlThird);
            fourthCard = (RelativeLayout)itemView.findViewById(R.id.rlFour);
            fifthCard = (RelativeLayout)itemView.findViewById(R.id.rlFive);
            sixthCard = (RelativeLayout)itemView.findViewById(R.id.rlSix);
            firstImage = (ImageView)itemView.findViewById(R.id.ivFirst);
            firstGif = (ImageView)itemView.findViewById(R.id.ivFirstGif);
            secondImage = (ImageView)itemView.findViewById(R.id.ivSecond);
            thirdImage = (ImageView)itemView.findViewById(R.id.ivThird);
            fourthImage = (ImageView)itemView.findViewById(R.id.ivFour);
            fifthImage = (ImageView)itemView.findViewById(R.id.ivFive);
            sixthImage = (ImageView)itemView.findViewById(R.id.ivSix);
            userAvatar = (ImageView)itemView.findViewById(R.id.ivUser);
            crownImage = (ImageView)itemView.findViewById(R.id.ivCrown);
            nameText = (TextView)itemView.findViewById(R.id.tvName);
            liveLayout = (LinearLayout)itemView.findViewById(R.id.llLive);
            TextView liveTimeText = (TextView)itemView.findViewById(R.id.tvLiveTime);
            TextView liveStateText = (TextView)itemView.findViewById(R.id.tvLiveState);
            TextView firstNameText = (TextView)itemView.findViewById(R.id.tvFirstName);
            TextView firstTipText = (TextView)itemView.findViewById(R.id.tvFirstTip);
            secondName = (TextView)itemView.findViewById(R.id.tvSecondName);
            secondTip = (TextView)itemView.findViewById(R.id.tvSecondTip);
            thirdName = (TextView)itemView.findViewById(R.id.tvThirdName);
            thirdTip = (TextView)itemView.findViewById(R.id.tvThirdTip);
            fourthName = (TextView)itemView.findViewById(R.id.tvFourName);
            fourthTip = (TextView)itemView.findViewById(R.id.tvFourTip);
            fifthName = (TextView)itemView.findViewById(R.id.tvFiveName);
            fifthTip = (TextView)itemView.findViewById(R.id.tvFiveTip);
            ImageLoader.INSTANCE.loadGif(personGif, R.mipmap.ic_home_person);
            // The first card zooms to 1.05 while the other five use the default 1.1.
            firstCard.setOnFocusChangeListener(new ScaleFocusListener(1.05f));
            secondCard.setOnFocusChangeListener(new ScaleFocusListener());
            thirdCard.setOnFocusChangeListener(new ScaleFocusListener());
            fourthCard.setOnFocusChangeListener(new ScaleFocusListener());
            fifthCard.setOnFocusChangeListener(new ScaleFocusListener());
            sixthCard.setOnFocusChangeListener(new ScaleFocusListener());
        }
    }

    /**
     * Holds the horizontal menu used by both type 3 and type 5 rows.
     */
    class MenuHolder extends RecyclerView.ViewHolder {

        HomeListView2 menuView;

        public MenuHolder(View itemView) {
            super(itemView);
            menuView = (HomeListView2) itemView.findViewById(R.id.hcv_item_home_menu);
        }
    }

    /**
     * Holds the two side-by-side ad images of a type 4 row; both zoom to 1.05 on focus.
     */
    class AdPairHolder extends RecyclerView.ViewHolder {

        ImageView leftImage;

        ImageView rightImage;

        public AdPairHolder(View itemView) {
            super(itemView);
            leftImage = (ImageView)itemView.findViewById(R.id.ivLeft);
            rightImage = (ImageView)itemView.findViewById(R.id.ivRight);
            leftImage.setOnFocusChangeListener(new ScaleFocusListener(1.05f));
            rightImage.setOnFocusChangeListener(new ScaleFocusListener(1.05f));
        }
    }

    /**
     * Holds the type 6 bottom ad: a background image and a focusable person image in front of it.
     */
    class BottomAdHolder extends RecyclerView.ViewHolder {

        ImageView backgroundImage;

        ImageView personImage;

        public BottomAdHolder(View itemView) {
            super(itemView);
            backgroundImage = (ImageView)itemView.findViewById(R.id.ivBg);
            personImage = (ImageView)itemView.findViewById(R.id.ivGirl);
            // The background starts disabled and is enabled only while the person image holds
            // focus, so any enabled-state look of the background follows that focus.
            backgroundImage.setEnabled(false);
            ScaleFocusListener focusListener = new ScaleFocusListener();
            // Chained into the zoom listener, which calls it before starting the scale animation.
            focusListener.nextListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        backgroundImage.setEnabled(true);
                    } else {
                        backgroundImage.setEnabled(false);
                    }
                }
            };
            personImage.setOnFocusChangeListener(focusListener);
        }
    }

    /**
     * Zooms a focused view up to scale and back to 1.0 when focus leaves, after passing the event
     * to an optional chained listener.
     */
    final class ScaleFocusListener implements View.OnFocusChangeListener {
        /**
         * Default zoom factor, kept by the no-argument constructor.
         */
        private float scale = 1.1f;

        public ScaleFocusListener(float scale) {
            this.scale = scale;
        }

        public ScaleFocusListener() {
        }

        /**
         * Optional extra listener run first on each focus change; when null, only the animation
         * runs.
         */
        View.OnFocusChangeListener nextListener;

        /**
         * Cancels any running animation first so quick focus changes start from the current scale
         * instead of queuing; both directions take 300 ms.
         */
        private void animateFocus(View view, boolean focused) {
            view.animate().cancel();
            if (focused) {
                // Raising the parent and grandparent, then the view itself, draws the zoomed view
                // in front of its siblings so its enlarged edges are not hidden under them; the
                // view must sit at least two View levels deep for these casts to hold.
                view.animate().scaleX(scale).scaleY(scale).setDuration(300).start();
                ((View) view.getParent()).bringToFront();
                ((View) view.getParent().getParent()).bringToFront();
                view.bringToFront();
            } else {
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            com.ixlaza.log.Logger.verbose(TAG, "onFocusChange(), hasFocus: " + hasFocus + ", view:" + v);

            //焦点监听
            if (nextListener != null) {
                nextListener.onFocusChange(v, hasFocus);
            }

            //动画
            animateFocus(v, hasFocus);

        }
    }

    /**
     * This hook and the attach and recycle hooks only log the holder before deferring to
     * RecyclerView's default behaviour.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        com.ixlaza.log.Logger.verbose(TAG, "onViewDetachedFromWindow(), holder:" + holder);
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Takes effect on the next header bind only; to change a header already on screen use showTip
     * or hideTip.
     */
    public void setTipState(int tipState) {
        this.tipState = tipState;
    }

    /**
     * Hides the last bound header's tip without rebinding; tipState is left as it is, so a later
     * rebind with tipState 0 shows the tip again.
     */
    public void hideTip(){
        if(tipLayout != null){
            tipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the last bound header's start button, or null before any header row has bound.
     */
    public TextView getStartTrainButton(){
        return startTrainButton;
    }

    public void showTip(){
        if(tipLayout != null) {
            tipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the given list reference and redraws every row; passing null empties the page.
     */
    public void setItems(List<HomePageItem> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.ixlaza.log.Logger.verbose(TAG, "onCreateViewHolder(), parent children count: " + parent.getChildCount());
        RecyclerView.ViewHolder holder = null;
        // Stored before any holder is built because HeaderHolder's constructor measures the screen
        // with this context.
        context = parent.getContext();
        switch (viewType) {
            case 1:
                holder = new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.home_header_view,parent, false));
                break;
            case 2:
                holder = new PersonalCourseHolder(LayoutInflater.from(context).inflate(R.layout.home_second_view,parent, false));
                break;
            case 3:
            case 5:
                holder = new MenuHolder(LayoutInflater.from(context).inflate(R.layout.item_home_menu,parent, false));
               break;
            case 4:
                holder = new AdPairHolder(LayoutInflater.from(context).inflate(R.layout.home_third_view,parent, false));
                break;
            case 6:
                holder = new BottomAdHolder(LayoutInflater.from(context).inflate(R.layout.home_end_view,parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        com.ixlaza.log.Logger.verbose(TAG, "onViewRecycled(), holder:" + holder);
        super.onViewRecycled(holder);
    }

    /**
     * Builds the click callback for a menu row: the clicked course goes to onSubjectCourseClick,
     * while the row position, click type and card position are only logged.
     */
    private HomeListView2.OnItemClickListener createMenuClickListener(final int menuPosition) {
        return new HomeListView2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CourseEntity itemInfo, int clickType, int horizontalPosition) {
        com.ixlaza.log.Logger.verbose(TAG, "onMenuItemClick(), menuPos:" + menuPosition + ", elementPos:" + clickType + ", cardPos:" + horizontalPosition);
                if (null != listener) {
                    listener.onSubjectCourseClick(itemInfo);
                }
            }
        };
    }

    @Override
    public int getItemViewType(final int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        // Returns zero when no list is set, so getItemViewType and onBindViewHolder are never
        // asked about a null list.
        return items != null ? items.size() : 0;
    }

    public void setListener(HomeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        com.ixlaza.log.Logger.verbose(TAG, "onViewAttachedToWindow(), holder:" + holder);
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        com.ixlaza.log.Logger.verbose(TAG, "onBindViewHolder(), position: " + position + ", holder:" + holder);

        HomePageItem pageItem = items.get(position);

        // The holder class, not the item type, picks the branch here, so type 3 and type 5 items
        // both land in the menu branch.
        if (holder instanceof MenuHolder) {
            SubjectEntity subject = pageItem.subject;

            // Type 3 passes 3 to addMenusByType and every other menu type passes 4, so a type 5
            // row is laid out in mode 4.
            if(pageItem.type == 3) {
                ((MenuHolder)holder).menuView.addMenusByType(subject.courses, 3);
            }else{
                ((MenuHolder)holder).menuView.addMenusByType(subject.courses, 4);
            }
            // The title bar shows only for a non-empty subject title; a null or empty title hides
            // it.
            if(!TextUtils.isEmpty(subject.title)) {
                ((MenuHolder)holder).menuView.setTitleVisible(View.VISIBLE);
                ((MenuHolder)holder).menuView.setTitleText(subject.title);
            }else{
                ((MenuHolder)holder).menuView.setTitleVisible(View.GONE);
            }
            ((MenuHolder)holder).menuView.setOnItemClickListener(createMenuClickListener(position));
        } else if (holder instanceof HeaderHolder) {
            // Two specific channel values from EventTracker each show their own logo, and every
            // other channel hides the logo view.
            if ("dangbei".equals(EventTracker.getChannel(context))) {
                ((HeaderHolder) holder).logoImage.setVisibility(View.VISIBLE);
                ((HeaderHolder) holder).logoImage.setImageResource(R.mipmap.ic_dangbei_kuaikuai_logo2);
            } else if ("ali".equals(EventTracker.getChannel(context))) {
                ((HeaderHolder) holder).logoImage.setVisibility(View.VISIBLE);
                ((HeaderHolder) holder).logoImage.setImageResource(R.mipmap.ic_huashu_kuaikuai_logo2);
            }else {
                ((HeaderHolder) holder).logoImage.setVisibility(View.GONE);
            }
            ImageLoader.INSTANCE.loadWithPlaceholder(((HeaderHolder) holder).topImage, pageItem.subImgUrl, -1);

            // Remembered so hideTip and showTip can reach this header later; binding another
            // header row replaces it.
            tipLayout = ((HeaderHolder) holder).tipLayout;

            Logger.log("fff"+UserPrefs.INSTANCE.isFirstApp());
            // Only tipState 0 starts the animated tip and shows its layout; any other value hides
            // the layout.
            if(tipState == 0 ){
                ImageLoader.INSTANCE.loadGif(((HeaderHolder) holder).tipImage, R.mipmap.ic_home_tip);
                ((HeaderHolder) holder).tipLayout.setVisibility(View.VISIBLE);
            }else{
                ((HeaderHolder) holder).tipLayout.setVisibility(View.GONE);
            }

            // Also remembered so the host can fetch it through getStartTrainButton.
            startTrainButton = ((HeaderHolder) holder).startTrainText;

            (((HeaderHolder) holder).startTrainText).setOnClickListener(new View.OnClickListener() {
                // Builds a minimal CourseEntity holding only the item's subject id, course code
                // and course type, and passes it to onCourseClick.
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        CourseEntity course = new CourseEntity();
                        course.subjectId = pageItem.subjectId;
                        course.courseCode = pageItem.courseCode;
                        course.courseType = pageItem.courseType;
                        listener.onCourseClick(course);
                    }
                }
            });

            // The ad image shows only when adImgUrl is non-empty; a URL ending in lower-case
            // ".gif" loads animated and any other loads as a still image, so "x.GIF" takes the
            // still path.
            if(!TextUtils.isEmpty(pageItem.adImgUrl)){
                ((HeaderHolder) holder).advImage.setVisibility(View.VISIBLE);
                try {
                    if (pageItem.adImgUrl.endsWith(".gif")) {
                        ImageLoader.INSTANCE.loadGif(((HeaderHolder) holder).advImage, pageItem.adImgUrl);
                    } else {
                        ImageLoader.INSTANCE.loadWithPlaceholder(((HeaderHolder) holder).advImage, pageItem.adImgUrl, -1);
                    }
                }catch (Exception e){
                    // A failure while starting the load is only logged, and the rest of the row
                    // still binds.
                    Logger.log(e.getMessage());
                }
            }else{
                ((HeaderHolder) holder).advImage.setVisibility(View.GONE);
            }

            ((HeaderHolder) holder).startTrainText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                // Forwards the start button's focus to the host with no null check, so setListener
                // must be called before that button can take focus.
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    listener.onTipFocusChange(hasFocus);
                }
            });

        } else if (holder instanceof PersonalCourseHolder) {
            // This branch needs at least five courses on the item: indexes 0 to 4 feed the first
            // five cards, and fewer throw IndexOutOfBoundsException. The live layout is hidden on
            // every bind.
            List<CourseEntity> courses = pageItem.courses;
            ((PersonalCourseHolder)holder).liveLayout.setVisibility(View.GONE);
            // The first card loads through loadPic2 while cards two to five use loadPic1.
            ImageLoader.INSTANCE.loadPic2(((PersonalCourseHolder)holder).firstImage, pageItem.courses.get(0).imgUrl);
            ImageLoader.INSTANCE.loadPic1(((PersonalCourseHolder)holder).secondImage, pageItem.courses.get(1).imgUrl);
            ImageLoader.INSTANCE.loadPic1(((PersonalCourseHolder)holder).thirdImage, pageItem.courses.get(2).imgUrl);
            ImageLoader.INSTANCE.loadPic1(((PersonalCourseHolder)holder).fourthImage, pageItem.courses.get(3).imgUrl);
            // Cards two to five then get their names and tip lines; each tip shows
            // subjectTrainingNumberStr when that course's courseType is 2 and trainingNumberStr
            // otherwise, so a courseType 1 course shows its trainingNumberStr.
            ImageLoader.INSTANCE.loadPic1(((PersonalCourseHolder)holder).fifthImage, pageItem.courses.get(4).imgUrl);
            ((PersonalCourseHolder)holder).secondName.setText(pageItem.courses.get(1).name);
            ((PersonalCourseHolder)holder).thirdName.setText(pageItem.courses.get(2).name);
            ((PersonalCourseHolder)holder).fourthName.setText(pageItem.courses.get(3).name);
            ((PersonalCourseHolder)holder).fifthName.setText(pageItem.courses.get(4).name);
            ((PersonalCourseHolder)holder).secondTip.setText(pageItem.courses.get(1).courseType == 2?pageItem.courses.get(1).subjectTrainingNumberStr:pageItem.courses.get(1).trainingNumberStr);
            ((PersonalCourseHolder)holder).thirdTip.setText(pageItem.courses.get(2).courseType == 2?pageItem.courses.get(2).subjectTrainingNumberStr:pageItem.courses.get(2).trainingNumberStr);
            ((PersonalCourseHolder)holder).fourthTip.setText(pageItem.courses.get(3).courseType == 2?pageItem.courses.get(3).subjectTrainingNumberStr:pageItem.courses.get(3).trainingNumberStr);
            ((PersonalCourseHolder)holder).fifthTip.setText(pageItem.courses.get(4).courseType == 2?pageItem.courses.get(4).subjectTrainingNumberStr:pageItem.courses.get(4).trainingNumberStr);

            // The first card's overlay shows only when imgUrlGit is non-empty, with the same
            // lower-case ".gif" suffix test as the header ad.
            if(!TextUtils.isEmpty(pageItem.courses.get(0).imgUrlGit)){
                ((PersonalCourseHolder)holder).firstGif.setVisibility(View.VISIBLE);
                try {
                    if (pageItem.courses.get(0).imgUrlGit.endsWith(".gif")) {
                        ImageLoader.INSTANCE.loadGif(((PersonalCourseHolder)holder).firstGif, pageItem.courses.get(0).imgUrlGit);
                    } else {
                        ImageLoader.INSTANCE.loadWithPlaceholder(((PersonalCourseHolder)holder).firstGif, pageItem.courses.get(0).imgUrlGit, -1);
                    }
                }catch (Exception e){
                    Logger.log(e.getMessage());
                }
            }else{
                ((PersonalCourseHolder)holder).firstGif.setVisibility(View.GONE);
            }
            // The sixth card uses the server image when personalCenterImg is non-empty and a
            // bundled image otherwise.
            if(!TextUtils.isEmpty(pageItem.personalCenterImg)){
                ImageLoader.INSTANCE.loadDefault(((PersonalCourseHolder)holder).sixthImage, pageItem.personalCenterImg);
            }else{
                ImageLoader.INSTANCE.loadResource(((PersonalCourseHolder)holder).sixthImage, R.mipmap.ic_home_second4);
            }
            // A logged-in user gets their name, avatar and a visible crown; otherwise a default
            // avatar and fixed text are shown and the crown is hidden.
            if(UserPrefs.INSTANCE.isLoggedIn()){
                ((PersonalCourseHolder)holder).nameText.setText(UserPrefs.INSTANCE.getName());
                ImageLoader.INSTANCE.loadUserAvatar(((PersonalCourseHolder)holder).userAvatar, UserPrefs.INSTANCE.getHeadImgUrl());
                ((PersonalCourseHolder)holder).crownImage.setVisibility(View.VISIBLE);
                // VVip is checked before Vip, so a user flagged as both gets the VVip crown; a
                // user who is neither gets the gray crown.
                if(UserPrefs.INSTANCE.isVVip()){
                    ((PersonalCourseHolder)holder).crownImage.setImageResource(R.mipmap.ic_person_center_crown_vvip);
                }else if(UserPrefs.INSTANCE.isVip()){
                    ((PersonalCourseHolder)holder).crownImage.setImageResource(R.mipmap.ic_person_center_crown);
                }else{
                    ((PersonalCourseHolder)holder).crownImage.setImageResource(R.mipmap.ic_person_center_crown_gray);
                }
            }else{
                ImageLoader.INSTANCE.loadResource(((PersonalCourseHolder)holder).userAvatar, R.mipmap.ic_user_no);
                ((PersonalCourseHolder)holder).nameText.setText("未登录");
                ((PersonalCourseHolder)holder).crownImage.setVisibility(View.GONE);
            }

            ((PersonalCourseHolder)holder).firstCard.setOnClickListener(new SafeClickListener() {
                // Each card click sends the course captured at this bind: cards one to five map to
                // courses 0 to 4, and the sixth card calls onMoreClick instead.
                @Override
                protected void onSafeClick(View v) {
                    if(listener != null){
                        listener.onSubjectCourseClick(courses.get(0));
                    }
                }
            });

            ((PersonalCourseHolder)holder).secondCard.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if(listener != null){
                        listener.onSubjectCourseClick(courses.get(1));
                    }
                }
            });

            ((PersonalCourseHolder)holder).thirdCard.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if(listener != null){
                        listener.onSubjectCourseClick(courses.get(2));
                    }
                }
            });

            ((PersonalCourseHolder)holder).fourthCard.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if(listener != null){
                        listener.onSubjectCourseClick(courses.get(3));
                    }
                }
            });

            ((PersonalCourseHolder)holder).fifthCard.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if(listener != null){
                        listener.onSubjectCourseClick(courses.get(4));
                    }
                }
            });

            ((PersonalCourseHolder)holder).sixthCard.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if(listener != null){
                        listener.onMoreClick();
                    }
                }
            });
        } else if (holder instanceof AdPairHolder) {
            // Ad pair rows need at least two entries in ADs; entry 0 fills the left image and
            // entry 1 the right.
            ImageLoader.INSTANCE.loadDefault(((AdPairHolder)holder).leftImage, pageItem.ADs.get(0).adImgUrl);
            ImageLoader.INSTANCE.loadDefault(((AdPairHolder)holder).rightImage, pageItem.ADs.get(1).adImgUrl);
            ((AdPairHolder)holder).leftImage.setOnClickListener(new SafeClickListener() {
                // The tracking event is recorded only when a listener is set, just before the ad's
                // type, value and subject id go to onAdClick.
                @Override
                protected void onSafeClick(View v) {
                    if (listener != null) {
                        EventTracker.trackEvent(context, "homeClickThirdLeftAd");
                        listener.onAdClick(pageItem.ADs.get(0).adType, pageItem.ADs.get(0).adValue, pageItem.ADs.get(0).subjectId);
                    }
                }
            });
            ((AdPairHolder)holder).rightImage.setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (listener != null) {
                        EventTracker.trackEvent(context, "homeClickThirdRightAd");
                        listener.onAdClick(pageItem.ADs.get(1).adType, pageItem.ADs.get(1).adValue, pageItem.ADs.get(1).subjectId);
                    }
                }
            });
        }else if (holder instanceof BottomAdHolder) {
            // VIP users see the renewal background and person images, others the standard ones;
            // the flag is read at bind time, so a change shows only after the next bind.
            ImageLoader.INSTANCE.loadDefault(((BottomAdHolder) holder).backgroundImage, UserPrefs.INSTANCE.isVip()?pageItem.renewVipBackgroundImgUrl:pageItem.backgroundImgUrl);
            ImageLoader.INSTANCE.loadDefault(((BottomAdHolder) holder).personImage, UserPrefs.INSTANCE.isVip()?pageItem.renewVipPersonImgUrl:pageItem.personImgUrl);
            ((BottomAdHolder) holder).personImage.setOnClickListener(new SafeClickListener() {
                // Only the person image is clickable; it records a tracking event and forwards the
                // item's own ad type, value and subject id.
                @Override
                protected void onSafeClick(View v) {
                    if (listener != null) {
                        EventTracker.trackEvent(context, "homeClickBottomAd");
                        listener.onAdClick(pageItem.adType, pageItem.adValue, pageItem.subjectId);
                    }
                }
            });
        }
    }

    /**
     * Implemented by the hosting screen to react to clicks and focus on the home rows.
     */
    public interface HomeActionListener {

        /**
         * Called when the sixth personal card is clicked.
         */
        void onMoreClick();

        /**
         * Called when the header start button is clicked, with a CourseEntity holding only subject
         * id, course code and course type.
         */
        void onCourseClick(CourseEntity itemInfo);

        /**
         * Called when an ad in the pair row or the bottom row is clicked, with that ad's type,
         * value and subject id.
         */
        void onAdClick(String adType, String adValue, String subjectId);

        /**
         * Called when the header start button gains or loses focus.
         */
        void onTipFocusChange(boolean hasFocus);

        /**
         * Called with a full course when a menu card or one of the first five personal cards is
         * clicked.
         */
        void onSubjectCourseClick(CourseEntity courseEntity);

    }

}
