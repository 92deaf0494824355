package com.elbenia.cleanShoes.mvp.request;

/**
 * status 1 enables the staff member userId, 0 disables them.
 */
public class StaffStateBody {
    private int status;
    private int userId;

    public StaffStateBody(int status, int userId) {
        this.status = status;
        this.userId = userId;
    }
}
