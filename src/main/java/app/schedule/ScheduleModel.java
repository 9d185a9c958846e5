/*
 * Defines the schedule_table row that Room stores and reads back: a client id, a task type, time
 * and date as text, and a completion flag. Reads build it through the five-argument constructor
 * and then set scheduleId, as AllSchedulesCallable does. The same object is passed to insert and
 * update in ScheduleDaoImpl.
 */
package app.schedule;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/*

Data Model class for user schedules
Get and Set value for each rows

 */
@Entity(tableName = "schedule_table")
public class ScheduleModel {
    /**
     * With autoGenerate, an id of 0 on insert lets SQLite assign the next key, which insert
     * returns.
     */
    @PrimaryKey(autoGenerate = true)
    public int scheduleId;


    /**
     * Matched against client_table.clientID in the combined join; a value with no matching client
     * leaves this schedule out of that list.
     */
    public int clientId;
    public int scheduleType;
    public String scheduleTime;
    public String scheduleDate;

    /**
     * 1 means completed and 0 not completed, as written by the completion switch.
     */
    public int scheduleCompleted;

    public ScheduleModel(int clientId, int scheduleType, String scheduleTime, String scheduleDate, int scheduleCompleted) {
        this.clientId = clientId;
        this.scheduleType = scheduleType;
        this.scheduleTime = scheduleTime;
        this.scheduleDate = scheduleDate;
        this.scheduleCompleted = scheduleCompleted;
    }

    public int getClientId() {
        return clientId;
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

    public void setClientId(int clientId) {
        this.clientId = clientId;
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
        // Labels the output ScheduleModal.
        return "ScheduleModal{" +
                "scheduleId=" + scheduleId +
                ", clientId=" + clientId +
                ", scheduleType=" + scheduleType +
                ", scheduleTime='" + scheduleTime + '\'' +
                ", scheduleDate='" + scheduleDate + '\'' +
                ", scheduleCompleted=" + scheduleCompleted +
                '}';
    }
}
