package com.daltelin.stadiums.datasources.local;

import androidx.room.g_2;
import androidx.room.j;
import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Schema and open callbacks for the Stadiums and DatabaseConfig tables. The expected layouts
 * checked in e must stay in step with the CREATE TABLE text in b.
 */
public final class StadiumsDatabase_Impl extends StadiumsDatabase {
    /**
     * Volatile so that the double-checked creation in getStadiumDao publishes a fully constructed
     * DAO to other threads.
     */
    private volatile StadiumDao daoInstance;

    @Override
    protected androidx.k.a.c_2 b(androidx.room.a_2 configuration) {
        l openHelper = new l(configuration, new l.a_2(3) {
            @Override
            public void b(androidx.k.a.b_2 db) {
                // IF NOT EXISTS lets these statements run against a database that already has the
                // tables without failing.
                db.c("CREATE TABLE IF NOT EXISTS `Stadiums` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `capacity` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `has_geolocation` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.c("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps room_master_table at one row. The quoted
                // literal is the same as the first string passed after the callback below, so the
                // two copies must change together.
                db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c850e9345e0320163cbf72f3ca445b3f')");
            }

            @Override
            public void a(androidx.k.a.b_2 db) {
                // Only the two data tables are dropped. room_master_table is left in place.
                db.c("DROP TABLE IF EXISTS `Stadiums`");
                db.c("DROP TABLE IF EXISTS `DatabaseConfig`");
            }

            @Override
            protected void d(androidx.k.a.b_2 db) {
                // A null list is skipped. Entries are cast to j.b_2 and called in list order.
                if (StadiumsDatabase_Impl.this.c != null) {
                    int size = StadiumsDatabase_Impl.this.c.size();
                    for (int i = 0; i < size; i++) {
                        ((j.b_2) StadiumsDatabase_Impl.this.c.get(i)).a(db);
                    }
                }
            }

            @Override
            public void c(androidx.k.a.b_2 db) {
                // The field is assigned before a(db) is called, so a(db) and the callbacks after
                // it run with this handle already stored.
                StadiumsDatabase_Impl.this.a = db;
                StadiumsDatabase_Impl.this.a(db);
                if (StadiumsDatabase_Impl.this.c != null) {
                    int size = StadiumsDatabase_Impl.this.c.size();
                    for (int i = 0; i < size; i++) {
                        ((j.b_2) StadiumsDatabase_Impl.this.c.get(i)).b(db);
                    }
                }
            }

            @Override
            public void f(androidx.k.a.b_2 db) {
                androidx.room.b.b_2.a(db);
            }

            @Override
            protected void e(androidx.k.a.b_2 db) {
                // Stadiums must have seven columns, all flagged true to match NOT NULL. Only id
                // carries 1 where the others carry 0, matching PRIMARY KEY(`id`). The table has no
                // foreign keys and no indices.
                HashMap<String, androidx.room.b.d_2.a_2> stadiumColumns = new HashMap<>(7);
                stadiumColumns.put("id", new androidx.room.b.d_2.a_2("id", "INTEGER", true, 1));
                stadiumColumns.put("name", new androidx.room.b.d_2.a_2("name", "TEXT", true, 0));
                stadiumColumns.put("capacity", new androidx.room.b.d_2.a_2("capacity", "TEXT", true, 0));
                stadiumColumns.put("latitude", new androidx.room.b.d_2.a_2("latitude", "REAL", true, 0));
                stadiumColumns.put("longitude", new androidx.room.b.d_2.a_2("longitude", "REAL", true, 0));
                stadiumColumns.put("has_geolocation", new androidx.room.b.d_2.a_2("has_geolocation", "INTEGER", true, 0));
                stadiumColumns.put("stored_timestamp", new androidx.room.b.d_2.a_2("stored_timestamp", "INTEGER", true, 0));
                HashSet<androidx.room.b.d_2.b_2> stadiumForeignKeys = new HashSet<>(0);
                HashSet<androidx.room.b.d_2.d_3> stadiumIndices = new HashSet<>(0);
                androidx.room.b.d_2 stadiumInfo = new androidx.room.b.d_2("Stadiums", stadiumColumns, stadiumForeignKeys, stadiumIndices);
                androidx.room.b.d_2 existingStadiumInfo = androidx.room.b.d_2.a(db, "Stadiums");
                // Any difference from the layout read from db throws IllegalStateException with
                // both layouts in the message. A schema change with no matching migration
                // therefore stops here.
                if (!stadiumInfo.equals(existingStadiumInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle Stadiums(com.daltelin.stadiums.model.StadiumRM).\n Expected:\n" + stadiumInfo + "\n Found:\n" + existingStadiumInfo);
                }

                // DatabaseConfig must have id INTEGER as its only key column and language TEXT,
                // both flagged true to match NOT NULL.
                HashMap<String, androidx.room.b.d_2.a_2> databaseConfigColumns = new HashMap<>(2);
                databaseConfigColumns.put("id", new androidx.room.b.d_2.a_2("id", "INTEGER", true, 1));
                databaseConfigColumns.put("language", new androidx.room.b.d_2.a_2("language", "TEXT", true, 0));
                HashSet<androidx.room.b.d_2.b_2> databaseConfigForeignKeys = new HashSet<>(0);
                HashSet<androidx.room.b.d_2.d_3> databaseConfigIndices = new HashSet<>(0);
                androidx.room.b.d_2 databaseConfigInfo = new androidx.room.b.d_2("DatabaseConfig", databaseConfigColumns, databaseConfigForeignKeys, databaseConfigIndices);
                androidx.room.b.d_2 existingDatabaseConfigInfo = androidx.room.b.d_2.a(db, "DatabaseConfig");
                if (!databaseConfigInfo.equals(existingDatabaseConfigInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle DatabaseConfig(com.daltelin.roomcommon.DatabaseConfigRM).\n Expected:\n" + databaseConfigInfo + "\n Found:\n" + existingDatabaseConfigInfo);
                }

            }

            @Override
            public void g(androidx.k.a.b_2 db) {
            }
        }, "c850e9345e0320163cbf72f3ca445b3f", "ab19abca0d01cd60af664eaf1c6314ce");
        androidx.k.a.c_2.b_2 config = androidx.k.a.c_2.b_2.a(configuration.b).a(configuration.c).a(openHelper).a();
        return configuration.a.a(config);
    }

    @Override
    protected g_2 c() {
        // Both maps are empty because the schema has no shadow tables and no views. Only Stadiums
        // and DatabaseConfig are named.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new g_2(this, shadowTablesMap, viewTables, "Stadiums", "DatabaseConfig");
    }

    @Override
    public StadiumDao getStadiumDao() {
        // This is the fast path, with no lock. The second null check inside synchronized stops two
        // threads that both passed the first check from building two DAOs.
        if (daoInstance != null) {
            return daoInstance;
        } else {
            synchronized (this) {
                if (daoInstance == null) {
                    daoInstance = new StadiumsDaoImpl(this);
                }
                return daoInstance;
            }
        }
    }
}
