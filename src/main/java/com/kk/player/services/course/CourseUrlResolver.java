/*
 * Loads a course into the shared CourseManager and then rebuilds FilmStore's films from its
 * sections, so both singletons hold the data of the most recently constructed resolver.
 */
package com.kk.player.services.course;

import com.kk.player.services.structure.entity.CourseItem;

import java.util.ArrayList;

public class CourseUrlResolver {
    private CourseManager store = null;

    public CourseUrlResolver(CourseItem item) {
        store = CourseManager.getInstance();
        store.load(item);
        syncFilms();
    }

    private void syncFilms() {
        FilmStore filmStore = FilmStore.getInstance();
        filmStore.loadSections(store.getSections());
    }

    public ArrayList<String> getUrls() {
        return store.getUrls();
    }
}
