package com.minodex.provider.api.bean;

/**
 * 单个团队成员
 */
public class TeamMember {

    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    /**
     * The same member record as a row of TeamMembers.
     */
    public static class MemberBean extends TeamMembers.MembersBean {
    }
}
