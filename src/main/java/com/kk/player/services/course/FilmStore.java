/*
 * Holds the shared list of Film objects built from course sections, one per non-null section in
 * list order, which BasePlaybackController reads through getFilms.
 */
package com.kk.player.services.course;

import com.kk.player.services.structure.customize.Film;
import com.kk.player.services.structure.entity.CourseSection;

import java.util.ArrayList;

public class FilmStore {
    private static FilmStore instance;

    public static FilmStore getInstance() {
        if (instance == null) {
            instance = new FilmStore();
        }
        return instance;
    }

    private FilmStore() {

    }

    private ArrayList<Film> films = null;

    public void loadSections(ArrayList<CourseSection> sections) {
        // A null or empty section list leaves the previous films untouched, and getFilms stays
        // null until a non-empty list arrives.
        if (sections != null && sections.size() > 0) {
            if (films==null) {
                films = new ArrayList<>();
            }
            films.clear();
            for (CourseSection section : sections) {
                if (section == null) {
                    continue;
                }
                Film film = new Film(section);
                films.add(film);
            }
        }
    }

    public ArrayList<Film> getFilms() {
        return films;
    }

}
