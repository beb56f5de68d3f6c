/*
 * Stores and queries products through the product DAO, including a filter by product type, and
 * fetches products from the REST service. getFromApi sends the user id, a version number and the
 * stored user's token. The ProductResultModel arrives later in the caller's callback, and storing
 * it locally is left to the caller.
 */
package tech.telsalor.qualitycare.Repositories;

import android.content.Context;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import tech.telsalor.qualitycare.api.APIHelper;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.models.ProductModel;
import tech.telsalor.qualitycare.models.ProductResultModel;
import tech.telsalor.qualitycare.models.UserModel;

public class ProductRepository implements ModelRepository<ProductModel> {
    private QcDb database;
    public ProductRepository (Context context) {
        database = QcDb.getQcDatabase(context);
    }

    public void save(ProductModel model) {
        database.productDao().insertProduct(model);
    }

    public void update(ProductModel model) {
        database.productDao().updateProduct(model);
    }

    public void delete(ProductModel model) {
        database.productDao().delete(model);
    }

    public ProductModel findById (Integer id) {
        return database.productDao().getProduct(id);
    }

    public List<ProductModel> getAll() {
        return database.productDao().getAllProducts();
    }

    public List<ProductModel> getProductsByProductType(Integer productTypeId) {
        return database.productDao().getProductsByProductType(productTypeId);
    }

    /**
     * Despite its name this replaces the table: every stored product is deleted before the list is
     * inserted.
     */
    public void insertAll (List<ProductModel> products) {
        database.productDao().deleteAll();
        database.productDao().insertAll(products);
    }

    public void getFromApi(int userId, int version, Callback<ProductResultModel> callback) {
        UserModel user = database.daoAccess().getUser();

        // version goes out as a query parameter, giving users/5/products?version=3 for user 5 and
        // version 3.
        Call<ProductResultModel> call = APIHelper.service.getProducts(userId, version, user.Token);

        call.enqueue(callback);
    }
}
