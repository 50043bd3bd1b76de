/*
 * Response that adds one data payload, grouping banner, search, box and category-group models, to
 * the fields inherited from BasePublishResponseModel.
 */
package com.fenradex.service.retrofit.explore;

import com.fenradex.service.retrofit.publish.BasePublishResponseModel;

import java.io.Serializable;

public class ExploreResponse extends BasePublishResponseModel implements Serializable {

    public ExploreResponseDataModel data;

    public ExploreResponseDataModel getData() {
        return data;
    }

    public void setData(ExploreResponseDataModel data) {
        this.data = data;
    }
}
