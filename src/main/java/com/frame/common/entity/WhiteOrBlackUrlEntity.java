/*
 * Holds two lists of WhiteLinkEntity, sensitivityList and whiteLinkList; each is null until set,
 * and the getters return the stored list itself, not a copy.
 */
package com.frame.common.entity;

import java.util.List;

public class WhiteOrBlackUrlEntity {

    private List<WhiteLinkEntity> sensitivityList;
    private List<WhiteLinkEntity> whiteLinkList;

    public List<WhiteLinkEntity> getSensitivityList() {
        return sensitivityList;
    }

    public List<WhiteLinkEntity> getWhiteLinkList() {
        return whiteLinkList;
    }

    public void setSensitivityList(List<WhiteLinkEntity> sensitivityList) {
        this.sensitivityList = sensitivityList;
    }

    public void setWhiteLinkList(List<WhiteLinkEntity> whiteLinkList) {
        this.whiteLinkList = whiteLinkList;
    }
}
