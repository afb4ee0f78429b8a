package com.daltelin.search.data.datasources.local;

import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SearchDatabase_Impl extends SearchDatabase {
    private volatile SearchDao searchDaoInstance;

    @Override
    protected androidx.k.a.c_2 b(androidx.room.a_2 configuration) {
        final l openHelper = new l(configuration, new l.a_2(3) {
            @Override
            public void b(androidx.k.a.b_2 db) {
                // id is the primary key, so storing a hit with an id already present replaces that
                // row through SearchDaoImpl's INSERT OR REPLACE. The is_* flags hold 0 or 1.
                db.c("CREATE TABLE IF NOT EXISTS `RecentSearchHits` (`id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, `ordering` INTEGER NOT NULL, `entityId` INTEGER NOT NULL, `is_competition` INTEGER NOT NULL, `is_team` INTEGER NOT NULL, `is_player` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash string passed to l below. Change both
                // together.
                db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd15b8afd20391a382aa467c15ef30ff9')");
            }

            @Override
            public void a(androidx.k.a.b_2 db) {
                // Dropping the table discards every stored hit, and nothing is copied out first.
                db.c("DROP TABLE IF EXISTS `RecentSearchHits`");
            }

            @Override
            protected void d(androidx.k.a.b_2 db) {
                // c is optional. When it is null the loop is skipped, and otherwise each element
                // gets a(db) in list order.
                if (SearchDatabase_Impl.this.c != null) {
                    for (int i = 0, size = SearchDatabase_Impl.this.c.size(); i < size; i++) {
                        SearchDatabase_Impl.this.c.get(i).a(db);
                    }
                }
            }

            @Override
            public void c(androidx.k.a.b_2 db) {
                // The field a is assigned before this.a(db) and before the element calls, so all
                // of them see the new handle.
                SearchDatabase_Impl.this.a = db;
                SearchDatabase_Impl.this.a(db);
                if (SearchDatabase_Impl.this.c != null) {
                    for (int i = 0, size = SearchDatabase_Impl.this.c.size(); i < size; i++) {
                        SearchDatabase_Impl.this.c.get(i).b(db);
                    }
                }
            }

            @Override
            public void f(androidx.k.a.b_2 db) {
                androidx.room.b.b_2.a(db);
            }

            // Checks that the table on disk matches the expected schema.
            @Override
            protected void e(androidx.k.a.b_2 db) {
                // These seven entries must agree with the CREATE TABLE statement in b. A column
                // change needs both updated, or the comparison below throws.
                final HashMap<String, androidx.room.b.d_2.a_2> columns =
                        new HashMap<String, androidx.room.b.d_2.a_2>(7);
                columns.put("id", new androidx.room.b.d_2.a_2("id", "TEXT", true, 1));
                columns.put("stored_timestamp", new androidx.room.b.d_2.a_2("stored_timestamp", "INTEGER", true, 0));
                columns.put("ordering", new androidx.room.b.d_2.a_2("ordering", "INTEGER", true, 0));
                columns.put("entityId", new androidx.room.b.d_2.a_2("entityId", "INTEGER", true, 0));
                columns.put("is_competition", new androidx.room.b.d_2.a_2("is_competition", "INTEGER", true, 0));
                columns.put("is_team", new androidx.room.b.d_2.a_2("is_team", "INTEGER", true, 0));
                columns.put("is_player", new androidx.room.b.d_2.a_2("is_player", "INTEGER", true, 0));
                final HashSet<androidx.room.b.d_2.b_2> foreignKeys = new HashSet<androidx.room.b.d_2.b_2>(0);
                final HashSet<androidx.room.b.d_2.d_3> indices = new HashSet<androidx.room.b.d_2.d_3>(0);
                final androidx.room.b.d_2 expectedInfo = new androidx.room.b.d_2("RecentSearchHits", columns, foreignKeys, indices);
                final androidx.room.b.d_2 existingInfo = androidx.room.b.d_2.a(db, "RecentSearchHits");
                // On a mismatch this throws IllegalStateException, and its message prints both the
                // expected and the found schema.
                if (!expectedInfo.equals(existingInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle RecentSearchHits(com.daltelin.search.data.datasources.local.SearchResultRM).\n"
                            + " Expected:\n" + expectedInfo + "\n"
                            + " Found:\n" + existingInfo);
                }
            }

            @Override
            public void g(androidx.k.a.b_2 db) {
            }
        }, "d15b8afd20391a382aa467c15ef30ff9", "57f8e8ff8a61418a41501aeedc0159c8");
        final androidx.k.a.c_2.b_2 builder = androidx.k.a.c_2.b_2.a(configuration.b)
                .a(configuration.c)
                .a(openHelper)
                .a();
        final androidx.k.a.c_2 sqliteOpenHelper = configuration.a.a(builder);
        return sqliteOpenHelper;
    }

    @Override
    protected androidx.room.g_2 c() {
        // There are no shadow tables or views, and RecentSearchHits is the only table listed.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.g_2(this, shadowTablesMap, viewTables, "RecentSearchHits");
    }

    @Override
    public SearchDao searchDao() {
        // The volatile field plus the re-check under the lock make sure only one SearchDaoImpl is
        // ever built for this database, even with concurrent callers.
        if (searchDaoInstance != null) {
            return searchDaoInstance;
        } else {
            synchronized (this) {
                if(searchDaoInstance == null) {
                    searchDaoInstance = new SearchDaoImpl(this);
                }
                return searchDaoInstance;
            }
        }
    }
}
