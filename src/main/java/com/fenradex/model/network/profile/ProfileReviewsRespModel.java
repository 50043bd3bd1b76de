/*
 * Returns a review list with a count and an overall rate; itemsCount is stored as given, not
 * derived from the list's size.
 */
package com.fenradex.model.network.profile;

import java.io.Serializable;
import java.util.List;

public class ProfileReviewsRespModel implements Serializable {
    public int itemsCount;
    public float totalReviewRate;
    public List<ReviewModel> review;

    public ProfileReviewsRespModel(int itemsCount, float totalReviewRate, List<ReviewModel> review) {
        this.itemsCount = itemsCount;
        this.totalReviewRate = totalReviewRate;
        this.review = review;
    }

}
