package com.minodex.provider.api.bean;

import java.util.List;

/**
 * 团队成员
 */
public class TeamMembers {

    private List<MembersBean> members;

    public List<MembersBean> getMembers() {
        return members;
    }

    /**
     * A new MembersBean (the blank "add" row) has memberId 0 and null texts.
     */
    public static class MembersBean {

        private int memberId;
        private String memberName;
        private String memberPhone;

        public int getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberPhone() {
            return memberPhone;
        }
    }
}
