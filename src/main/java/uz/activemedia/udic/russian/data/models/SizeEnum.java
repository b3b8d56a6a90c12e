/*
 * Three-constant enum whose getInt maps SMALL, MEDIUM and LARGE to 0, 1 and 2.
 */
package uz.activemedia.udic.russian.data.models;

public enum SizeEnum {
    SMALL, MEDIUM, LARGE;

    public final int getInt() {
        switch (this) {
            case SMALL:
                return 0;
            case MEDIUM:
                return 1;
            // Only LARGE reaches default, since the other two constants are matched above.
            default:
                return 2;
        }
    }
}
