/*
 * Holds password change values in a nested param class built on PasswordParms; the outer
 * Serializable class has no fields of its own.
 */
package com.app.mine.entity;

import com.frame.core.entity.PasswordParms;

import java.io.Serializable;

/**
 * Title:设置密码
 */
@SuppressWarnings("serial")
public class PasswordEntity implements Serializable {

    /**
     * Declares no Serializable of its own, so whether it can be serialized depends only on
     * PasswordParms.
     */
    public static class param extends PasswordParms {

        /**
         * Old and new values are separate fields; nothing here checks that they differ or that any
         * field is non-null.
         */
        private String newPassword;

        private String newPayPassword;

        private String oldPassword;

        private String oldPayPassword;

        /**
         * payPassword is distinct from the old and new pay password fields, and setting one leaves
         * the others as they were.
         */
        private String payPassword;

        private String realName;

        public String getNewPassword() {
            return newPassword;
        }

        public String getNewPayPassword() {
            return newPayPassword;
        }

        public String getOldPassword() {
            return oldPassword;
        }

        public String getOldPayPassword() {
            return oldPayPassword;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public String getRealName() {
            return realName;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }

        public void setNewPayPassword(String newPayPassword) {
            this.newPayPassword = newPayPassword;
        }

        public void setOldPassword(String oldPassword) {
            this.oldPassword = oldPassword;
        }

        public void setOldPayPassword(String oldPayPassword) {
            this.oldPayPassword = oldPayPassword;
        }

        public void setPayPassword(String payPassword) {
            this.payPassword = payPassword;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

    }
}
