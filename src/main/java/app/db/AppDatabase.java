package app.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.application.wgo.model.PhoneNumbers.PhoneNumbers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's Room database, created once. Its DAO is the hand-written PhoneNumbersDaoImpl; writes
 * go through the executor, since Room refuses them on the main thread.
 */
@Database(entities = {PhoneNumbers.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static AppDatabase instance;
    private Context context;
    private PhoneNumbersDao phoneNumbersDao;

    public static synchronized AppDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = Room.databaseBuilder(app, AppDatabase.class, "wplus.db").build();
            instance.context = app;
        }
        return instance;
    }

    public synchronized PhoneNumbersDao phoneNumbersDao() {
        if (phoneNumbersDao == null) {
            phoneNumbersDao = new PhoneNumbersDaoImpl(this);
        }
        return phoneNumbersDao;
    }
}
