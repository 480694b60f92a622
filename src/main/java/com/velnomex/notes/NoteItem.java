/*
 * Holds one note as plain mutable fields with getters and setters. The id is a boxed Integer, so
 * it can be null, and a lookup of a deleted row comes back with a null id.
 */
package com.velnomex.notes;

/**
 * One note: its row id in user_notes, its title and its description.
 */
public class NoteItem {

    Integer id;
    String title;
    String description;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
