/*
 * Turns one CourseSection into a flat record ready for playback. The constructor copies the
 * section's flags, texts and video, and takes the background music and kcal per minute from the
 * unit two levels up. It then builds the audio either as one flat URL playlist or as a map of
 * per-entry URL lists, chosen by av_flag. The section, its CourseAction parent and that action's
 * parent must all be non-null when a Film is built, because loadSection dereferences each of them.
 * The parcel constructor restores the stored fields directly and does not rerun loadSection, so it
 * must read fields in the order writeToParcel writes them.
 */
package com.kk.player.services.structure.customize;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.kk.player.services.structure.entity.CourseAction;
import com.kk.player.services.structure.entity.CourseAudio;
import com.kk.player.services.structure.entity.CourseSection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 配置大纲的定制化类, 关联section
 * 提供给数据组合使用的实体类
 */
public class Film implements Parcelable {

    /**
     * Kept after loading so getAction and getParentIndex can reach back into the course tree.
     */
    public CourseSection section = null;//数据来源

    public int type = 0;                    //分类id

    public int vptFlag = 0;                 //判断是否需要开始吹气

    public int avFlag = 0;                  //1 音频 其他 数字

    public String bgMusicUrl = null;        //背景音乐

    public String videoUrl = null;        //视频

    /**
     * Filled only when avFlag is 1; with any other flag it stays null unless restored from a
     * parcel.
     */
    public ArrayList<String> audioUrls = null;//音频数字url列表 av_flag = 1

    /**
     * Filled only when avFlag is not 1; keys run 0, 1, 2 in audio_array order, and the
     * LinkedHashMap iterates in that same order.
     */
    public LinkedHashMap<Integer, LinkedList<String>> audioUrlsByIndex = null;//数字播放需要按照index 组合

    public int videoTimes = 0;             //视频播放次数

    /**
     * Set only by buildUrlPlaylist; in the map path it stays 0.
     */
    public int audioDuration = 0;         //音频时长

    public String picUrl = null;           //视频封面图

    public String textContent = null;      //文字提示

    public int videoActionTimes;//视频动作次数

    public String name;//：名字

    public String kcalPerMinute;


    public Film(CourseSection section) {
        this.section = section;
        loadSection();
    }


    /**
     * Returns the index of the owning CourseAction, not the section's own index field; section and
     * its parent must be non-null.
     */
    public int getParentIndex() {
        return section.parent.index;
    }


    public int getType() {
        return type;
    }

    /**
     * Unlike getParentIndex, this returns null instead of dereferencing when section is null.
     */
    public CourseAction getAction() {
        return section != null ? section.getParent() : null;
    }


    //装载信息
    public void loadSection() {
        avFlag = section.av_flag;
        vptFlag = section.vpt_flag;
        type = section.getParent().type;
        // Read from the CourseUnit above the action, not from the action's own kcal_per_minute
        // field.
        kcalPerMinute = section.getParent().getParent().kcal_per_minute;

        picUrl = section.pic_url;
        textContent = section.text_content;
        videoActionTimes = section.video_action_times;
        name = section.name;

        loadBgMusic();
        loadVideo();

        // An av_flag of 1 gives one flat URL list; any other value builds the map keyed by audio
        // entry.
        if (avFlag == 1) {
            buildUrlPlaylist();
        } else {
            buildUrlMap();
        }

    }

    public int getVideoTimes() {
        return videoTimes;
    }

    /**
     * turn数 * 文件数 生成audio 列表
     */
    public void buildUrlPlaylist() {
        if (audioUrls == null) {
            audioUrls = new ArrayList<>();
        }

        // Cleared so that a second call rebuilds the list instead of appending to it.
        audioUrls.clear();

        for (CourseAudio courseAudio : section.audio_array) {
            int cycle_times = courseAudio.cycle_times;
            for (int i = 0; i < cycle_times; i++) {
                for (String url : courseAudio.urls) {
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    audioUrls.add(url);
                }
            }
        }

        audioDuration = section.audio_duration;

    }

    /**
     * turn * file组合的url map
     */
    public void buildUrlMap() {

        if (audioUrlsByIndex == null) {
            audioUrlsByIndex = new LinkedHashMap<>();
        }

        audioUrlsByIndex.clear();


        List<CourseAudio> audio_array = section.audio_array;

        // With no audio array, the map gets a single entry under key 0 holding the literal text
        // "null", instead of being left empty.
        if (audio_array == null) {
            LinkedList<String> urls = new LinkedList<>();
            urls.add("null");
            audioUrlsByIndex.put(0, urls);
            return;
        }


        //turn
        int i = 0;
        for (CourseAudio courseAudio : audio_array) {
            int cycle_times = courseAudio.cycle_times;
            LinkedList<String> urls = new LinkedList<>();
            //turn
            for (int j = 0; j < cycle_times; j++) {
                //file
                for (String url : courseAudio.urls) {
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    urls.add(url);
                }
            }
            audioUrlsByIndex.put(i++, urls);
        }

    }


    public void loadBgMusic() {
        bgMusicUrl = section.getParent().getParent().bg_music_url;
    }

    public void loadVideo() {
        videoUrl = section.video_url;
        videoTimes = section.video_times;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Every write here has a matching read at the same position in Film(Parcel); reordering
        // only one side shifts every later field.
        dest.writeParcelable(this.section, flags);
        dest.writeInt(this.type);
        dest.writeInt(this.vptFlag);
        dest.writeInt(this.avFlag);
        dest.writeString(this.bgMusicUrl);
        dest.writeString(this.videoUrl);
        // Both this write and the serializable write accept null, so the audio field that was not
        // built comes back as null.
        dest.writeStringList(this.audioUrls);
        dest.writeSerializable(this.audioUrlsByIndex);
        dest.writeInt(this.videoTimes);
        dest.writeInt(this.audioDuration);
        dest.writeString(this.picUrl);
        dest.writeString(this.textContent);
        dest.writeInt(this.videoActionTimes);
        dest.writeString(this.name);
        dest.writeString(this.kcalPerMinute);
    }

    protected Film(Parcel in) {
        this.section = in.readParcelable(CourseSection.class.getClassLoader());
        this.type = in.readInt();
        this.vptFlag = in.readInt();
        this.avFlag = in.readInt();
        this.bgMusicUrl = in.readString();
        this.videoUrl = in.readString();
        this.audioUrls = in.createStringArrayList();
        // Unchecked cast: the map travels through Java serialization, and LinkedHashMap and
        // LinkedList are both Serializable.
        this.audioUrlsByIndex = (LinkedHashMap<Integer, LinkedList<String>>) in.readSerializable();
        this.videoTimes = in.readInt();
        this.audioDuration = in.readInt();
        this.picUrl = in.readString();
        this.textContent = in.readString();
        this.videoActionTimes = in.readInt();
        this.name = in.readString();
        this.kcalPerMinute = in.readString();
    }

    public static final Creator<Film> CREATOR = new Creator<Film>() {
        @Override
        public Film createFromParcel(Parcel source) {
            return new Film(source);
        }

        @Override
        public Film[] newArray(int size) {
            return new Film[size];
        }
    };
}
