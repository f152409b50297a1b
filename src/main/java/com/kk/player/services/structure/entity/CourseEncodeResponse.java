/*
 * Holds a course-completion summary: totals, share texts, display titles and a per-action list of
 * durations, each reached only through its getter and setter. It is a plain bean with no
 * Parcelable support and no logic, and its nested bean records the time spent on each action.
 */
package com.kk.player.services.structure.entity;

import java.util.List;

public class CourseEncodeResponse {




    /**
     * action_duration_times : [{"action_code":"bb0156159569688128","action_id":"5639","action_name":"开合跳","action_type":2,
     * "duration_time":15}]
     * over_time : 66分22秒
     * share_text : 分享文案文案。
     * share_title : 分享的标题
     * share_url : 分享的链接地址
     * summary_text : 自定义摘要内容
     * title1 : 累计燃脂302
     * title2 : 累计时长67分钟
     * title3 : 超越48%用户
     * title4 : 内容660100
     *title5 : 内容660100
     */
    private int amountKcal;//累计消耗
    /**
     * Totals are stored as ints, while over_time and the title fields are plain strings kept as
     * given; nothing here parses them.
     */
    private int amountTime;//累计时间
    private List<ActionDurationTimesBean> action_duration_times;
    private String course_code;
    /**
     * A long, while the nested bean's action_id is a String, so comparing ids across the two needs
     * a conversion.
     */
    private long course_id;


    /**
     * Any int is accepted; only 0 and 1 carry the meaning given in the comment.
     */
    private int sport_type; //0是没完成  1是完成
    private String course_name;
    /**
     * Free-form text, as in the sample above, not a count of seconds.
     */
    private String over_time;
    private String share_text;
    private String share_title;
    private String share_url;
    private String summary_text;
    /**
     * title1 to title5 are independent display strings with no shared formatting logic.
     */
    private String title1;
    private String title2;
    private String title3;
    private String title4;
    private String title5;
    /**
     * Kept as a String even though it holds a count.
     */
    private String times;//次数

    /**
     * Returns the stored list itself, so changes made to it show up in this object; it is null
     * until set.
     */
    public List<ActionDurationTimesBean> getAction_duration_times() {
        return action_duration_times;
    }

    public int getAmountKcal() {
        return amountKcal;
    }

    public int getAmountTime() {
        return amountTime;
    }

    public String getCourse_code() {
        return course_code;
    }

    public long getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getOver_time() {
        return over_time;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getSport_type() {
        return sport_type;
    }

    public String getSummary_text() {
        return summary_text;
    }

    public String getTimes() {
        return times;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle3() {
        return title3;
    }

    public String getTitle4() {
        return title4;
    }

    public String getTitle5() {
        return title5;
    }

    /**
     * Stores the given list reference as it is.
     */
    public void setAction_duration_times(List<ActionDurationTimesBean> action_duration_times) {
        this.action_duration_times = action_duration_times;
    }

    public void setAmountKcal(int amountKcal) {
        this.amountKcal = amountKcal;
    }

    public void setAmountTime(int amountTime) {
        this.amountTime = amountTime;
    }

    public void setCourse_code(String course_code) {
        this.course_code = course_code;
    }

    public void setCourse_id(long course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setOver_time(String over_time) {
        this.over_time = over_time;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSport_type(int sport_type) {
        this.sport_type = sport_type;
    }

    public void setSummary_text(String summary_text) {
        this.summary_text = summary_text;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    public void setTitle5(String title5) {
        this.title5 = title5;
    }

    /**
     * One row of the per-action breakdown; because it is static, it can be created without an
     * enclosing response.
     */
    public static class ActionDurationTimesBean {
        /**
         * action_code : bb0156159569688128
         * action_id : 5639
         * action_name : 开合跳
         * action_type : 2
         * duration_time : 15
         */

        private String action_code;
        /**
         * Held as a String here, unlike the long id in CourseAction.
         */
        private String action_id;
        private String action_name;
        private String action_thumbnail_pic; //动作缩略图
        /**
         * An int code whose values are not defined in this class.
         */
        private int action_type;
        private String action_video_url;
        /**
         * Starts at 0, so an action whose time was never set reports zero seconds.
         */
        private int duration_time = 0;

        public String getAction_code() {
            return action_code;
        }

        public String getAction_id() {
            return action_id;
        }

        public String getAction_name() {
            return action_name;
        }

        public String getAction_thumbnail_pic() {
            return action_thumbnail_pic;
        }

        public int getAction_type() {
            return action_type;
        }

        public String getAction_video_url() {
            return action_video_url;
        }

        public int getDuration_time() {
            return duration_time;
        }

        public void setAction_code(String action_code) {
            this.action_code = action_code;
        }

        public void setAction_id(String action_id) {
            this.action_id = action_id;
        }

        public void setAction_name(String action_name) {
            this.action_name = action_name;
        }

        public void setAction_thumbnail_pic(String action_thumbnail_pic) {
            this.action_thumbnail_pic = action_thumbnail_pic;
        }

        public void setAction_type(int action_type) {
            this.action_type = action_type;
        }

        public void setAction_video_url(String action_video_url) {
            this.action_video_url = action_video_url;
        }

        public void setDuration_time(int duration_time) {
            // The value is stored unchanged, so callers must already supply seconds.
            this.duration_time = duration_time;//秒
        }
    }
}
