/*
 * Room data-access contract for the myusers table: observe every row as LiveData, delete all rows
 * or the rows matching a phone_number, and insert a single PhoneNumbers row.
 */
package app.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.application.wgo.model.PhoneNumbers.PhoneNumbers;

import java.util.List;

@Dao
public interface PhoneNumbersDao {

    @Query("SELECT * FROM myusers")
    LiveData<List<PhoneNumbers>> getAll();

    @Query("DELETE FROM myusers")
    void deleteAll();

    @Query("DELETE FROM myusers WHERE phone_number = :phone ")
    void deleteByPhone(String phone);

    @Insert
    void insert(PhoneNumbers number);
}
