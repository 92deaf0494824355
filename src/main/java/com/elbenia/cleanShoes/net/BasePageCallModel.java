package com.elbenia.cleanShoes.net;

import java.util.List;

/**
 * Response wrapper of the paged endpoints: "result" holds the page, whose "data" is the list of
 * that page. Either may be null.
 */
public class BasePageCallModel<T> extends CallModel {

    private PageResult<T> result;

    public PageResult<T> getResult() {
        return result;
    }

    public void setResult(PageResult<T> result) {
        this.result = result;
    }

    public static class PageResult<T> {

        private List<T> data;

        public List<T> getData() {
            return data;
        }

        public void setData(List<T> data) {
            this.data = data;
        }
    }
}
