/*
 * Wraps a list of Moment entries under momentsList; the setter returns this so it can be chained.
 */
package com.minodex.provider.api.bean;

import java.util.List;

public class Moments {
    private List<Moment> momentsList;

    public List<Moment> getMomentsList() {
        return momentsList;
    }

    public Moments setMomentsList(List<Moment> momentsList) {
        this.momentsList = momentsList;
        return this;
    }

}
