package com.daltelin.search.datasources.local;

import androidx.room.g;
import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding the single RecentSearchHits table. b, e and c() must agree on its columns.
 */
public final class SearchDatabase_Impl extends SearchDatabase {
    /**
     * Volatile so that a DAO built under the lock is fully visible to threads reading it without
     * the lock.
     */
    private volatile SearchDao _searchDao;

    @Override
    protected androidx.k.a.c_2 b(androidx.room.a_2 configuration) {
        // The first hash passed to l below must match the one inserted into room_master_table in
        // b.
        final l _openHelper = new l(configuration, new l.a_2(3) {
            // Creates every table and records the schema identity hash
            @Override
            public void b(androidx.k.a.b_2 _db) {
                // The key is the TEXT column id, not entityId or ordering, so several rows may
                // share an entityId.
                _db.c("CREATE TABLE IF NOT EXISTS `RecentSearchHits` (`ordering` INTEGER NOT NULL, `entityId` INTEGER NOT NULL, `is_competition` INTEGER NOT NULL, `is_team` INTEGER NOT NULL, `is_player` INTEGER NOT NULL, `id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Id 42 is a fixed key, so INSERT OR REPLACE keeps exactly one row.
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d15b8afd20391a382aa467c15ef30ff9\")");
            }

            // Drops every table
            @Override
            public void a(androidx.k.a.b_2 _db) {
                // IF EXISTS tolerates a missing table. room_master_table is not dropped.
                _db.c("DROP TABLE IF EXISTS `RecentSearchHits`");
            }

            // Notifies the registered callbacks that the database was created
            @Override
            protected void d(androidx.k.a.b_2 _db) {
                if (SearchDatabase_Impl.this.c != null) {
                    // The size is fixed before iterating. A null c means no callbacks are called.
                    for (int _i = 0, _size = SearchDatabase_Impl.this.c.size(); _i < _size; _i++) {
                        SearchDatabase_Impl.this.c.get(_i).a(_db);
                    }
                }
            }

            // Stores the opened database, starts change tracking and notifies the callbacks
            @Override
            public void c(androidx.k.a.b_2 _db) {
                // a is set first so that a(_db) and the callbacks run against this database.
                SearchDatabase_Impl.this.a = _db;
                SearchDatabase_Impl.this.a(_db);
                if (SearchDatabase_Impl.this.c != null) {
                    for (int _i = 0, _size = SearchDatabase_Impl.this.c.size(); _i < _size; _i++) {
                        SearchDatabase_Impl.this.c.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void f(androidx.k.a.b_2 _db) {
                androidx.room.b.b_2.a(_db);
            }

            // Checks that the migrated schema matches the expected table
            @Override
            protected void e(androidx.k.a.b_2 _db) {
                final HashMap<String, androidx.room.b.d_2.a_2> _columnsRecentSearchHits = new HashMap<String, androidx.room.b.d_2.a_2>(7);
                // Key position 1 appears only on id. ordering and entityId use 0 and are not part
                // of the key.
                _columnsRecentSearchHits.put("ordering", new androidx.room.b.d_2.a_2("ordering", "INTEGER", true, 0));
                _columnsRecentSearchHits.put("entityId", new androidx.room.b.d_2.a_2("entityId", "INTEGER", true, 0));
                _columnsRecentSearchHits.put("is_competition", new androidx.room.b.d_2.a_2("is_competition", "INTEGER", true, 0));
                _columnsRecentSearchHits.put("is_team", new androidx.room.b.d_2.a_2("is_team", "INTEGER", true, 0));
                _columnsRecentSearchHits.put("is_player", new androidx.room.b.d_2.a_2("is_player", "INTEGER", true, 0));
                _columnsRecentSearchHits.put("id", new androidx.room.b.d_2.a_2("id", "TEXT", true, 1));
                _columnsRecentSearchHits.put("stored_timestamp", new androidx.room.b.d_2.a_2("stored_timestamp", "INTEGER", true, 0));
                final HashSet<androidx.room.b.d_2.b_2> _foreignKeysRecentSearchHits = new HashSet<androidx.room.b.d_2.b_2>(0);
                final HashSet<androidx.room.b.d_2.d_3> _indicesRecentSearchHits = new HashSet<androidx.room.b.d_2.d_3>(0);
                final androidx.room.b.d_2 _infoRecentSearchHits = new androidx.room.b.d_2("RecentSearchHits", _columnsRecentSearchHits, _foreignKeysRecentSearchHits, _indicesRecentSearchHits);
                final androidx.room.b.d_2 _existingRecentSearchHits = androidx.room.b.d_2.a(_db, "RecentSearchHits");
                // A mismatch throws and the database is not opened. The message shows both the
                // expected and the actual definitions.
                if (!_infoRecentSearchHits.equals(_existingRecentSearchHits)) {
                    throw new IllegalStateException("Migration didn't properly handle RecentSearchHits(com.daltelin.search.model.SearchResultRM).\n"
                            + " Expected:\n" + _infoRecentSearchHits + "\n"
                            + " Found:\n" + _existingRecentSearchHits);
                }
            }

            @Override
            public void g(androidx.k.a.b_2 _db) {
            }
        }, "d15b8afd20391a382aa467c15ef30ff9", "1f1b830e4c0db46ffffae62b7eddb725");
        final androidx.k.a.c_2.b_2 _sqliteConfig = androidx.k.a.c_2.b_2.a(configuration.b)
                .a(configuration.c)
                .a(_openHelper)
                .a();
        final androidx.k.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected g c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Must list RecentSearchHits, the only table created in b apart from room_master_table.
        return new g(this, _shadowTablesMap, _viewTables, "RecentSearchHits");
    }

    @Override
    public SearchDao searchDao() {
        // Double-checked locking: the unlocked read is the fast path, and the locked re-check
        // stops two threads each creating a SearchDao_Impl.
        if (_searchDao != null) {
            return _searchDao;
        } else {
            synchronized(this) {
                if(_searchDao == null) {
                    _searchDao = new SearchDao_Impl(this);
                }
                return _searchDao;
            }
        }
    }
}
