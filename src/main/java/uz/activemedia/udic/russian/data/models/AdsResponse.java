/*
 * Immutable holder for three AdItem values named banner, inter and reward. The constructor rejects
 * a null for any of them, so each getter returns the non-null object it was given.
 */
package uz.activemedia.udic.russian.data.models;

import kotlin.jvm.internal.Intrinsics;

public final class AdsResponse {
    private final AdItem banner;
    private final AdItem inter;
    private final AdItem reward;

    /**
     * The checks run in parameter order, so when several arguments are null the exception names
     * banner first, then inter, then reward.
     */
    public AdsResponse(AdItem banner, AdItem inter, AdItem reward) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        Intrinsics.checkNotNullParameter(inter, "inter");
        Intrinsics.checkNotNullParameter(reward, "reward");
        this.banner = banner;
        this.inter = inter;
        this.reward = reward;
    }

    public final AdItem getBanner() {
        return this.banner;
    }

    public final AdItem getInter() {
        return this.inter;
    }

    public final AdItem getReward() {
        return this.reward;
    }
}
