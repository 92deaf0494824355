/*
 * Request body that lists the grid ids to open together with an Integer open type.
 */
package com.elbenia.cleanShoes.mvp.request;

import java.util.ArrayList;

public class OpenBoxBody {
    /**
     * The field is declared as ArrayList rather than List, so callers must pass an ArrayList. The
     * constructor stores the list it is given, not a copy.
     */
    private ArrayList<Integer> deviceGridId;
    private Integer openType;

    public OpenBoxBody(ArrayList<Integer> deviceGridId, Integer openType) {
        this.deviceGridId = deviceGridId;
        this.openType = openType;
    }

    public ArrayList<Integer> getDeviceGridId() {
        return deviceGridId;
    }

    public void setDeviceGridId(ArrayList<Integer> deviceGridId) {
        this.deviceGridId = deviceGridId;
    }

    public Integer getOpenType() {
        return openType;
    }

    public void setOpenType(Integer openType) {
        this.openType = openType;
    }
}
