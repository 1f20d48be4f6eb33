/*
 * Holds a list of pushed content items under pushInfos. Each PushInfosBean carries a title, a
 * creation date kept as plain text, the pushed content and a second content string, plus two
 * nested profile objects, each with a nickname and an imageFace value. The two profile classes
 * have the same fields but are separate static types, so one cannot stand in for the other. Every
 * setter returns nothing.
 */
package com.minodex.provider.api.bean;

import java.util.List;

/**
 * 内容推送
 */

public class PushInfos {

    private List<PushInfosBean> pushInfos;

    public List<PushInfosBean> getPushInfos() {
        return pushInfos;
    }

    public void setPushInfos(List<PushInfosBean> pushInfos) {
        this.pushInfos = pushInfos;
    }

    public static class PushInfosBean {
        /**
         * farmingInfo : {"imageFace":"string","nickname":"string"}
         * pushContent : string
         * title : string
         */

        private String title;
        /**
         * createDate is a String, so ordering items by date needs parsing first; comparing the raw
         * strings orders them by characters, not by time.
         */
        private String createDate;
        private String pushContent;
        /**
         * farmingInfo and toFarmingInfo are independent references that stay null until set, so
         * code reading nickname or imageFace through them must check for null first.
         */
        private FarmingInfoBean farmingInfo;
        private ToFarmingInfoBean toFarmingInfo;
        private String toContent;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
        public String getPushContent() {
            return pushContent;
        }

        public void setPushContent(String pushContent) {
            this.pushContent = pushContent;
        }
        public FarmingInfoBean getFarmingInfo() {
            return farmingInfo;
        }

        public void setFarmingInfo(FarmingInfoBean farmingInfo) {
            this.farmingInfo = farmingInfo;
        }

        public ToFarmingInfoBean getToFarmingInfo() {
            return toFarmingInfo;
        }

        public void setToFarmingInfo(ToFarmingInfoBean toFarmingInfo) {
            this.toFarmingInfo = toFarmingInfo;
        }
        public String getToContent() {
            return toContent;
        }

        public void setToContent(String toContent) {
            this.toContent = toContent;
        }




        /**
         * Has the same fields as FarmingInfoBean; copying a profile from one to the other means
         * setting nickname and imageFace one by one.
         */
        public static class ToFarmingInfoBean {
            /**
             * imageFace : string
             * nickname : string
             */

            private String imageFace;
            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
            public String getImageFace() {
                return imageFace;
            }

            public void setImageFace(String imageFace) {
                this.imageFace = imageFace;
            }
        }

        public static class FarmingInfoBean {
            /**
             * imageFace : string
             * nickname : string
             */

            private String imageFace;
            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
            public String getImageFace() {
                return imageFace;
            }

            public void setImageFace(String imageFace) {
                this.imageFace = imageFace;
            }
        }
    }
}
