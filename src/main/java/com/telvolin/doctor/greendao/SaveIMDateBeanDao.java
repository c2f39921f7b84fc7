/*
 * Maps SaveIMDateBean objects to rows of the SAVE_IMDATE_BEAN SQLite table through greenDAO.
 * Properties fixes each field's column order, and createTable, the bind methods and the read
 * methods all share it: statement indexes are 1-based, while cursor offsets are 0-based from a
 * given start. The id column is an autoincrement primary key, so a null id is left unbound for
 * SQLite to assign, and updateKeyAfterInsert then writes the new id back into the entity. The
 * static createTable and dropTable build or remove the schema, with optional IF NOT EXISTS / IF
 * EXISTS guards.
 */
package com.telvolin.doctor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SAVE_IMDATE_BEAN".
*/
public class SaveIMDateBeanDao extends AbstractDao<SaveIMDateBean, Long> {

    public static final String TABLENAME = "SAVE_IMDATE_BEAN";

    /**
     * Properties of entity SaveIMDateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 has the primary-key flag set, and its column is named _id, matching the CREATE
         * TABLE statement.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * nian, yue, ri and type are primitive ints, so their columns are NOT NULL and they are
         * bound and read without null checks.
         */
        public final static Property Nian = new Property(1, int.class, "nian", false, "NIAN");
        public final static Property Yue = new Property(2, int.class, "yue", false, "YUE");
        public final static Property Ri = new Property(3, int.class, "ri", false, "RI");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property Myimid = new Property(5, String.class, "myimid", false, "MYIMID");
        public final static Property Otherimid = new Property(6, String.class, "otherimid", false, "OTHERIMID");
    }


    /**
     * This form has no session, while the other constructor ties the DAO to a DaoSession, which is
     * the one DaoSession uses.
     */
    public SaveIMDateBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SaveIMDateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_IMDATE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NIAN\" INTEGER NOT NULL ," + // 1: nian
                "\"YUE\" INTEGER NOT NULL ," + // 2: yue
                "\"RI\" INTEGER NOT NULL ," + // 3: ri
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"MYIMID\" TEXT," + // 5: myimid
                "\"OTHERIMID\" TEXT);"); // 6: otherimid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_IMDATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveIMDateBean entity) {
        // The statement is reused, so clearing first makes a null id or string go in as NULL
        // rather than keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement index is property ordinal plus one: for example, id with ordinal 0 binds
            // at 1, and otherimid with ordinal 6 binds at 7.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNian());
        stmt.bindLong(3, entity.getYue());
        stmt.bindLong(4, entity.getRi());
        stmt.bindLong(5, entity.getType());
 
        String myimid = entity.getMyimid();
        if (myimid != null) {
            stmt.bindString(6, myimid);
        }
 
        String otherimid = entity.getOtherimid();
        if (otherimid != null) {
            stmt.bindString(7, otherimid);
        }
    }

    /**
     * This repeats the DatabaseStatement binding for Android's SQLiteStatement, and the two must
     * stay in step with the column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveIMDateBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNian());
        stmt.bindLong(3, entity.getYue());
        stmt.bindLong(4, entity.getRi());
        stmt.bindLong(5, entity.getType());
 
        String myimid = entity.getMyimid();
        if (myimid != null) {
            stmt.bindString(6, myimid);
        }
 
        String otherimid = entity.getOtherimid();
        if (otherimid != null) {
            stmt.bindString(7, otherimid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block, so if the columns start at
        // offset 3 the id is read from column 3. A SQL NULL becomes null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaveIMDateBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order id, nian, yue, ri, type, myimid, otherimid.
        // Column offset + n holds ordinal n, and only the nullable id and text columns are
        // null-checked.
        SaveIMDateBean entity = new SaveIMDateBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // nian
            cursor.getInt(offset + 2), // yue
            cursor.getInt(offset + 3), // ri
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // myimid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // otherimid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaveIMDateBean entity, int offset) {
        // Refills an existing entity in place, using the same column layout as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNian(cursor.getInt(offset + 1));
        entity.setYue(cursor.getInt(offset + 2));
        entity.setRi(cursor.getInt(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setMyimid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOtherimid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaveIMDateBean entity, long rowId) {
        // After an insert, the row id SQLite returns is the autoincrement _id value, so it is
        // copied into the entity and also returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SaveIMDateBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SaveIMDateBean entity) {
        // Unlike getKey, this dereferences the entity, so the argument must be non-null. An entity
        // whose id is still null reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
