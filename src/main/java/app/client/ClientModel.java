/*
 * Room entity for client_table that holds one client's contact and category fields. Rows are built
 * with the eleven-value constructor, and the DAO then sets the generated id with setClientID. All
 * fields are also public, so the getters and setters are not the only way to reach them.
 */
package app.client;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

//fields
@Entity(tableName = "client_table")
public final class ClientModel {

    /**
     * Integer rather than int, so an unknown age can be stored and read back as NULL.
     */
    public Integer age;

    public String address, designation, dob, mail, name, notes, phone1, phone2, prefix;

    /**
     * Holds the category number the DAO filters on: 1 for leads, 2 for prospects and 3 for
     * customers.
     */
    public Integer type;

    /**
     * Generated by the database on insert. As a primitive int it starts at 0, which Room treats as
     * not yet assigned when autoGenerate is set.
     */
    @PrimaryKey(autoGenerate = true)
    public int clientID;

    /**
     * Takes every column except the id, so a newly built model has clientID 0 until it is inserted
     * or the id is set.
     */
    public ClientModel(String prefix, String name, String dob, Integer age, String designation,
                       String phone1, String phone2, String mail, String address,
                       String notes, Integer type) {
        this.prefix = prefix;
        this.name = name;
        this.dob = dob;
        this.age = age;
        this.address = address;
        this.designation = designation;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.mail = mail;
        this.notes = notes;
        this.type = type;
    }

    //getters setters
    public String getAddress() {
        return address;
    }

    public Integer getAge() {
        return age;
    }

    public int getClientID() {
        return clientID;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDob() {
        return dob;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getPrefix() {
        return prefix;
    }

    public Integer getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     * The DAO calls this after mapping a row, because the constructor cannot receive the id.
     */
    public void setClientID(int clientID) {
        this.clientID = clientID;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    //toString
    @NonNull
    @Override
    public String toString() {
        // Lists every field including the id; null fields print as the word null.
        return "ClientsModal{" +
                "clientID=" + clientID +
                ", prefix='" + prefix + '\'' +
                ", name='" + name + '\'' +
                ", dob='" + dob + '\'' +
                ", age=" + age +
                ", designation='" + designation + '\'' +
                ", phone1='" + phone1 + '\'' +
                ", phone2='" + phone2 + '\'' +
                ", mail='" + mail + '\'' +
                ", address='" + address + '\'' +
                ", notes='" + notes + '\'' +
                ", type=" + type +
                '}';
    }
}
