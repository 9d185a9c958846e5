/*
 * Holds one row of the client_table and schedule_table join returned by getCombinedScheduleData,
 * carrying both the client's contact details and the schedule's own fields.
 * CombinedScheduleCallable fills it through the constructor, ScheduleAdapter reads it to draw a
 * list row, and the click listeners read its id, type, phone and email to act on it. Every field
 * is public and mutable, and the getters and setters only pass values through.
 */
package app.schedule;

import androidx.annotation.NonNull;

public final class CombinedSchedule {
    public String prefix;
    public String clientName;
    public String notes;
    public String phone1;
    public String phone2;
    public String email;

    /**
     * Primary key of the schedule row; the delete and edit listeners use it to address that row.
     */
    public int scheduleId;
    /**
     * The adapter maps 0 to Call, 1 to WhatsApp, 2 to e-Mail and 3 to Meeting, and
     * ContactClickListener acts only on 0 to 2.
     */
    public int scheduleType;
    public String scheduleTime;
    public String scheduleDate;
    /**
     * The adapter checks the completion switch only when this equals 1.
     */
    public int scheduleCompleted;

    /**
     * The adapter shows 1 as Lead, 2 as Prospect and any other value as Customer.
     */
    public int clientType;

    /**
     * Parameter order differs from the query's column order, with clientType last, so callers must
     * match by position: the callable reads clientName from column 0 but passes it second.
     */
    public CombinedSchedule(String prefix, String clientName, String notes, String phone1,
                            String phone2, String email, int scheduleId, int scheduleType, String scheduleTime,
                            String scheduleDate, int scheduleCompleted,int clientType) {
        this.prefix = prefix;
        this.clientName = clientName;
        this.notes = notes;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.email = email;
        this.scheduleId = scheduleId;
        this.scheduleType = scheduleType;
        this.scheduleTime = scheduleTime;
        this.scheduleDate = scheduleDate;
        this.scheduleCompleted = scheduleCompleted;
        this.clientType = clientType;
    }

    public String getClientName() {
        return clientName;
    }

    public int getClientType() {
        return clientType;
    }

    public String getEmail() {
        return email;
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

    public int getScheduleCompleted() {
        return scheduleCompleted;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setScheduleCompleted(int scheduleCompleted) {
        this.scheduleCompleted = scheduleCompleted;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    @NonNull
    @Override
    public String toString() {
        // Labels the output CombinedScheduleModal, and unset strings print as null.
        return "CombinedScheduleModal{" +
                "prefix='" + prefix + '\'' +
                ", clientName='" + clientName + '\'' +
                ", notes='" + notes + '\'' +
                ", phone1='" + phone1 + '\'' +
                ", phone2='" + phone2 + '\'' +
                ", email='" + email + '\'' +
                ", scheduleId=" + scheduleId +
                ", scheduleType=" + scheduleType +
                ", scheduleTime='" + scheduleTime + '\'' +
                ", scheduleDate='" + scheduleDate + '\'' +
                ", scheduleCompleted=" + scheduleCompleted +
                ", clientType=" + clientType +
                '}';
    }
}
