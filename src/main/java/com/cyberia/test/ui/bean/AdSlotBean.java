/*
 * Holds the parsed ad answer as nested classes with public fields, getters and no logic.
 * AdSlotBean carries code, message and a DataBean; DataBean carries one AdsBean; and AdsBean
 * groups extra addresses into TrackBean entries by type. Every getter returns its field as is, so
 * a list a caller receives is the bean's own list.
 */
package com.cyberia.test.ui.bean;

import java.util.List;

/**
 * The answer of the ad request (media_ad): code 0 with one ad, or another code with none.
 */
public class AdSlotBean {
    public int code;
    /**
     * message has no getter and is read through the field.
     */
    public String message;
    /**
     * The ad sits two levels down, at getData().getAds().
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public AdsBean ads;

        public AdsBean getAds() {
            return ads;
        }

        /**
         * One ad: what it shows, where a click leads, and the tracking addresses to report to.
         */
        public static class AdsBean extends InforTypeData {
            /**
             * title and imageSrcs are the content shown, and imageSrcs is a list, so one ad can
             * carry several images. Because AdsBean extends InforTypeData, as PoetryBean.DataBean
             * does, an ad can share a list typed by that base class with poems.
             */
            public String title;
            public List<String> imageSrcs;
            /**
             * clickAdUrl is a single address, while clickUrl, showUrl and postShowUrls are lists
             * of addresses.
             */
            public String clickAdUrl;
            public List<String> clickUrl;
            public List<String> showUrl;
            public List<String> postShowUrls;
            /**
             * tracks carries further addresses grouped by an int type, rather than one field per
             * event.
             */
            public List<TrackBean> tracks;
            /**
             * Kept as the server's int; nothing here maps its values.
             */
            public int interactionType;
            public boolean absoluteCoordinates;
            public String deeplink;
            public String packageName;
            public String appName;
            /**
             * Each of these lists can hold several addresses for its step.
             */
            public List<String> deeplink_urls;
            public List<String> deeplink_failed_urls;
            public List<String> download_urls;
            public List<String> downloaded_urls;
            public List<String> install_urls;
            public List<String> installed_urls;
            public List<String> started_urls;

            public String getTitle() {
                return title;
            }

            public List<String> getImageSrcs() {
                return imageSrcs;
            }

            public String getClickAdUrl() {
                return clickAdUrl;
            }

            public List<String> getClickUrl() {
                return clickUrl;
            }

            public List<String> getShowUrl() {
                return showUrl;
            }

            public List<String> getPostShowUrls() {
                return postShowUrls;
            }

            public List<TrackBean> getTracks() {
                return tracks;
            }

            public int getInteractionType() {
                return interactionType;
            }

            public boolean isAbsoluteCoordinates() {
                return absoluteCoordinates;
            }

            public String getDeeplink() {
                return deeplink;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getAppName() {
                return appName;
            }

            public List<String> getDeeplink_urls() {
                return deeplink_urls;
            }

            public List<String> getDeeplink_failed_urls() {
                return deeplink_failed_urls;
            }

            public List<String> getDownload_urls() {
                return download_urls;
            }

            public List<String> getDownloaded_urls() {
                return downloaded_urls;
            }

            public List<String> getInstall_urls() {
                return install_urls;
            }

            public List<String> getInstalled_urls() {
                return installed_urls;
            }

            public List<String> getStarted_urls() {
                return started_urls;
            }

            /**
             * The tracking addresses of one event type.
             */
            public static class TrackBean {
                /**
                 * type says which event the urls belong to, so one TrackBean bundles every address
                 * for that type.
                 */
                public int type;
                public List<String> urls;

                public int getType() {
                    return type;
                }

                public List<String> getUrls() {
                    return urls;
                }
            }
        }
    }
}
