/*
 * Checks whether a start index is usable within a list and returns the result as a Slice. A Slice
 * carries the list itself, not a copy, along with the start index and a validity flag.
 */
package app.utils;

import java.util.List;

public class ListSlicer {

    public static class Slice<E> {
        public List<E> items;
        public int startIndex;
        public boolean valid;

        /**
         * An invalid slice leaves items null and startIndex at 0.
         */
        public Slice() {
            valid = false;
        }

        public Slice(List<E> items, int startIndex) {
            valid = true;
            this.items = items;
            this.startIndex = startIndex;
        }

        public boolean isValid() {
            return valid;
        }

        public boolean isInvalid() {
            return !valid;
        }

    }

    // Returns a valid slice only when start is an index inside a non-empty list
    public static <E> Slice<E> slice(List<E> items, int start) {
        Slice<E> slice = new Slice<>();
        if (items == null) {
            return slice;
        }
        int size = items.size();
        if (size == 0) {
            return slice;
        }
        if (start < 0) {
            return slice;
        }
        if (start >= size) {
            return slice;
        }
        return new Slice<>(items, start);
    }


}
