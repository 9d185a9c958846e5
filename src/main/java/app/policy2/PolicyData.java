/*
 * Plain mutable holder for one policy's number, three name parts, two dates, plan, term, mode and
 * basic premium, with a getter and setter per field and a readable toString; it does no validation
 * and does not touch the database.
 */
package app.policy2;

import java.util.Date;

public final class PolicyData {
    public String policyNumber;
    public String firstName;
    public String middleName;
    public String lastName;
    /**
     * Date is mutable, and the reference passed to the constructor or setter is stored as is, so
     * if the caller later changes that Date, this object changes too.
     */
    public Date doc;
    /**
     * Unlike the String and Date fields, plan, term and mode are primitives and can never hold
     * null.
     */
    public int plan;
    public int term;
    public int mode;
    public Date fup;
    /**
     * Held as a primitive long, so an unknown premium cannot be told apart from 0.
     */
    public long basicPremium;

    // Parameterized constructor
    public PolicyData(String policyNumber, String firstName, String middleName, String lastName,
                      Date doc, int plan, int term, int mode, Date fup, long basicPremium) {
        this.policyNumber = policyNumber;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.doc = doc;
        this.plan = plan;
        this.term = term;
        this.mode = mode;
        this.fup = fup;
        this.basicPremium = basicPremium;
    }

    // Getters and Setters
    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Date getDoc() {
        return doc;
    }

    public void setDoc(Date doc) {
        this.doc = doc;
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Date getFup() {
        return fup;
    }

    public void setFup(Date fup) {
        this.fup = fup;
    }

    public long getBasicPremium() {
        return basicPremium;
    }

    public void setBasicPremium(long basicPremium) {
        this.basicPremium = basicPremium;
    }

    /**
     * String fields are wrapped in single quotes and a null field prints as null; Date fields use
     * Date.toString, so their text depends on the default time zone.
     */
    @Override
    public String toString() {
        return "PolicyData{" +
                "policyNumber='" + policyNumber + '\'' +
                ", firstName='" + firstName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", doc=" + doc +
                ", plan=" + plan +
                ", term=" + term +
                ", mode=" + mode +
                ", fup=" + fup +
                ", basicPremium=" + basicPremium +
                '}';
    }
}
