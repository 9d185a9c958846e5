/*
 * Declares the Room data access methods for client_table: inserts, updates and deletes, lookups by
 * id or by exact client name, and lists sorted by name, some filtered by client_type. Room reruns
 * the methods that return LiveData when the table changes. The other methods return their result
 * directly.
 */
package app.client;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ClientDao {

    @Insert
    void insert(ClientModel client);

    /**
     * The row is matched by the entity's primary key.
     */
    @Update
    void update(ClientModel client);

    /**
     * Rewrites every column of one row, and a null argument stores NULL. Callers must pass the
     * current values for fields they do not mean to clear. An id with no matching row changes
     * nothing.
     */
    @Query("UPDATE client_table SET client_prefix = :prefix, client_name = :name, client_dob = :dob, " +
            "client_age = :age, client_designation = :designation, client_phone1 = :phone1, " +
            "client_phone2 = :phone2, client_mail = :mail, client_address = :address, client_notes = :notes, " +
            "client_type = :client_type WHERE clientID = :clientID")
    void updateById(int clientID, String prefix, String name, String dob, Integer age, String designation,
                    String phone1, String phone2, String mail, String address, String notes, Integer client_type);

    @Delete
    void delete(ClientModel client);

    @Query("DELETE FROM client_table WHERE clientID = :clientID")
    void deleteById(int clientID);

    @Query("DELETE FROM client_table")
    void deleteAll();

    /**
     * SQLite sorts NULL names first in ascending order.
     */
    @Query("SELECT * FROM client_table ORDER BY client_name ASC")
    LiveData<List<ClientModel>> getAllClients();

    @Query("Select * From client_table where clientID = :clientID")
    LiveData<ClientModel> getClientById(int clientID);

    @Query("UPDATE client_table SET client_type = :clientType WHERE clientID = :clientID")
    void updateClientTypeById(int clientID, Integer clientType);

    /**
     * The name is compared exactly, so any difference in case or spacing finds no row.
     */
    @Query("SELECT * FROM client_table WHERE client_name = :clientName")
    ClientModel findClientFromName(String clientName);

    @Query("SELECT client_type FROM client_table WHERE clientID = :clientID")
    int getClientTypeById(int clientID);

    @Query("SELECT client_table.clientID FROM client_table WHERE client_table.client_name = :clientName")
    Integer getClientIdFromName(String clientName);

    @Query("SELECT client_table.clientID FROM client_table WHERE client_table.client_name = :clientName")
    LiveData<Integer> getClientIdFromNameLiveData(String clientName);

    /**
     * A row whose client_type is NULL, or any value other than 0, 1 or 2, appears in none of these
     * three lists.
     */
    @Query("SELECT * FROM client_table WHERE client_type = 0 ORDER BY client_name ASC")
    LiveData<List<ClientModel>> getProspects();

    @Query("SELECT * FROM client_table WHERE client_type = 1 ORDER BY client_name ASC")
    LiveData<List<ClientModel>> getLeads();

    @Query("SELECT * FROM client_table WHERE client_type = 2 ORDER BY client_name ASC")
    LiveData<List<ClientModel>> getCustomers();


}
