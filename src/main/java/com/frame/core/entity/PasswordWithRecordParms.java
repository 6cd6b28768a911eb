/*
 * Same password parameters and randomAndEnPsdParm logic as PasswordParms, but built on
 * RequestParmWithRecord instead of RequestParams. randomAndEnPsdParm randomly fills some of pwd,
 * pasd and jdge, then replaces o, n and enpd with RSAEncrypt output. o and n should be set before
 * the call and are encrypted again on each further call.
 */
package com.frame.core.entity;

import android.text.TextUtils;

import com.frame.core.utils.RSAEncrypt;

import java.util.Locale;
import java.util.Random;

public class PasswordWithRecordParms extends RequestParmWithRecord {

    private String enpd;

    private String jdge;

    public String n;

    public String o;

    private String pasd;

    private String pwd;

    public String getEnpd() {
        return enpd;
    }

    public String getJdge() {
        return jdge;
    }

    public String getN() {
        return n;
    }

    public String getO() {
        return o;
    }

    public String getPasd() {
        return pasd;
    }

    public String getPwd() {
        return pwd;
    }
    
    /**
     * 按随机数填充 pwd/pasd/jdge，并对 o、n 及传入内容做 RSA 加密
     */
    public void randomAndEnPsdParm(String aesEncodeContent) {
        // Yields 0, 1 or 2. With 0, all three fields are set, for example pwd = "0psd123". With 1,
        // pasd and jdge are set; with 2, only jdge. Unset fields keep their old value, which is
        // null on a fresh object.
        int randomNum = new Random().nextInt(3);
        switch (randomNum) {
            case 0:
                setPwd(String.format(Locale.getDefault(), "%dpsd123", randomNum));
                setPasd(String.format(Locale.getDefault(), "%dsdp123", randomNum));
                setJdge(String.format(Locale.getDefault(), "%djdg321", randomNum));
                break;
            case 1:
                setPasd(String.format(Locale.getDefault(), "%dsdp123", randomNum));
                setJdge(String.format(Locale.getDefault(), "%djdg321", randomNum));
                break;
            case 2:
                setJdge(String.format(Locale.getDefault(), "%djdg321", randomNum));
                break;
            default:
                break;
        }
        // Encrypts o and n only as a pair; an empty value in either one skips both.
        if (!TextUtils.isEmpty(o) && !TextUtils.isEmpty(n)) {
            setO(RSAEncrypt.encrypt(getO()));
            setN(RSAEncrypt.encrypt(getN()));
        }
        // enpd keeps its previous value when the content is null or empty.
        if (!TextUtils.isEmpty(aesEncodeContent)) {
            setEnpd(RSAEncrypt.encrypt(aesEncodeContent));
        }
    }

    public void setEnpd(String enpd) {
        this.enpd = enpd;
    }

    public void setJdge(String jdge) {
        this.jdge = jdge;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setO(String o) {
        this.o = o;
    }

    public void setPasd(String pasd) {
        this.pasd = pasd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
