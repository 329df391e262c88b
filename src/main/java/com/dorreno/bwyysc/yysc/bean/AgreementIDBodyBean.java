/*
 * Holds one integer agreement id; the only constructor takes that id, so the class has no
 * no-argument constructor.
 */
package com.dorreno.bwyysc.yysc.bean;

public class AgreementIDBodyBean {
    private int agreementId;
    public AgreementIDBodyBean(int agreementId) {
        this.agreementId = agreementId;
    }

    public int getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(int agreementId) {
        this.agreementId = agreementId;
    }
}
