/*
 * Mutable holder for one cancel or refund request under review, filled by
 * ReviewCancelOrRefundRequestParser and read by the review adapters. Every field starts null and
 * stays null when its JSON key is missing, so readers must allow for that.
 */
package com.fenradex.model.orders.review;

public class ReviewCancelOrRefundRequestDataModel
{
    //Main data
    public ReviewTypes reviewType;
    /**
     * Read from a key that depends on the type: refundRequestReason for REFUND and
     * cancelRequestReason otherwise; requestDesc follows the same rule.
     */
    public String requestReason;
    public String requestDesc;
    public String infoText;

    //Buyer & Seller data
    public String buid;
    public String puid;

    //Order data
    public String orderAmount;
    public String orderToken;

    //Raw refund data
    public String[] refundRequestImages;
    /**
     * Its length equals that of the JSON products array, and the adapter indexes it by position;
     * it is null when the key is absent.
     */
    public Product[] products;


    //Enums
    public enum ReviewTypes
    {
        /**
         * Decides which reason and description keys the parser reads; the parser's constructor
         * sets it before initialize.
         */
        CANCEL, REFUND
    }



    public String getBuid()
    {
        return buid;
    }

    public String getInfoText()
    {
        return infoText;
    }

    public String getOrderAmount()
    {
        return orderAmount;
    }

    public String getOrderToken()
    {
        return orderToken;
    }

    /**
     * Returns the array itself, not a copy, so changes made through it are seen by every holder of
     * this model.
     */
    public Product[] getProducts()
    {
        return products;
    }

    public String getPuid()
    {
        return puid;
    }

    /**
     * Entries are null where the source array held an empty string, keeping indexes aligned with
     * the JSON.
     */
    public String[] getRefundRequestImages()
    {
        return refundRequestImages;
    }

    public String getRequestDesc()
    {
        return requestDesc;
    }

    public String getRequestReason()
    {
        return requestReason;
    }

    public ReviewTypes getReviewType()
    {
        return reviewType;
    }

    public void setBuid(String buid)
    {
        this.buid = buid;
    }

    public void setInfoText(String infoText)
    {
        this.infoText = infoText;
    }

    public void setOrderAmount(String orderAmount)
    {
        this.orderAmount = orderAmount;
    }

    public void setOrderToken(String orderToken)
    {
        this.orderToken = orderToken;
    }

    public void setProducts(Product[] products)
    {
        this.products = products;
    }

    public void setPuid(String puid)
    {
        this.puid = puid;
    }

    public void setRefundRequestImages(String[] refundRequestImages)
    {
        this.refundRequestImages = refundRequestImages;
    }

    public void setRequestDesc(String requestDesc)
    {
        this.requestDesc = requestDesc;
    }

    public void setRequestReason(String requestReason)
    {
        this.requestReason = requestReason;
    }

    public void setReviewType(ReviewTypes reviewType)
    {
        this.reviewType = reviewType;
    }




    /**
     * One product of the request; each field is set only when the matching key exists in its JSON
     * object.
     */
    public static class Product
    {
        public String pid;
        public String puid;
        public String image;
        public String title;
        public String subTitle;

        /**
         * The adapter's product cells load this value with Glide.
         */
        public String getImage()
        {
            return image;
        }

        public String getPid()
        {
            return pid;
        }

        public String getPuid()
        {
            return puid;
        }

        public String getSubTitle()
        {
            return subTitle;
        }

        public String getTitle()
        {
            return title;
        }

        public void setImage(String image)
        {
            this.image = image;
        }

        public void setPid(String pid)
        {
            this.pid = pid;
        }

        public void setPuid(String puid)
        {
            this.puid = puid;
        }

        public void setSubTitle(String subTitle)
        {
            this.subTitle = subTitle;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }
    }
}
