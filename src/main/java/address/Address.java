/*
 * Holds one address row: an owning proposal ID, a type, three address lines, a country and a pin,
 * plus a row id. The constructor fills every field except id, which stays 0 until setId is called.
 * The cursor readers in this package build an instance that way and then copy the stored id in.
 * The fields are public and also reachable through getters and setters, so both paths change the
 * same state.
 */
package address;

public final class Address {
    /**
     * Left at 0 by the constructor; only setId or a direct assignment gives it the stored row id.
     */
    public int id;
    public int proposalID;
    public String addressType;
    public String address1;
    public String address2;
    public String address3;
    public String addressCountry;
    public String addressPin;

    public Address(int proposalID, String addressType, String address1, String address2, String address3, String addressCountry, String addressPin) {
        this.proposalID = proposalID;
        this.addressType = addressType;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.addressCountry = addressCountry;
        this.addressPin = addressPin;
    }

    // Getters
    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getAddressCountry() {
        return addressCountry;
    }

    public String getAddressPin() {
        return addressPin;
    }

    public String getAddressType() {
        return addressType;
    }

    public int getId() {
        return id;
    }

    public int getProposalID() {
        return proposalID;
    }

    // Setters
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setAddressCountry(String addressCountry) {
        this.addressCountry = addressCountry;
    }

    public void setAddressPin(String addressPin) {
        this.addressPin = addressPin;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProposalID(int proposalID) {
        this.proposalID = proposalID;
    }

    @Override
    public String toString() {
        // Each string value is wrapped in single quotes, and a null field prints as 'null', so an
        // absent value looks the same as the text null.
        return "Address{" +
                "id=" + id +
                ", proposalID=" + proposalID +
                ", addressType='" + addressType + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", address3='" + address3 + '\'' +
                ", addressCountry='" + addressCountry + '\'' +
                ", addressPin='" + addressPin + '\'' +
                '}';
    }
}
