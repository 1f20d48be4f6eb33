/*
 * Holds a list of advertisement entries under a single advs field, the shape shown in the sample
 * comment, where each entry has a cover, a name and a skip link. The setter on Advs returns the
 * same object so calls can be chained. The setters on Adv return nothing.
 */
package com.minodex.provider.api.bean;

import java.util.List;

public class Advs {

    /**
     * advs : [{"advCover":"asdfasd","advName":"asdfasdf","advSkipLink":"asdfasd"}]
     */

    private List<Adv> advs;

    public List<Adv> getAdvs() {
        return advs;
    }

    public Advs setAdvs(List<Adv> advs) {
        this.advs = advs;
        return this;
    }



    /**
     * This is an inner, non-static class, so each Adv is created through an enclosing Advs
     * instance, for example advs.new Adv().
     */
    public class Adv {
        /**
         * advCover : asdfasd
         * advName : asdfasdf
         * advSkipLink : asdfasd
         */

        private String advCover;
        private String advName;
        private String advSkipLink;

        public String getAdvCover() {
            return advCover;
        }

        public void setAdvCover(String advCover) {
            this.advCover = advCover;
        }

        public String getAdvSkipLink() {
            return advSkipLink;
        }

        public void setAdvSkipLink(String advSkipLink) {
            this.advSkipLink = advSkipLink;
        }

        public String getAdvName() {
            return advName;
        }

        public void setAdvName(String advName) {
            this.advName = advName;
        }
    }
}
