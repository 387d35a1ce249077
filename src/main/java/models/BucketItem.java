package models;

import java.util.Objects;

/**
 * One folder of the folder list: its name, the path of a video in it, and a flag. Two items with
 * the same values are equal.
 */
public final class BucketItem {
    public final String name;
    public final String path;
    public final boolean flag;

    public BucketItem(String name, String path, boolean flag) {
        this.name = name;
        this.path = path;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BucketItem)) {
            return false;
        }
        BucketItem item = (BucketItem) other;
        return flag == item.flag && Objects.equals(name, item.name) && Objects.equals(path, item.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, path, flag);
    }
}
