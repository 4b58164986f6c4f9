/*
 * Parses a type string into INFOR_TYPE by exact, case-sensitive match on "ad", "information" or
 * "ads", returning null for anything else, null included.
 */
package com.cyberia.test.ui.bean;

public class InforType {
    public static INFOR_TYPE fromString(final String intentType) {

        if ("ad".equals(intentType)) {
            return INFOR_TYPE.ad;
        }
        if ("information".equals(intentType)) {
            return INFOR_TYPE.information;
        }
        if ("ads".equals(intentType)) {
            return INFOR_TYPE.ads;
        }

        return null;
    }


    public enum INFOR_TYPE {
        ad, information, ads
    }

}
