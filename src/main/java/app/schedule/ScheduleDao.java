/*
 * Declares the Room operations on schedule_table that ScheduleDaoImpl implements: insert, update,
 * delete by id or delete all, set the completion flag, and two observable queries. The join query
 * supplies the CombinedSchedule rows shown in the list.
 */
package app.schedule;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ScheduleDao {
    @Insert
    long insert(ScheduleModel scheduleModel);

    @Update
    int update(ScheduleModel scheduleModel);

    // Query to delete a schedule by ID
    @Query("DELETE FROM schedule_table WHERE scheduleId = :scheduleId")
    public void deleteById(int scheduleId);

    /**
     * Parameters bind by name, so their order here need not match the order in the SQL.
     */
    @Query("UPDATE schedule_table SET scheduleCompleted=:scheduleCompleted WHERE scheduleId =:scheduleId")
    public void updateTaskStatusById(int scheduleCompleted, int scheduleId);
    /**
     * scheduleDate is a text column, so rows are ordered by string comparison.
     */
    @Query("SELECT * FROM schedule_table ORDER BY scheduleDate DESC")
    LiveData<List<ScheduleModel>> getAllSchedules();

    /**
     * The inner join drops schedules whose clientId has no client row, and the aliases must keep
     * the order that CombinedScheduleCallable reads by position. With no ORDER BY, row order is
     * not defined.
     */
    @Query("SELECT client_table.client_name AS clientName, " +
            "client_table.client_prefix AS prefix, " +
            "client_table.client_notes AS notes, " +
            "client_table.client_type AS clientType, " +
            "client_table.client_phone1 AS phone1, " +
            "client_table.client_phone2 AS phone2, " +
            "client_table.client_mail AS email, " +
            "schedule_table.scheduleId AS scheduleId, " +
            "schedule_table.scheduleType AS scheduleType, " +
            "schedule_table.scheduleTime AS scheduleTime, " +
            "schedule_table.scheduleDate AS scheduleDate, " +
            "schedule_table.scheduleCompleted AS scheduleCompleted " +
            "FROM client_table " +
            "INNER JOIN schedule_table ON client_table.clientID = schedule_table.clientId")
    LiveData<List<CombinedSchedule>> getCombinedScheduleData();

    @Query("DELETE FROM schedule_table")
    public void deleteAll();
}
