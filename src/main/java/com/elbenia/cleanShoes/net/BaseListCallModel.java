/*
 * Holds a list payload for a call model.
 */
package com.elbenia.cleanShoes.net;

import java.util.ArrayList;
import java.util.List;

public class BaseListCallModel<T> extends CallModel {

    private List<T> result;

    public List<T> getData() {
        // An unset list comes back as a new empty list, so callers never get null.
        return result == null ? new ArrayList<>() : result;
    }

    public void setData(List<T> result) {
        this.result = result;
    }

}
