/*
 * Two-constant enum whose getInt maps RU to 0 and UZ to 1.
 */
package uz.activemedia.udic.russian.data.models;

public enum DicEnum {
    RU, UZ;

    public final int getInt() {
        return this == RU ? 0 : 1;
    }
}
