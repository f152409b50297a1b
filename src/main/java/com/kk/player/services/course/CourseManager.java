/*
 * Flattens one course's program, unit, action and section tree into shared lists, numbering units,
 * actions and sections in visit order, and gathers the media URLs it refers to. load runs parse
 * before collectUrls, which reads the lists parse filled. Each load clears and refills the same
 * list objects held by the shared instance, so lists returned earlier by the getters change with
 * it.
 */
package com.kk.player.services.course;

import android.text.TextUtils;

import com.kk.player.services.structure.entity.CourseAction;
import com.kk.player.services.structure.entity.CourseAudio;
import com.kk.player.services.structure.entity.CourseEncodeResponse;
import com.kk.player.services.structure.entity.CourseInfo;
import com.kk.player.services.structure.entity.CourseItem;
import com.kk.player.services.structure.entity.CourseMusic;
import com.kk.player.services.structure.entity.CourseProgram;
import com.kk.player.services.structure.entity.CourseSection;
import com.kk.player.services.structure.entity.CourseUnit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class CourseManager {
    private static CourseManager instance;
    private CourseItem course = null;
    public ArrayList<CourseUnit> units = null;
    /**
     * Gets every entry of each non-empty action list, so getActionCount also counts null and
     * section-less actions, which stay unnumbered.
     */
    public ArrayList<CourseAction> actions = null;
    public ArrayList<CourseSection> sections = null;
    /**
     * One entry per numbered action, so entry i belongs to the action with index i; durations
     * start at zero.
     */
    private List<CourseEncodeResponse.ActionDurationTimesBean> durations = null;
    /**
     * Maps an action index to the section counter's value when that action is reached, which is
     * the index its first non-null section gets; keys run from 0 without gaps.
     */
    private LinkedHashMap<Integer,Integer> actionSectionMap = null;
    private ArrayList<String> urls = null;
    private int unitIndex = 0;//unit索引
    private int actionIndex = 0;//动作索引
    private int sectionIndex = 0;//片段索引

    private CourseManager() {
    }

    public static synchronized CourseManager getInstance() {
        if (instance == null) {
            instance = new CourseManager();
        }
        return instance;
    }

    /**
     * Creates the collections once and afterwards clears them in place, so the list objects stay
     * the same across loads.
     */
    private void reset() {
        if (units == null) {
            units = new ArrayList<>();
        }
        if (actions == null) {
            actions = new ArrayList<>();
        }
        if (sections == null) {
            sections = new ArrayList<>();
        }

        if (urls == null) {
            urls = new ArrayList<>();
        }

        if (actionSectionMap==null){
            actionSectionMap = new LinkedHashMap<>();
        }

        if (durations==null){
            durations = new LinkedList<>();
        }

        units.clear();
        actions.clear();
        sections.clear();
        durations.clear();
        urls.clear();
        actionSectionMap.clear();
        unitIndex = 0;
        actionIndex = 0;
        sectionIndex = 0;
    }

    /**
     * Walks everything in list order. Example: one unit whose actions A and B hold two and three
     * sections gives A index 0, B index 1, sections 0 to 4, and the map {0=0, 1=2}.
     */
    private void parse() {
        reset();
        CourseInfo courseInfo = course.courseJSONv3;
        List<CourseProgram> programs;
        if (courseInfo==null){
            return;
        }
        programs = courseInfo.programs;
        if (programs == null || programs.size() == 0) {
            return;
        }
        for (CourseProgram program : courseInfo.programs) {
            if (program == null) {
                continue;
            }
            List<CourseUnit> unitList = program.units;
            if (unitList == null || unitList.size() <= 0) {
                continue;
            }
            units.addAll(program.units);
            for (CourseUnit unit : program.units) {
                if (unit == null) {
                    continue;
                }
                List<CourseAction> actionList = unit.actions2;
                if (actionList == null || actionList.size() <= 0) {
                    continue;
                }
                unit.index = unitIndex++;
                unit.parent = program;
                actions.addAll(unit.actions2);
                for (CourseAction action : unit.actions2) {
                    if (action != null) {
                        List<CourseSection> sectionList = action.sections;
                        // Only actions with at least one section get a duration, a map entry and
                        // an index, and the map entry is written before their sections are
                        // numbered.
                        if (sectionList != null && sectionList.size() > 0) {
                            CourseEncodeResponse.ActionDurationTimesBean duration = new CourseEncodeResponse.ActionDurationTimesBean();
                            duration.setAction_name(action.name);
                            duration.setDuration_time(0);
                            duration.setAction_id(String.valueOf(action.id));
                            duration.setAction_thumbnail_pic(action.thumbnail_pic);
                            duration.setAction_type(action.type);
                            duration.setAction_video_url(action.video_url);
                            duration.setAction_code(action.action_code);
                            durations.add(duration);
                            actionSectionMap.put(actionIndex,sectionIndex);//将可用的第一个子数据与动作构建 映射
                            action.setParent(unit);
                            action.index = actionIndex++;
                        }
                    }
                    // The list is copied with nulls, but the numbering below skips nulls, so a
                    // section's index is its position among non-null sections; FilmStore skips
                    // nulls the same way, so film i is the section with index i.
                    if (sections != null && action != null && action.sections != null) {
                        sections.addAll(action.sections);
                    }
                    if (action != null && action.sections != null) {
                        for (CourseSection section : action.sections) {
                            if (section != null) {
                                section.setParent(action);
                                section.index = sectionIndex++;
                            }

                        }
                    }
                }
            }
        }
    }

    //收集地址
    private void collectUrls() {
        // URLs come in a fixed order: unit background music, then each section's video and audio
        // URLs, then the course music list; dedupeUrls then cleans them.
        if (units != null && units.size() > 0) {//有单元才去获取音乐片段
            for (CourseUnit unit : units) {
                if (unit != null) {
                    urls.add(unit.bg_music_url);
                }
            }
        }

        if (sections != null && sections.size() > 0) {//有片段才会获取资源
            for (CourseSection section : sections) {
                if (section == null) {
                    continue;
                }

                if (!TextUtils.isEmpty(section.video_url)) {//有视频地址
                    urls.add(section.video_url);
                }

                List<CourseAudio> audios = section.audio_array;

                if (audios != null && audios.size() > 0) {//有音频资源的引用
                    for (CourseAudio audio : section.audio_array) {
                        urls.addAll(audio.urls);
                    }
                }

            }
        }

        // A course without courseJSONv3 has no music list.
        List<CourseMusic> musics = course.courseJSONv3 == null ? null : course.courseJSONv3.bg_music_list;
        if (musics != null && musics.size() > 0) {
            for (int i = 0; i < musics.size(); i++) {
                urls.add(musics.get(i).url);
            }
        }
        dedupeUrls();
    }

    /**
     * Keeps the first occurrence of each URL in original order, then drops null and empty entries.
     * Example: [a, empty, a, b] becomes [a, empty, b], then [a, b].
     */
    private void dedupeUrls() {//去重复
        Set<String> set = new LinkedHashSet<>();
        set.addAll(urls);
        urls.clear();
        urls.addAll(set);
        for (int i = 0; i < urls.size(); i++) {
            String value = urls.get(i);
            if (TextUtils.isEmpty(value)) {
                // remove(Object) drops the first equal element, which is the one at i since the
                // set left one of each, and i-- rechecks the slot.
                urls.remove(value);
                i--;
            }
        }
    }

    public void load(CourseItem item) {
        course = item;
        parse();
        collectUrls();
    }

    public int getSectionCount() {
        if (sections == null) {
            return 0;
        } else {
            return sections.size();
        }
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    public List<CourseEncodeResponse.ActionDurationTimesBean> getDurationTimes() {
        return durations;
    }
    public ArrayList<CourseSection> getSections(){
        return sections;
    }

    public int getActionCount() {
        if (actions == null) {
            return 0;
        } else {
            return actions.size();
        }
    }

    /**
     * Maps a saved action index to the section index where that action starts, for
     * BasePlaybackController.loadState; a position at or past the number of numbered actions gives
     * 0.
     */
    public int getFirstSectionIndex(int position){
        if (actionSectionMap==null){
            return 0;
        }
        if (position>=actionSectionMap.size()){
            return 0;
        }
        return actionSectionMap.get(position);
    }

}
