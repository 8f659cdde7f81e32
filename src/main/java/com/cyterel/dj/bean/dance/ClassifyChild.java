/*
 * Holds one sub-category record with a getter and setter per field and no other logic. Unlike
 * Classify, it has no child list, no type fields and no Parcelable support, and every one of its
 * String getters maps null to the empty string. The int fields read 0 until set.
 */
package com.cyterel.dj.bean.dance;

public class ClassifyChild{

        private String className;
        /**
         * An int here, whereas Classify keeps sort as a String. Copying between the two needs
         * parsing or a String conversion, and a non-numeric Classify value cannot be carried over
         * as is.
         */
        private int sort;
        private String parentId;
        private String cover;
        private String queryCode;
        /**
         * playCount, collectionCount, downloadCount and count are ints that read 0 when never set.
         * An absent count cannot be told apart from a real zero.
         */
        private int playCount;
        private String parentName;
        private String des;
        private int web;
        private int collectionCount;
        private String id;
        private int downloadCount;
        private int count;
        /**
         * Int with no constants defined here. The getter returns it as it is, and an unset status
         * reads 0.
         */
        private int status;

        public String getClassName() {
            // Returns the empty string for null, as do the other String getters here. An unset
            // name and an empty name therefore look the same to callers.
            return className == null ? "" : className;
        }

        public int getSort() {
            return sort;
        }

        public String getParentId() {
            return parentId == null ? "" : parentId;
        }

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public String getQueryCode() {
            return queryCode == null ? "" : queryCode;
        }

        public int getPlayCount() {
            return playCount;
        }

        public String getParentName() {
            return parentName == null ? "" : parentName;
        }

        public String getDes() {
            return des == null ? "" : des;
        }

        public int getWeb() {
            return web;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public int getDownloadCount() {
            return downloadCount;
        }

        public int getCount() {
            return count;
        }

        public int getStatus() {
            return status;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setQueryCode(String queryCode) {
            this.queryCode = queryCode;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setWeb(int web) {
            this.web = web;
        }

        public void setCollectionCount(int collectionCount) {
            this.collectionCount = collectionCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDownloadCount(int downloadCount) {
            this.downloadCount = downloadCount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setStatus(int status) {
            this.status = status;
        }

}
