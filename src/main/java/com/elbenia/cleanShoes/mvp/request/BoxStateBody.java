/*
 * Request body that pairs a device grid id with a grid status value. Both are primitive ints, so
 * neither can be null.
 */
package com.elbenia.cleanShoes.mvp.request;

public class BoxStateBody {
    private int deviceGridId;
    private int gridStatus;

    /**
     * Both values must be given at construction, because there is no no-argument constructor.
     */
    public BoxStateBody(int deviceGridId, int gridStatus) {
        this.deviceGridId = deviceGridId;
        this.gridStatus = gridStatus;
    }

    public int getDeviceGridId() {
        return deviceGridId;
    }

    public void setDeviceGridId(int deviceGridId) {
        this.deviceGridId = deviceGridId;
    }

    public int getGridStatus() {
        return gridStatus;
    }

    public void setGridStatus(int gridStatus) {
        this.gridStatus = gridStatus;
    }
}
