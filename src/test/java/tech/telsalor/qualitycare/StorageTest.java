/*
 * Tests each repository and UploadedDataDao directly on the app's Room database, with no activity
 * involved. Each test builds fixtures with the client, product or record helpers at the bottom,
 * writes them and reads them back. The checks cover replacement by clearAndInsertAll or insertAll,
 * lookups by id and by filter, updates and deletes. The uploaded-data test also covers species
 * rows linked by local id, the unsent flag and count, and the per-day summary totals.
 */
package tech.telsalor.qualitycare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.telsalor.qualitycare.Repositories.ClientRepository;
import tech.telsalor.qualitycare.Repositories.CommentRepository;
import tech.telsalor.qualitycare.Repositories.ProductRepository;
import tech.telsalor.qualitycare.Repositories.ServicesRepository;
import tech.telsalor.qualitycare.Repositories.UnitRepository;
import tech.telsalor.qualitycare.Repositories.UnscannedRepository;
import tech.telsalor.qualitycare.Repositories.UserRepository;
import tech.telsalor.qualitycare.database.QcDb;
import tech.telsalor.qualitycare.database.UploadedDataDao;
import tech.telsalor.qualitycare.models.ClientModel;
import tech.telsalor.qualitycare.models.CommentModel;
import tech.telsalor.qualitycare.models.ProductModel;
import tech.telsalor.qualitycare.models.ServiceModel;
import tech.telsalor.qualitycare.models.SummaryModel;
import tech.telsalor.qualitycare.models.UnitModel;
import tech.telsalor.qualitycare.models.UnscannedModel;
import tech.telsalor.qualitycare.models.UploadedDataModel;
import tech.telsalor.qualitycare.models.UploadedDataSpecieModel;
import tech.telsalor.qualitycare.models.UserModel;

/** Local storage through the repositories and UploadedDataDao, on the real Room database. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest extends AppTestSupport {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The first saved user is the one getActive returns; deleting it leaves no active user.
     */
    @Test
    public void usersAreStoredAndTheFirstIsActive() {
        UserRepository users = new UserRepository(context);
        UserModel user = new UserModel();
        user.Id = 1;
        user.IdNumber = "8001015009087";
        user.Token = "Bearer t";
        users.save(user);

        assertEquals("Bearer t", users.getActive().Token);
        assertEquals(1, users.getAll().size());
        users.delete(user);
        assertNull(users.getActive());
    }

    @Test
    public void clientsAreReplacedFoundAndFilteredByCompany() {
        ClientRepository clients = new ClientRepository(context);
        // Client 9 is saved first so the check below can show that clearAndInsertAll drops rows
        // absent from the new list.
        clients.save(client(9, "Old", 1));
        clients.clearAndInsertAll(Arrays.asList(client(10, "Harbour Foods", 1), client(20, "Valley Dairy", 2)));

        assertEquals(2, clients.getAll().size());
        assertNull(clients.findById(9));
        assertEquals("Valley Dairy", clients.getAllForCompany(2).get(0).name);
        ClientModel harbour = clients.findById(10);
        harbour.name = "Harbour Foods Ltd";
        clients.update(harbour);
        // ClientModel.toString returns the name, so the update is read back through it.
        assertEquals("Harbour Foods Ltd", clients.findById(10).toString());
        clients.delete(harbour);
        assertEquals(1, clients.getAll().size());
    }

    /**
     * getActiveService returns a client's service only while it is not completed. A completed
     * service can still be found by id.
     */
    @Test
    public void onlyAnOpenServiceIsActive() {
        ServicesRepository services = new ServicesRepository(context);
        assertNull(services.getActiveService(10));

        services.save(new ServiceModel(10));
        ServiceModel open = services.getActiveService(10);
        assertEquals(Integer.valueOf(10), open.clientId);
        assertNull(services.getActiveService(11));

        open.completed = true;
        services.update(open);
        assertTrue(services.findById(open.id).completed);
        assertNull(services.getActiveService(10));
    }

    @Test
    public void productsAreReplacedAndListedByType() {
        ProductRepository products = new ProductRepository(context);
        products.save(product(7, 1));
        // insertAll also replaces the table, so product 7 saved before it is gone afterwards. Ids
        // 1 and 3 share type 1, which gives two products of that type.
        products.insertAll(Arrays.asList(product(1, 1), product(2, 2), product(3, 1)));

        assertNull(products.findById(7));
        assertEquals(3, products.getAll().size());
        assertEquals(2, products.getProductsByProductType(1).size());
        ProductModel gel = products.findById(2);
        gel.deleted = true;
        products.update(gel);
        // deleted is only a stored flag: the row stays until delete removes it, after which type 2
        // is empty.
        assertTrue(products.findById(2).deleted);
        products.delete(gel);
        assertTrue(products.getProductsByProductType(2).isEmpty());
    }

    @Test
    public void unitTypesUnscannedEntriesAndCommentsAreStored() {
        UnitRepository units = new UnitRepository(context);
        UnitModel flies = new UnitModel();
        flies.id = 7;
        flies.description = "Flies";
        units.save(flies);
        // Re-inserting the unit that was already saved through clearAndInsertAll leaves one row,
        // not a duplicate.
        units.clearAndInsertAll(Collections.singletonList(flies));
        assertEquals("Flies", units.findById(7).toString());
        assertEquals(1, units.getAll().size());

        UnscannedRepository unscanned = new UnscannedRepository(context);
        // The second entry has no date, so a null dateuploaded is accepted. Deleting the first
        // entry leaves the second as the only row.
        unscanned.clearAndInsertAll(Arrays.asList(new UnscannedModel("2026-12-17", 1001), new UnscannedModel(null, 1002)));
        UnscannedModel entry = unscanned.findById(1001);
        assertEquals("2026-12-17", entry.dateuploaded);
        entry.dateuploaded = "2026-12-18";
        unscanned.update(entry);
        assertEquals("2026-12-18", unscanned.findById(1001).dateuploaded);
        unscanned.delete(entry);
        assertEquals(1, unscanned.getAll().size());

        CommentRepository comments = new CommentRepository(context);
        CommentModel comment = new CommentModel();
        comment.Descr = "Unit missing";
        // The comment is inserted without an Id, so the generated Id is read back from getAll
        // before findById.
        comments.clearAndInsert(Collections.singletonList(comment));
        CommentModel stored = comments.getAll().get(0);
        assertEquals("Unit missing", comments.findById(stored.Id).Descr);
        stored.Content = "behind the fridge";
        comments.update(stored);
        assertEquals("behind the fridge", comments.findById(stored.Id).Content);
        comments.delete(stored);
        assertTrue(comments.getAll().isEmpty());
    }

    @Test
    public void uploadedDataKeepsItsSpeciesUploadFlagAndDailySummary() {
        UploadedDataDao dao = QcDb.getQcDatabase(context).uploadedDataDao();
        // Two records share one date and the third has another date. The wax, glueboard and tube
        // counts are strings and may be null.
        dao.insert(record("BS0001", "2026-12-17", "3", "1", null));
        dao.insert(record("MT0001", "2026-12-17", null, "2", "4"));
        dao.insert(record("BS0002", "2026-12-16", "5", null, null));

        // getLatestUploadedData returns the last inserted record, BS0002, even though its date is
        // the earlier of the two.
        UploadedDataModel latest = dao.getLatestUploadedData();
        assertEquals("BS0002", latest.Barcode);
        UploadedDataSpecieModel specie = new UploadedDataSpecieModel();
        specie.UploadedDataLocalId = latest.Id;
        specie.SpecieId = 50;
        specie.Quantity = 2;
        dao.insertSpecies(Collections.singletonList(specie));
        assertEquals(Integer.valueOf(50), dao.getUploadedDataSpeciesForData(latest.Id).get(0).SpecieId);
        // latest.Id - 1 is the record inserted just before it, which has no species, so species
        // are filtered by their UploadedDataLocalId.
        assertTrue(dao.getUploadedDataSpeciesForData(latest.Id - 1).isEmpty());

        assertEquals(Integer.valueOf(3), dao.getUnUploadedCount());
        latest.uploadedToServer = true;
        latest.serverId = 99;
        dao.updateUploadedData(latest);
        // Marking one record uploaded with a server id lowers the unsent count from 3 to 2, while
        // the full list still holds all 3.
        assertEquals(Integer.valueOf(2), dao.getUnUploadedCount());
        assertFalse(dao.getUnUploadedData().stream().anyMatch(r -> r.Barcode.equals("BS0002")));
        assertEquals(Integer.valueOf(99), dao.getLatestUploadedData().serverId);
        assertEquals(3, dao.getUploadedData().size());

        // The shared date adds wax 3 + null = 3, glueboards 1 + 2 = 3 and tubes null + 4 = 4. The
        // 5 wax units on the other date are left out.
        SummaryModel today = dao.getSummary("2026-12-17");
        assertEquals(Integer.valueOf(3), today.waxblocks);
        assertEquals(Integer.valueOf(3), today.glueboards);
        assertEquals(Integer.valueOf(4), today.tubes);
        // A date with no records gives a null total rather than 0.
        assertNull(dao.getSummary("2026-01-01").waxblocks);
    }

    private static ClientModel client(int id, String name, int company) {
        ClientModel client = new ClientModel();
        client.id = id;
        client.name = name;
        client.companyId = company;
        return client;
    }

    private static ProductModel product(int id, int type) {
        ProductModel product = new ProductModel();
        product.id = id;
        product.description = "Product " + id;
        product.productType = type;
        return product;
    }

    private static UploadedDataModel record(String barcode, String date, String wax, String glueboards, String tubes) {
        UploadedDataModel record = new UploadedDataModel();
        record.Barcode = barcode;
        record.DateUploaded = date;
        record.Waxunits = wax;
        record.Glueboards = glueboards;
        record.Tubes = tubes;
        record.uploadedToServer = false;
        return record;
    }
}
