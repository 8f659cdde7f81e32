/*
 * Adds a page of WithdrawRecord entries on top of BaseResp. PAGE holds the paging counters and the
 * record LIST.
 */
package com.cyterel.dj.bean.user;

import com.cyterel.dj.bean.BaseResp;

import java.util.List;

public class WithdrawResp extends BaseResp {

    /**
     * Null until setPAGE is called, so callers reaching into the page should check it first.
     */
    private WithdrawPage PAGE;

    public WithdrawPage getPAGE() {
        return PAGE;
    }

    public void setPAGE(WithdrawPage PAGE) {
        this.PAGE = PAGE;
    }

    public static class WithdrawPage {

        /**
         * The paging counters default to 0, and nothing here checks that currentPage stays within
         * totalPage.
         */
        private int currentPage;
        private int showCount;
        private int totalPage;
        private int totalResult;
        /**
         * getLIST hands back this same list object rather than a copy, so changes made through it
         * alter the page. It may also be null.
         */
        private List<WithdrawRecord> LIST;

        public int getCurrentPage() {
            return currentPage;
        }

        public List<WithdrawRecord> getLIST() {
            return LIST;
        }

        public int getShowCount() {
            return showCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalResult() {
            return totalResult;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setLIST(List<WithdrawRecord> LIST) {
            this.LIST = LIST;
        }

        public void setShowCount(int showCount) {
            this.showCount = showCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalResult(int totalResult) {
            this.totalResult = totalResult;
        }

    }
}
