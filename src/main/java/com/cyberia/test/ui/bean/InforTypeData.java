/*
 * Base of every adapter list item: inforType starts as ad, and the setter parses a string through
 * InforType.fromString, so an unknown string stores null.
 */
package com.cyberia.test.ui.bean;

public class InforTypeData {
    public InforType.INFOR_TYPE inforType = InforType.INFOR_TYPE.ad;

    public InforType.INFOR_TYPE getInforType() {
        return inforType;
    }

    public void setInforType(String inforType) {
        this.inforType = InforType.fromString(inforType);
    }
}
