// Stand-in for the InMobi SDK (inmobi-ads 9.x is not served): details of a served ad.
package com.inmobi.ads;

public final class AdMetaInfo {
    private final double bid;

    public AdMetaInfo(double bid) { this.bid = bid; }

    public double getBid() { return bid; }
}
