/*
 * Holds partner, city and insurer codes as mutable, serializable string fields, each read and
 * written through a plain getter and setter pair.
 */
package com.welrefen.apollo.mode;

import java.io.Serializable;

public class BaseReqDto implements Serializable {
    /**
     * Java serialization checks this explicit version id when reading a stored instance back, and
     * a mismatch fails deserialization.
     */
    private static final long serialVersionUID = 1L;
    private String partner;//合作方编码
    private String cityCode;//城市编码
    private String insuCom;//保险公司

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getInsuCom() {
        return insuCom;
    }

    public void setInsuCom(String insuCom) {
        this.insuCom = insuCom;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
