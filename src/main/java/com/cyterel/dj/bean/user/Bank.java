/*
 * Bank card record with the bank name, card number, holder name and an int account id, exposed
 * through plain accessors.
 */
package com.cyterel.dj.bean.user;

public class Bank {
    //    BANK	string	开户行银行
    //    CARDNUM	string	银行卡号
    //    MEMBERACCOUNT_ID	int	USERID
    //    NAME	string	姓名
    private String BANK;
    /**
     * No getter guards against null, so unset string fields return null, and MEMBERACCOUNT_ID
     * reads 0 until it is set.
     */
    private String CARDNUM;
    private int MEMBERACCOUNT_ID;
    private String NAME;

    public String getBANK() {
        return BANK;
    }

    public String getCARDNUM() {
        return CARDNUM;
    }

    public int getMEMBERACCOUNT_ID() {
        return MEMBERACCOUNT_ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setBANK(String BANK) {
        this.BANK = BANK;
    }

    public void setCARDNUM(String CARDNUM) {
        this.CARDNUM = CARDNUM;
    }

    public void setMEMBERACCOUNT_ID(int MEMBERACCOUNT_ID) {
        this.MEMBERACCOUNT_ID = MEMBERACCOUNT_ID;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
}
