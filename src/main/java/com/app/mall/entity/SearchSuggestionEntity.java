/*
 * Pairs a search response with its request. The outer bean holds a list of hot words, the kw and
 * searchWord strings and a total kept as text. The nested param type carries the page index, page
 * size and keywords sent with a request, all as Strings, alongside whatever RequestParams
 * supplies.
 */
package com.app.mall.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;
import java.util.List;

public class SearchSuggestionEntity implements Serializable {

    /**
     * The setter stores the caller's list reference directly, and the getter returns that same
     * reference, so changes through either side are shared.
     */
    private List<String> hotWords;
    private String kw;
    private String searchWord;
    /**
     * Held as a String, so it must be parsed before being used as a count.
     */
    private String total;

    public List<String> getHotWords() {
        return hotWords;
    }

    public String getKw() {
        return kw;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public String getTotal() {
        return total;
    }

    public void setHotWords(List<String> hotWords) {
        this.hotWords = hotWords;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Paging values are Strings and unchecked; an empty or non-numeric page index or size passes
     * through unchanged.
     */
    public static class param extends RequestParams {

        private String pageIndex;
        private String pageSize;

        private String keyWords;

        public String getKeyWords() {
            return keyWords;
        }

        public String getPageIndex() {
            return pageIndex;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }

}
