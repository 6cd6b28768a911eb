package com.bribevex.tomato.login.bean;

import com.frame.common.entity.RegistrationUserEntity;

/**
 * Registration and inviter lookup result: the registered user record, whose userId and wyToken
 * are saved after registering and whose icon and nickName show the inviter.
 */
public class RegistrationEntity extends RegistrationUserEntity {

    /**
     * Registration request: area, code, mobile, invitation, random and nickName, plus the
     * device fields (facilityID) of RequestParmWithRecord.
     */
    public static class param extends RegistrationUserEntity.param {
    }
}
