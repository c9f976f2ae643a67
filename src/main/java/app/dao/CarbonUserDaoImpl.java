package app.dao;

import com.raltarex.db.entities.CarbonUserBean;

import java.util.Collections;
import java.util.List;

import m0.j0_2;
import m0.p0_2;

/**
 * Writes and clears CarbonUserBean rows; no read query is defined here.
 */
public final class CarbonUserDaoImpl implements CarbonUserDao {
  public final j0_2 __db;

  public final m0.o<CarbonUserBean> __insertionAdapterOfCarbonUserBean;

  public final p0_2 __preparedStmtOfClear;

  public CarbonUserDaoImpl(final j0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarbonUserBean = new m0.o<CarbonUserBean>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE overwrites a row that conflicts on a unique or primary key instead of
        // failing.
        return "INSERT OR REPLACE INTO `CarbonUserBean` (`userId`,`carbonBalance`,`carbonObtainTotal`,`carbonUseTotal`,`id`,`monthCarbon`,`status`,`code`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in d(), userId at 1 through code at 8. Change
      // both together or values land in the wrong columns.
      @Override
      public void g(final p0.f_2 statement, final CarbonUserBean entity) {
        if (entity.userId == null) {
          statement.e(1);
        } else {
          statement.a(1, entity.userId);
        }
        if (entity.carbonBalance == null) {
          statement.e(2);
        } else {
          statement.c(2, entity.carbonBalance);
        }
        if (entity.carbonObtainTotal == null) {
          statement.e(3);
        } else {
          statement.c(3, entity.carbonObtainTotal);
        }
        if (entity.carbonUseTotal == null) {
          statement.e(4);
        } else {
          statement.c(4, entity.carbonUseTotal);
        }
        if (entity.id == null) {
          statement.e(5);
        } else {
          statement.a(5, entity.id);
        }
        if (entity.monthCarbon == null) {
          statement.e(6);
        } else {
          statement.c(6, entity.monthCarbon);
        }
        if (entity.status == null) {
          statement.e(7);
        } else {
          statement.c(7, entity.status);
        }
        if (entity.code == null) {
          statement.e(8);
        } else {
          statement.a(8, entity.code);
        }
      }
    };
    this.__preparedStmtOfClear = new p0_2(__db) {
      @Override
      public String d() {
        // Removes every row, since there is no filter.
        final String _query = "delete from CarbonUserBean";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    this.__db.d();
    final p0.f_2 _stmt = this.__preparedStmtOfClear.a();
    this.__db.e();
    // The finally block runs i() and hands the statement back through f() even when p() throws.
    try {
      _stmt.p();
      this.__db.y();
    } finally {
      this.__db.i();
      this.__preparedStmtOfClear.f(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
