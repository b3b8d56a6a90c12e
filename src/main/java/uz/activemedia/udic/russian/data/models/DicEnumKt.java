/*
 * Reverses DicEnum.getInt: 0 gives RU, and any other int, such as 7 or -1, gives UZ.
 */
package uz.activemedia.udic.russian.data.models;

public final class DicEnumKt {
    public static final DicEnum getDictionaryEnum(int i) {
        return i == 0 ? DicEnum.RU : DicEnum.UZ;
    }
}
