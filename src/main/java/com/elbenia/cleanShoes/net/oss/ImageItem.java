/*
 * Serializable image record holding a path, a name and an add time.
 */
package com.elbenia.cleanShoes.net.oss;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public String name;
    public long addTime;

    @Override
    public boolean equals(Object o) {
        // Two items match when their paths agree ignoring case and their add times are equal. The
        // name is not compared.
        if (o instanceof ImageItem) {
            ImageItem item = (ImageItem) o;
            return this.path.equalsIgnoreCase(item.path) && this.addTime == item.addTime;
        }
        // Any other type falls back to Object identity.
        return super.equals(o);
    }
}
