package com.daltelin.follows.datasources.local;

import androidx.room.g_2;
import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The Follows table holds at most one row per installation, because installation_id is its primary
 * key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowsDatabase_Impl extends FollowsDatabase {
    private volatile FollowsDao followsDao;

    @Override
    protected androidx.k.a.c_2 b(androidx.room.a_2 configuration) {
        l openHelper = new l(configuration, new l.a_2(5) {
            @Override
            public void b(androidx.k.a.b_2 db) {
                // Any change to these columns must also be made in the schema check below, or
                // opening the database throws IllegalStateException.
                db.c("CREATE TABLE IF NOT EXISTS `Follows` (`id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, `installation_id` TEXT NOT NULL, `competitions` TEXT NOT NULL, `teams` TEXT NOT NULL, `players` TEXT NOT NULL, PRIMARY KEY(`installation_id`))");
                db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7ec466fcccb93467441fc36a112af1b')");
            }

            @Override
            public void a(androidx.k.a.b_2 db) {
                // Dropping the table also deletes every stored follow.
                db.c("DROP TABLE IF EXISTS `Follows`");
            }

            @Override
            protected void d(androidx.k.a.b_2 db) {
                // The callback list may be null, and its size is read once before the loop.
                if (FollowsDatabase_Impl.this.c != null) {
                    int _size = FollowsDatabase_Impl.this.c.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (FollowsDatabase_Impl.this.c.get(_i)).a(db);
                    }
                }
            }

            @Override
            public void c(androidx.k.a.b_2 db) {
                // The handle is stored first, so a(db) and every callback below see the same
                // handle.
                FollowsDatabase_Impl.this.a = db;
                FollowsDatabase_Impl.this.a(db);
                if (FollowsDatabase_Impl.this.c != null) {
                    int _size = FollowsDatabase_Impl.this.c.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (FollowsDatabase_Impl.this.c.get(_i)).b(db);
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
                // There are six columns with one entry each, and names and types must match the
                // CREATE TABLE above. Only installation_id is given 1, and it is the single
                // primary-key column.
                final HashMap<String, androidx.room.b.d_2.a_2> _columns = new HashMap<String, androidx.room.b.d_2.a_2>(6);
                _columns.put("id", new androidx.room.b.d_2.a_2("id", "TEXT", true, 0));
                _columns.put("stored_timestamp", new androidx.room.b.d_2.a_2("stored_timestamp", "INTEGER", true, 0));
                _columns.put("installation_id", new androidx.room.b.d_2.a_2("installation_id", "TEXT", true, 1));
                _columns.put("competitions", new androidx.room.b.d_2.a_2("competitions", "TEXT", true, 0));
                _columns.put("teams", new androidx.room.b.d_2.a_2("teams", "TEXT", true, 0));
                _columns.put("players", new androidx.room.b.d_2.a_2("players", "TEXT", true, 0));
                final HashSet<androidx.room.b.d_2.b_2> _foreignKeys = new HashSet<androidx.room.b.d_2.b_2>(0);
                final HashSet<androidx.room.b.d_2.d_3> _indices = new HashSet<androidx.room.b.d_2.d_3>(0);
                final androidx.room.b.d_2 _info = new androidx.room.b.d_2("Follows", _columns, _foreignKeys, _indices);
                final androidx.room.b.d_2 _existing = androidx.room.b.d_2.a(db, "Follows");
                // Any difference between the expected table and the table on disk stops the open.
                // The message prints both for comparison.
                if (!_info.equals(_existing)) {
                    throw new IllegalStateException("Migration didn't properly handle Follows(com.daltelin.follows.model.FollowsRM).\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing);
                }
            }

            @Override
            public void g(androidx.k.a.b_2 db) {
            }
        }, "a7ec466fcccb93467441fc36a112af1b", "649a3f0feca21a869d1dbd1d775a2c03");
        final androidx.k.a.c_2.b_2 _sqliteConfig = androidx.k.a.c_2.b_2.a(configuration.b)
                .a(configuration.c)
                .a(openHelper)
                .a();
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    protected g_2 c() {
        // This schema has no shadow tables or views, so both maps stay empty and Follows is the
        // only table listed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new g_2(this, _shadowTablesMap, _viewTables, "Follows");
    }

    @Override
    public FollowsDao dao() {
        // The volatile read skips the lock once the DAO is set. The second check under the lock
        // stops two threads from each creating a FollowsDaoImpl.
        if (followsDao != null) {
            return followsDao;
        } else {
            synchronized (this) {
                if(followsDao == null) {
                    followsDao = new FollowsDaoImpl(this);
                }
                return followsDao;
            }
        }
    }
}
