/*
 * Plain bean with nested lists: a CourseCard owns CourseCardGroups, and each group owns
 * CourseCardItems. The lists are stored and returned as given, not copied, and stay null until
 * set.
 */
package com.fenribex.widget;

import java.util.List;

/**
 * One titled row of course cards: groups of items, each item an element with a picture and a clip.
 */
public class CourseCard {
    private String title;
    private List<CourseCardGroup> groupList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CourseCardGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<CourseCardGroup> groupList) {
        this.groupList = groupList;
    }

    public static class CourseCardGroup {
        private List<CourseCardItem> cardList;

        public List<CourseCardItem> getCardList() {
            return cardList;
        }

        public void setCardList(List<CourseCardItem> cardList) {
            this.cardList = cardList;
        }
    }

    public static class CourseCardItem {
        /**
         * elementId has a setter but no getter in this class.
         */
        private long elementId;
        private String elementName;
        private String url;
        /**
         * videoUrl and actionCode are public fields with no accessors, unlike the private fields
         * above, so callers read and write them directly.
         */
        public String videoUrl;
        public String actionCode;

        public void setElementId(long elementId) {
            this.elementId = elementId;
        }

        public String getElementName() {
            return elementName;
        }

        public void setElementName(String elementName) {
            this.elementName = elementName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
