/*
 * Holds one user's data: a numeric userFarmingId, a token string, a payPassword string, an
 * ExpAddress value, and a nested ServiceInfo describing a service team. Most setters return this
 * for chaining, but setToken returns nothing, so it cannot appear in the middle of a chain.
 */
package com.minodex.provider.api.bean;

public class User {
    private int userFarmingId;
    /**
     * serviceInfo and expAddr are null until set, so a call like getServiceInfo().getCity() on a
     * new User throws NullPointerException.
     */
    private ServiceInfo serviceInfo;
    private ExpAddress expAddr;
    private String payPassword;
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public User setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
        return this;
    }

    public int getUserFarmingId() {
        return userFarmingId;
    }

    public User setUserFarmingId(int userFarmingId) {
        this.userFarmingId = userFarmingId;
        return this;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public User setPayPassword(String payPassword) {
        this.payPassword = payPassword;
        return this;
    }

    public ExpAddress getExpAddr() {
        return expAddr;
    }

    public User setExpAddr(ExpAddress expAddr) {
        this.expAddr = expAddr;
        return this;
    }

    /**
     * An inner, non-static class, so a ServiceInfo is created through a User instance, for example
     * user.new ServiceInfo(), and then attached with setServiceInfo. Creating it does not attach
     * it.
     */
    public class ServiceInfo {
        private String account;  //手机号
        private String imageFace;  //头像
        private int erpServiceId;
        private String province;
        private String city;
        private String district;   // 地区
        private String address;
        /**
         * type defaults to 0 when never set, the first code in the list on this line. This code
         * list differs from the one on MyLastTeamInfo.ParentInfoBean.type.
         */
        private int type;   //  服务团队类型：  0 公司 ；1个人；2个体工商户
        private String teamCode;   // 服务团队编号
        private String serviceName;
        private String teamPerson;   //联系人
        private String teamPersonPhone;   //联系电话
        /**
         * teamNumber is an int here and defaults to 0. The String teamNumber in MyLastTeamInfo
         * needs converting before it can be set here, for example "12" through Integer.parseInt to
         * 12.
         */
        private int teamNumber;

        public int getTeamNumber() {
            return teamNumber;
        }

        public ServiceInfo setTeamNumber(int teamNumber) {
            this.teamNumber = teamNumber;
            return this;
        }

        public String getTeamPerson() {
            return teamPerson;
        }

        public ServiceInfo setTeamPerson(String teamPerson) {
            this.teamPerson = teamPerson;
            return this;
        }

        public String getTeamPersonPhone() {
            return teamPersonPhone;
        }

        public ServiceInfo setTeamPersonPhone(String teamPersonPhone) {
            this.teamPersonPhone = teamPersonPhone;
            return this;
        }

        public String getProvince() {
            return province;
        }

        public ServiceInfo setProvince(String province) {
            this.province = province;
            return this;
        }

        public String getCity() {
            return city;
        }

        public ServiceInfo setCity(String city) {
            this.city = city;
            return this;
        }

        public String getDistrict() {
            return district;
        }

        public ServiceInfo setDistrict(String district) {
            this.district = district;
            return this;
        }

        public String getAddress() {
            return address;
        }

        public ServiceInfo setAddress(String address) {
            this.address = address;
            return this;
        }

        public int getType() {
            return type;
        }

        public ServiceInfo setType(int type) {
            this.type = type;
            return this;
        }

        public String getTeamCode() {
            return teamCode;
        }

        public ServiceInfo setTeamCode(String teamCode) {
            this.teamCode = teamCode;
            return this;
        }

        public String getServiceName() {
            return serviceName;
        }

        /**
         * setServiceName returns nothing, unlike the other ServiceInfo setters, so in a chain it
         * must come last, as in info.setCity(c).setServiceName(n).
         */
        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getAccount() {
            return account;
        }

        public ServiceInfo setAccount(String account) {
            this.account = account;
            return this;
        }

        public String getImageFace() {
            return imageFace;
        }

        public ServiceInfo setImageFace(String imageFace) {
            this.imageFace = imageFace;
            return this;
        }

        public int getErpServiceId() {
            return erpServiceId;
        }

        public ServiceInfo setErpServiceId(int erpServiceId) {
            this.erpServiceId = erpServiceId;
            return this;
        }
    }
}
