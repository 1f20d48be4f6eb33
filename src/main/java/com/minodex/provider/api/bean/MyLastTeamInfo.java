/*
 * Wraps one team record under the parentInfo field. ParentInfoBean holds the team's codes and
 * name, a contact person and phone, an imageFace value, a location split into province, city,
 * district and address, and an integer type code. Its setters return nothing, so fields are filled
 * one call at a time rather than in a chain.
 */
package com.minodex.provider.api.bean;

public class MyLastTeamInfo {

    private ParentInfoBean parentInfo;

    public ParentInfoBean getParentInfo() {
        return parentInfo;
    }

    public void setParentInfo(ParentInfoBean parentInfo) {
        this.parentInfo = parentInfo;
    }

    public static class ParentInfoBean {

        /**
         * erpServiceId is an int and reads 0 until set.
         */
        private int erpServiceId;
        private String imageFace;
        private String serviceName;
        private String teamCode;
        /**
         * teamNumber is a String here, while User.ServiceInfo keeps teamNumber as an int, so
         * copying between the two needs a conversion such as Integer.parseInt, which throws on
         * non-numeric text.
         */
        private String teamNumber;
        private String teamPerson;
        private String teamPersonPhone;
        private String province;
        private String city;
        private String district;   // 地区
        private String address;
        /**
         * type defaults to 0 when never set, which is the first code in the list on this line. Its
         * codes differ from the list on User.ServiceInfo.type, so read a value against the class
         * it came from.
         */
        private int type;   //  服务团队类型：0 有限合伙；1独资； 2 股份有限公司 ；3公司；4 个体工商户；5 无限合伙；
        public int getErpServiceId() {
            return erpServiceId;
        }

        public void setErpServiceId(int erpServiceId) {
            this.erpServiceId = erpServiceId;
        }

        public String getImageFace() {
            return imageFace;
        }

        public void setImageFace(String imageFace) {
            this.imageFace = imageFace;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getTeamCode() {
            return teamCode;
        }

        public void setTeamCode(String teamCode) {
            this.teamCode = teamCode;
        }

        public String getTeamNumber() {
            return teamNumber;
        }

        public void setTeamNumber(String teamNumber) {
            this.teamNumber = teamNumber;
        }

        public String getTeamPerson() {
            return teamPerson;
        }

        public void setTeamPerson(String teamPerson) {
            this.teamPerson = teamPerson;
        }

        public String getTeamPersonPhone() {
            return teamPersonPhone;
        }

        public void setTeamPersonPhone(String teamPersonPhone) {
            this.teamPersonPhone = teamPersonPhone;
        }
        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
