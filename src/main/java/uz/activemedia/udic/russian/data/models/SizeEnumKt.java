/*
 * Reverses SizeEnum.getInt: 0 gives SMALL, 1 gives MEDIUM, and any other int, such as 2, 5 or -1,
 * gives LARGE.
 */
package uz.activemedia.udic.russian.data.models;

public final class SizeEnumKt {
    public static final SizeEnum getSizeEnum(int i) {
        return i != 0 ? i != 1 ? SizeEnum.LARGE : SizeEnum.MEDIUM : SizeEnum.SMALL;
    }
}
