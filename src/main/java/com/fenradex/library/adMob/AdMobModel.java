/*
 * Holds a banner's settings in public mutable fields with no logic, so any code holding an
 * instance can change them directly.
 */
package com.fenradex.library.adMob;

import java.io.Serializable;

/**
 * One banner slot as the server describes it: the ad unit, the banner height and the padding
 * around it, all in dp. Serializable, because product and notification models that carry it are.
 */
public class AdMobModel implements Serializable {

    /**
     * Where a product-page banner goes. The parser matches the server's name exactly; an unknown
     * name is logged and that banner dropped. No position is placed by the product page yet.
     */
    public enum AdPositionsForProductPage {
    }

    /**
     * Starts null, like positionForProductPage, while the int fields start at 0.
     */
    public String adUnitId;
    public int adHeight;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public AdPositionsForProductPage positionForProductPage;
}
