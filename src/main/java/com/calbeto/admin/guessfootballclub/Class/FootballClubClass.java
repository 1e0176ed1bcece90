/*
 * Holds one club as a plain mutable record filled through setters. The id can be set but is never
 * read back here. DetailFragment reads the other three fields: the name is the right answer, the
 * image name picks a drawable, and position is the pager index that decides the next or last page.
 */
package com.calbeto.admin.guessfootballclub.Class;

/**
 * One row of tblFootballClub, with the pager page that shows it.
 */
public class FootballClubClass {
    private int _id;
    private String name;
    private String imageName;
    private int position;

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
