package com.frame.core.entity;

import java.util.List;

/**
 * 本地保存的敏感词列表
 */
public class WhiteOrBlackUrlBaseEntity {

    private List<SenseWordsEntity> sensitivityList;

    public List<SenseWordsEntity> getSensitivityList() {
        return sensitivityList;
    }
}
