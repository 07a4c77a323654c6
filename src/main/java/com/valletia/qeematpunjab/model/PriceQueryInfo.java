/*
 * Holds a price query: its description, an attached file's name and path, a list of items and a
 * type string. id and subject have no accessors in the class. The setters store the given
 * references as they are, so the items list is shared with the caller.
 */
package com.valletia.qeematpunjab.model;

import com.valletia.qeematpunjab.model.keemat.Item;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Price query object
 */
public class PriceQueryInfo implements Serializable {
    private String id;
    private String subject;

    private String description;

    private String fileName;

    private String filePath;

    private ArrayList<Item> items;

    private String type;

    public String getDescription() {
        return description;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getItems.
     */
    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public void setType(String type) {
        this.type = type;
    }
}
