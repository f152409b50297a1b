/*
 * Shared manager, created on first request, that turns one course into a batch of file downloads.
 * setCourseItem collects type-1 actions from the first program of the course's courseJSONv3 and
 * reports them to the action listener. It then builds a CourseItem, resolves its URLs through
 * CourseUrlResolver and keeps them. startDownload maps each kept URL to a target file in
 * DOWNLOAD_DIR and passes the batch to the library's download manager under the tag "download",
 * which cancelDownload also uses. A listener must be set before setCourseItem to receive actions,
 * and startDownload does nothing before URLs are resolved.
 */
package com.zenrirex.download;

import android.os.Environment;

import com.kk.database.model.DownLoadEntity;
import com.kk.http.download.DownloadListener;
import com.kk.player.services.course.CourseUrlResolver;
import com.kk.player.services.structure.entity.CourseAction;
import com.kk.player.services.structure.entity.CourseInfo;
import com.kk.player.services.structure.entity.CourseItem;
import com.kk.player.services.structure.entity.CourseProgram;
import com.kk.player.services.structure.entity.CourseUnit;
import com.kk.tool.util.Logger;
import com.zenrirex.entity.CourseItemEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理器
 */

public class DownloadManager {
    /**
     * Computed once at class load from the external storage root. Every downloaded file is placed
     * directly in this folder, which ensureDownloadDir creates before URLs are resolved.
     */
    private static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "kkvideo" + File.separator;
    private static DownloadManager instance;
    private CourseItemEntity courseItem;
    private List<String> courseActionUrls;
    private CourseActionListener actionListener;
    private DownloadListener downloadCallback;

    private DownloadManager() {

    }

    private void ensureDownloadDir() {
        File file = new File(DOWNLOAD_DIR);
        if (!file.exists())
            file.mkdirs();
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void setActionListener(CourseActionListener listener) {
        this.actionListener = listener;
    }

    public void setDownloadCallback(DownloadListener callback) {
        downloadCallback = callback;
    }

    /**
     * courseItem must be non-null because the log call reads its field first. When getActions
     * yields null, the earlier URL list is dropped, so a later startDownload does nothing. An
     * empty list still reaches the listener and URL resolution.
     */
    public void setCourseItem(CourseItemEntity courseItem) {
        this.courseItem = courseItem;
        Logger.log(String.valueOf(courseItem.courseJSONv3));
        List<CourseAction> courseActions = getActions(courseItem);
        // no course info or no programs: nothing to report or download
        if (courseActions == null) {
            courseActionUrls = null;
            return;
        }
        if (actionListener != null) {
            actionListener.onActionsLoaded(courseActions);
        }
        Logger.log("ssssss");
        resolveDownloadUrls();
    }

    private void resolveDownloadUrls() {
        ensureDownloadDir();
        CourseItem item = new CourseItem(courseItem.carl, courseItem.courseCode,
                courseItem.courseCodev2Str, courseItem.course_circle_id, courseItem.description,
                courseItem.descriptionVideo, courseItem.id, courseItem.music, courseItem.name,
                courseItem.pic, courseItem.type, courseItem.video,
                courseItem.courseJSON, courseItem.courseJSONv3,
                courseItem.target_bodys, courseItem.difficulty_level);
        CourseUrlResolver resolver = new CourseUrlResolver(item);
        courseActionUrls = resolver.getUrls();
    }

    /**
     * Only the first program is scanned, and from its units only non-null actions of type 1 are
     * kept, in order. Example: a unit holding actions of types [1, 2, 1], then a null unit, then a
     * unit with no actions, yields two actions. A null or empty program list gives null; a first
     * program without units gives an empty list.
     */
    private List<CourseAction> getActions(CourseItemEntity courseItem) {
        CourseInfo lastCourseInfo = courseItem.courseJSONv3;
        if (null == lastCourseInfo) {
            return null;
        }
        if (null == lastCourseInfo.programs || lastCourseInfo.programs.isEmpty()) {
            return null;
        }
        List<CourseProgram> programList = courseItem.courseJSONv3.programs;
        List<CourseAction> actions = new ArrayList<>();

        List<CourseUnit> units = programList.get(0).units;
        if (null == units || units.size() == 0) {
            return actions;
        }
        for (int i = 0; i < units.size(); i++) {
            if (null != units.get(i) && null != units.get(i).actions2 && units.get(i).actions2.size() != 0) {
                for (int j = 0; j < units.get(i).actions2.size(); j++) {
                    CourseAction action = units.get(i).actions2.get(j);
                    if (null != action && 1 == action.type) {
                        actions.add(action);
                    }
                }
            }
        }
        return actions;
    }

    public void cancelDownload() {
        com.kk.http.download.DownloadManager.getInstance().cancelDownload("download");
    }

    public void startDownload() {
        startDownload(downloadCallback);
    }

    /**
     * The batch runs under the tag "download", the same tag cancelDownload uses.
     */
    public void startDownload(DownloadListener callback) {
        if (null == courseActionUrls) {
            return;
        }
        for (int i = 0; i < courseActionUrls.size(); i++) {
            Logger.log("====" + courseActionUrls.get(i));
        }
        ArrayList<DownLoadEntity> downloadEntities = buildDownloadEntities(courseActionUrls);
        com.kk.http.download.DownloadManager.getInstance().startDownload(downloadEntities,
                "download", callback);
    }

    /**
     * File names are the text after the last slash, so ".../clips/a.mp4" becomes "a.mp4". A URL
     * without a slash keeps its whole text. URLs ending in the same name share one file path.
     */
    private ArrayList<DownLoadEntity> buildDownloadEntities(List<String> urls) {
        ArrayList<DownLoadEntity> downLoadEntities = new ArrayList<>(urls.size());
        for (String url : urls) {
            String filename = url.substring(url.lastIndexOf("/") + 1);
            DownLoadEntity entity = new DownLoadEntity();
            entity.url = url;
            entity.filePath = DOWNLOAD_DIR + filename;
            downLoadEntities.add(entity);
        }
        return downLoadEntities;
    }


    public interface CourseActionListener {
        void onActionsLoaded(List<CourseAction> actions);
    }
}
