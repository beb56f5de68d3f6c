/*
 * Passes comment reads and writes straight through to the comment DAO of the shared QcDb instance,
 * with no network part, unlike the client and unit repositories.
 */
package tech.telsalor.qualitycare.Repositories;

import android.content.Context;

import java.util.List;

import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.CommentModel;

public class CommentRepository implements ModelRepository<CommentModel> {
    private QcDb db;

    public CommentRepository (Context context) {
        this.db = QcDb.getQcDatabase(context);
    }

    public void save(CommentModel model) {
        db.commentDao().insertComment(model);
    }

    /**
     * Empties the comment table first, so afterwards it holds only the given comments rather than
     * a merge with older rows.
     */
    public void clearAndInsert(List<CommentModel> comments) {
        db.commentDao().deleteAll();
        db.commentDao().insertAll(comments);
    }

    public void update(CommentModel model) {
        db.commentDao().updateComment(model);
    }

    public void delete(CommentModel model) {
        db.commentDao().deleteComment(model);
    }

    @Override
    public CommentModel findById(Integer id) {
        return db.commentDao().getComment(id);
    }

    @Override
    public List<CommentModel> getAll() {
        return db.commentDao().getAllComments();
    }

}
