/*
 * Wraps one team's record as a TeamInfoBean. It keeps all of MyLastTeamInfo.ParentInfoBean's
 * fields and adds the account, contact name and phone, the uavNumber count and the cardFront and
 * cardBack Strings.
 */
package com.minodex.provider.api.bean;

/**
 * 团队信息
 */
public class TeamInfo {

    private TeamInfoBean teamInfo;

    public TeamInfoBean getTeamInfo() {
        return teamInfo;
    }

    /**
     * A team record like MyLastTeamInfo.ParentInfoBean (so teamNumber is a String), plus the
     * fields of a team application.
     */
    public static class TeamInfoBean extends MyLastTeamInfo.ParentInfoBean {

        private String account;
        private String contactsName;
        private String contactsPhone;
        /**
         * This is an int, so a value the deserializer never writes reads as 0, the same as a real
         * count of zero.
         */
        private int uavNumber;
        private String cardFront;
        private String cardBack;

        public String getAccount() {
            return account;
        }

        public String getContactsName() {
            return contactsName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public int getUavNumber() {
            return uavNumber;
        }

        public String getCardFront() {
            return cardFront;
        }

        public String getCardBack() {
            return cardBack;
        }
    }
}
