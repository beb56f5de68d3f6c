package tech.telsalor.qualitycare.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import tech.telsalor.qualitycare.models.UserModel;

/**
 * The locally stored user. The app keeps one: login deletes the others before it inserts.
 */
@Dao
public interface DaoAccess {

    @Insert
    void insertUser(UserModel user);

    @Query("SELECT * FROM usermodel LIMIT 1")
    UserModel getUser();

    @Query("SELECT * FROM usermodel")
    List<UserModel> getUsers();

    @Delete
    void deleteUser(UserModel user);

    @Query("DELETE FROM usermodel")
    void deleteUsers();
}
