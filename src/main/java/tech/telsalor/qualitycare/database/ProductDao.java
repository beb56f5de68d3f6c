/*
 * Declares the Room operations on the productmodel table: inserting one product or a list, reading
 * by id, every row or one productType, updating or deleting a row matched on id, and clearing the
 * table.
 */
package tech.telsalor.qualitycare.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import tech.telsalor.qualitycare.models.ProductModel;

@Dao
public interface ProductDao {

    @Insert
    void insertProduct(ProductModel product);

    @Insert
    void insertAll(List<ProductModel> products);

    /**
     * Yields null when no product has this id.
     */
    @Query("SELECT * FROM productmodel where id = :id LIMIT 1")
    ProductModel getProduct(Integer id);

    @Query("SELECT * FROM productmodel")
    List<ProductModel> getAllProducts();

    /**
     * The productTypeId argument is compared with the productType column. A null argument matches
     * no rows.
     */
    @Query("SELECT * FROM productmodel where productType = :productTypeId")
    List<ProductModel> getProductsByProductType(Integer productTypeId);

    @Update
    void updateProduct(ProductModel product);

    @Delete
    void delete(ProductModel product);

    @Query("DELETE FROM productmodel")
    void deleteAll();
}
