package com.cyterel.dj.bean;

import java.util.ArrayList;
import java.util.List;

public class CountyBean {
    private List<County> counties;

    public List<County> getCounties() {
        return counties == null ? new ArrayList<>() : counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }

    public static class County {
        private String code;
        private String name;
        private String parent_code;

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getParent_code() {
            return parent_code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_code(String parent_code) {
            this.parent_code = parent_code;
        }
    }
}
