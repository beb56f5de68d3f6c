/*
 * Declares the Room operations on the commentmodel table: inserting one comment or a list, reading
 * by Id or reading every row, updating or deleting a row matched on Id, and clearing the table.
 */
package tech.telsalor.qualitycare.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import tech.telsalor.qualitycare.models.CommentModel;

@Dao
public interface CommentDao {

    @Insert
    void insertComment(CommentModel comment);

    @Insert
    void insertAll(List<CommentModel> comments);

    /**
     * Yields null when no row has this Id.
     */
    @Query("SELECT * FROM commentmodel where Id = :id LIMIT 1")
    CommentModel getComment(Integer id);

    @Query("SELECT * FROM commentmodel")
    List<CommentModel> getAllComments();

    @Update
    void updateComment(CommentModel comment);

    @Delete
    void deleteComment(CommentModel comment);

    @Query("DELETE FROM commentmodel")
    void deleteAll();
}
