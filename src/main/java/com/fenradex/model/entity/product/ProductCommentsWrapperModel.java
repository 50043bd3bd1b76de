/*
 * Groups a comment section: its header, the listed comments, an add-new row and a separately
 * supplied commentCount.
 */
package com.fenradex.model.entity.product;

import java.io.Serializable;
import java.util.List;

public class ProductCommentsWrapperModel implements Serializable {
    public ProductCommentsWrapperHeaderModel header;
    /**
     * Nothing here ties this to items.size(), so the two values can differ.
     */
    public int commentCount;
    public List<CommentModel> items;
    public CommentAddNewModel addNew;

    public ProductCommentsWrapperModel(ProductCommentsWrapperHeaderModel header, int commentCount,
                                       List<CommentModel> items, CommentAddNewModel addNew) {
        this.header = header;
        this.commentCount = commentCount;
        this.items = items;
        this.addNew = addNew;
    }
}
