/*
 * Groups items under a title. The constructor sets both, and no setters exist for them, while each
 * MapData item stays mutable, including its select field.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * A group of staff permissions (title and items) on the add/edit staff screens (built in the app).
 */
public class StaffModel {

    /**
     * getList returns this list itself, so adding or removing items through it changes the group.
     */
    private List<MapData> list;
    private String title;

    public StaffModel(String title, List<MapData> list) {
        this.title = title;
        this.list = list;
    }

    public List<MapData> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public static class MapData {

        private int id;
        /**
         * img holds an int, not a string path or URL.
         */
        private int img;
        private String title;
        /**
         * select starts false for each new item until it is set.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
