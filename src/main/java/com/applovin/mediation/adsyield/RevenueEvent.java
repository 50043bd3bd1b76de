package com.applovin.mediation.adsyield;

/**
 * Data model for AdsYield Revenue Events.
 */
public class RevenueEvent {

    // MARK: - Properties

    public String eventId;
    /**
     * findRevenueEvent never passes its -1.0 not-found marker here.
     */
    public double revenue;

    // MARK: - Constructors

    public RevenueEvent(String eventId, double revenue) {
        this.eventId = eventId;
        this.revenue = revenue;
    }

    // MARK: - Getters

    public double getRevenue() {
        return revenue;
    }

    public String getEventId() {
        return eventId;
    }

}
