/*
 * Writes and clears CarbonUserBean rows in a Room database through statements compiled once in the
 * constructor. An insertion adapter holds an INSERT OR REPLACE statement and maps each bean field
 * to its placeholder, and a shared statement empties the table. deleteAll borrows that shared
 * statement, runs it in a transaction and hands it back, and it must be called from outside a
 * suspending transaction.
 */
package app.dao;

import com.raltarex.db.entities.CarbonUserBean;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CarbonUserDaoImpl implements CarbonUserDao {
  /**
   * Database that each statement is compiled against and that runs deleteAll's transaction.
   */
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<CarbonUserBean> __insertionAdapterOfCarbonUserBean;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public CarbonUserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // A row that clashes with a stored one on a primary or unique key replaces that row rather
    // than failing the insert.
    this.__insertionAdapterOfCarbonUserBean = new androidx.room.EntityInsertionAdapter<CarbonUserBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CarbonUserBean` (`userId`,`carbonBalance`,`carbonObtainTotal`,`carbonUseTotal`,`id`,`monthCarbon`,`status`,`code`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery(), userId at 1 through code at
      // 8. Change both together or values land in the wrong columns.
      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final CarbonUserBean entity) {
        // Every field is boxed or a String, so each one binds NULL when null; a bean with only
        // userId set writes NULL into the other seven columns.
        if (entity.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.userId);
        }
        if (entity.carbonBalance == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.carbonBalance);
        }
        if (entity.carbonObtainTotal == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.carbonObtainTotal);
        }
        if (entity.carbonUseTotal == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.carbonUseTotal);
        }
        if (entity.id == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.id);
        }
        if (entity.monthCarbon == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.monthCarbon);
        }
        if (entity.status == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.status);
        }
        if (entity.code == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.code);
        }
      }
    };
    // acquire() lends out this cached statement and release() hands it back for the next caller.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CarbonUserBean";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room's guard against running this blocking write from inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
    this.__db.beginTransaction();
    // The finally block runs endTransaction() and hands the statement back through release()
    // even when executeUpdateDelete() throws.
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction() rolls the delete back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Reports no type converters; the list returned is immutable.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
