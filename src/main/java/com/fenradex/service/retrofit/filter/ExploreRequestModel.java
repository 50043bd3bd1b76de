/*
 * Catalog filter request that adds an eagerly created ExploreRequestDataModel to
 * BaseRequestModel's fields, so data is never null unless it is replaced.
 */
package com.fenradex.service.retrofit.filter;

import com.fenradex.service.retrofit.BaseRequestModel;

public class ExploreRequestModel extends BaseRequestModel {

    public ExploreRequestDataModel data = new ExploreRequestDataModel();

    public ExploreRequestDataModel getData() {
        return data;
    }

    public void setData(ExploreRequestDataModel data) {
        this.data = data;
    }
}
