/*
 * Holds the sub-teams of a reply as a list of TeamsBean entries, each giving a team's id, its
 * name, and its contact person and phone, all readable only through getters.
 */
package com.minodex.provider.api.bean;

import java.util.List;

/**
 * 下级团队
 */
public class BranchTeams {

    /**
     * Nothing here assigns it, since there is no setter or constructor, so it holds whatever the
     * deserializer writes, or null.
     */
    private List<TeamsBean> teams;

    public List<TeamsBean> getTeams() {
        return teams;
    }

    /**
     * A new TeamsBean (the blank "add" row) has teamId 0 and null texts.
     */
    public static class TeamsBean {

        private int teamId;
        private String name;
        private String teamPerson;
        private String teamPersonPhone;

        public int getTeamId() {
            return teamId;
        }

        public String getName() {
            return name;
        }

        public String getTeamPerson() {
            return teamPerson;
        }

        public String getTeamPersonPhone() {
            return teamPersonPhone;
        }
    }
}
