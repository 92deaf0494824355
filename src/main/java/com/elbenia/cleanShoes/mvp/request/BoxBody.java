/*
 * Request body for one device grid: its id plus three lock numbers. All four are Integer, so any
 * of them may be null; the constructor sets them together and each has its own setter.
 */
package com.elbenia.cleanShoes.mvp.request;

public class BoxBody {
    private Integer deviceGridId;
    private Integer incrementLockNumber;
    private Integer lockNumber;
    private Integer lockPlateNumber;

    /**
     * The arguments run grid id, increment lock number, lock number, then lock plate number. All
     * four are Integer, so passing two of them in the wrong order still compiles and the values
     * simply land in the wrong fields.
     */
    public BoxBody(Integer deviceGridId, Integer incrementLockNumber, Integer lockNumber, Integer lockPlateNumber) {
        this.deviceGridId = deviceGridId;
        this.incrementLockNumber = incrementLockNumber;
        this.lockNumber = lockNumber;
        this.lockPlateNumber = lockPlateNumber;
    }

    public Integer getDeviceGridId() {
        return deviceGridId;
    }

    public void setDeviceGridId(Integer deviceGridId) {
        this.deviceGridId = deviceGridId;
    }

    public Integer getIncrementLockNumber() {
        return incrementLockNumber;
    }

    public void setIncrementLockNumber(Integer incrementLockNumber) {
        this.incrementLockNumber = incrementLockNumber;
    }

    public Integer getLockNumber() {
        return lockNumber;
    }

    public void setLockNumber(Integer lockNumber) {
        this.lockNumber = lockNumber;
    }

    public Integer getLockPlateNumber() {
        return lockPlateNumber;
    }

    public void setLockPlateNumber(Integer lockPlateNumber) {
        this.lockPlateNumber = lockPlateNumber;
    }
}
