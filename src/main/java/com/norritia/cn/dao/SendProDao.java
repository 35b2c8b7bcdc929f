/*
 * Maps SendPro objects to rows of the SEND_PRO SQLite table for greenDAO: static createTable and
 * dropTable set up the schema, while the bind methods write an entity into a statement and the
 * readEntity methods rebuild one from a cursor. Column position ties everything together, because
 * the Properties ordinals, the column order in createTable, the 1-based bind indexes and the
 * 0-based cursor offsets must all describe the same nine columns in the same order. The two list
 * fields are turned into single TEXT values by the converter fields on the way in and parsed back
 * on the way out. The key is the nullable id column, filled from the SQLite row id after an
 * insert.
 */
package com.norritia.cn.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norritia.cn.daobean.SendPro;
import com.norritia.cn.daobean.SendProUserData_Converter;
import com.norritia.cn.daobean.String_Converter;
import com.norritia.cn.uiactivity.entry.SendProUserData;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SendProDao extends AbstractDao<SendPro, Long> {

    public static final String TABLENAME = "SEND_PRO";

    /**
     * Properties of entity SendPro.<br/>
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its cursor offset in
         * readEntity, and is one less than its bind index; the fourth argument marks Id as the
         * primary key, and the last argument is the column name as written in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProName = new Property(1, String.class, "proName", false, "PRO_NAME");
        public final static Property ProAddressName = new Property(2, String.class, "proAddressName", false, "PRO_ADDRESS_NAME");
        public final static Property ProOneCityCode = new Property(3, String.class, "proOneCityCode", false, "PRO_ONE_CITY_CODE");
        public final static Property ProTwoCityCode = new Property(4, String.class, "proTwoCityCode", false, "PRO_TWO_CITY_CODE");
        public final static Property ProTime = new Property(5, Long.class, "proTime", false, "PRO_TIME");
        public final static Property ProImages = new Property(6, String.class, "proImages", false, "PRO_IMAGES");
        public final static Property ProUseres = new Property(7, String.class, "proUseres", false, "PRO_USERES");
        public final static Property ProCount = new Property(8, String.class, "proCount", false, "PRO_COUNT");
    }


    /**
     * Both bindValues overloads and both readEntity methods share these converters, which turn
     * each list field into one TEXT column and back.
     */
    private final String_Converter proImagesConverter = new String_Converter();
    private final SendProUserData_Converter proUseresConverter = new SendProUserData_Converter();

    public SendProDao(DaoConfig config) {
        super(config);
    }

    public SendProDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建表
     *
     * @param db
     * @param ifNotExists
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false it fails in that case. AUTOINCREMENT on _id means a row inserted without an id
        // gets a row id larger than any used before in this table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEND_PRO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRO_NAME\" TEXT," + // 1: proName
                "\"PRO_ADDRESS_NAME\" TEXT," + // 2: proAddressName
                "\"PRO_ONE_CITY_CODE\" TEXT," + // 3: proOneCityCode
                "\"PRO_TWO_CITY_CODE\" TEXT," + // 4: proTwoCityCode
                "\"PRO_TIME\" INTEGER," + // 5: proTime
                "\"PRO_IMAGES\" TEXT," + // 6: proImages
                "\"PRO_USERES\" TEXT," + // 7: proUseres
                "\"PRO_COUNT\" TEXT);"); // 8: proCount
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEND_PRO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SendPro entity) {
        // Clearing first means a field skipped below because it is null is written as SQL NULL
        // rather than keeping a value bound for an earlier entity.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so an insert lets SQLite choose the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String proName = entity.getProName();
        if (proName != null) {
            stmt.bindString(2, proName);
        }

        String proAddressName = entity.getProAddressName();
        if (proAddressName != null) {
            stmt.bindString(3, proAddressName);
        }

        String proOneCityCode = entity.getProOneCityCode();
        if (proOneCityCode != null) {
            stmt.bindString(4, proOneCityCode);
        }

        String proTwoCityCode = entity.getProTwoCityCode();
        if (proTwoCityCode != null) {
            stmt.bindString(5, proTwoCityCode);
        }

        Long proTime = entity.getProTime();
        if (proTime != null) {
            stmt.bindLong(6, proTime);
        }

        // Only a null list is skipped here; an empty list still goes through String_Converter and
        // is bound as whatever string it returns.
        List<String> proImages = entity.getProImages();
        if (proImages != null) {
            stmt.bindString(7, proImagesConverter.convertToDatabaseValue(proImages));
        }

        // SendProUserData_Converter stores each user as Gson JSON followed by "&", so two users
        // become "{...}&{...}&" in PRO_USERES.
        List<SendProUserData> proUseres = entity.getProUseres();
        if (proUseres != null) {
            stmt.bindString(8, proUseresConverter.convertToDatabaseValue(proUseres));
        }

        String proCount = entity.getProCount();
        if (proCount != null) {
            stmt.bindString(9, proCount);
        }
    }

    /**
     * Binds the same columns in the same order as the DatabaseStatement overload, but for a raw
     * Android SQLiteStatement; any column change must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SendPro entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String proName = entity.getProName();
        if (proName != null) {
            stmt.bindString(2, proName);
        }

        String proAddressName = entity.getProAddressName();
        if (proAddressName != null) {
            stmt.bindString(3, proAddressName);
        }

        String proOneCityCode = entity.getProOneCityCode();
        if (proOneCityCode != null) {
            stmt.bindString(4, proOneCityCode);
        }

        String proTwoCityCode = entity.getProTwoCityCode();
        if (proTwoCityCode != null) {
            stmt.bindString(5, proTwoCityCode);
        }

        Long proTime = entity.getProTime();
        if (proTime != null) {
            stmt.bindLong(6, proTime);
        }

        List<String> proImages = entity.getProImages();
        if (proImages != null) {
            stmt.bindString(7, proImagesConverter.convertToDatabaseValue(proImages));
        }

        List<SendProUserData> proUseres = entity.getProUseres();
        if (proUseres != null) {
            stmt.bindString(8, proUseresConverter.convertToDatabaseValue(proUseres));
        }

        String proCount = entity.getProCount();
        if (proCount != null) {
            stmt.bindString(9, proCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the index of this entity's first column in the cursor, and the key is that
        // first column, _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SendPro readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the nine-argument constructor, reading columns offset+0 to
        // offset+8 in the constructor's parameter order; each NULL column gives a null field, and
        // the two list columns go through the converters. With offset 2, for example, proName is
        // read from cursor column 3.
        SendPro entity = new SendPro( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // proName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // proAddressName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // proOneCityCode
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // proTwoCityCode
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // proTime
                cursor.isNull(offset + 6) ? null : proImagesConverter.convertToEntityProperty(cursor.getString(offset + 6)), // proImages
                cursor.isNull(offset + 7) ? null : proUseresConverter.convertToEntityProperty(cursor.getString(offset + 7)), // proUseres
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // proCount
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SendPro entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the readEntity
        // that builds a new one; every field is overwritten, including with null when the column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProAddressName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProOneCityCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProTwoCityCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setProImages(cursor.isNull(offset + 6) ? null : proImagesConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setProUseres(cursor.isNull(offset + 7) ? null : proUseresConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setProCount(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SendPro entity, long rowId) {
        // Copies the SQLite row id into the entity after an insert, so a new SendPro inserted as
        // row 5 ends up with id 5L, and later updates or deletes by key find its row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SendPro entity) {
        // Returns a null key for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(SendPro entity) {
        // Unlike getKey, this assumes a non-null entity; a null id counts as having no key, as for
        // an entity not yet inserted.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refill existing SendPro instances through the
        // three-argument readEntity.
        return true;
    }

}
