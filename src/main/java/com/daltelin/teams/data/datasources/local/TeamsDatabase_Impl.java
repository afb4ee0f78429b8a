package com.daltelin.teams.data.datasources.local;

import androidx.room.j;
import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding the Teams and DatabaseConfig tables. It builds its open helper from
 * callbacks that create, drop, open and check the schema.
 */
public final class TeamsDatabase_Impl extends TeamsDatabase {
  private volatile TeamsDao _teamsDao;

  @Override
  protected androidx.k.a.c_2 b(androidx.room.a_2 config) {
    l openHelper = new l(config, new l.a_2(10) {
          @Override
          public void b(androidx.k.a.b_2 db) {
            // Every column is NOT NULL and id is the primary key. Writing a team whose id already
            // exists therefore relies on the REPLACE clause the DAO uses.
            db.c("CREATE TABLE IF NOT EXISTS `Teams` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `badge_id` TEXT NOT NULL, `venue_id` INTEGER NOT NULL, `round_ids` TEXT NOT NULL, `has_organisation` INTEGER NOT NULL, `organisation_id` INTEGER NOT NULL, `subRegion_id` INTEGER NOT NULL, `is_amateur` INTEGER NOT NULL, `featured_competition` INTEGER NOT NULL, `hero_image_id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.c("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
            db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash is the same string passed as the first hash argument to the helper below,
            // and the two must be kept identical.
            db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7bd98d996da127851bcb05a112043da')");
          }

          @Override
          public void a(androidx.k.a.b_2 db) {
            db.c("DROP TABLE IF EXISTS `Teams`");
            db.c("DROP TABLE IF EXISTS `DatabaseConfig`");
          }

          @Override
          protected void d(androidx.k.a.b_2 db) {
            // The callback list may be null. Its size is read once before looping.
            if (TeamsDatabase_Impl.this.c != null) {
              int index;
              int size;
              for (index = 0, size = TeamsDatabase_Impl.this.c.size(); index < size; index++)
                ((j.b_2)TeamsDatabase_Impl.this.c.get(index)).a(db); 
            } 
          }

          @Override
          public void c(androidx.k.a.b_2 db) {
            TeamsDatabase_Impl.this.a = db;
            TeamsDatabase_Impl.this.a(db);
            // Callbacks run only after the opened database is stored and a(db) has run.
            if (TeamsDatabase_Impl.this.c != null) {
              int index;
              int size;
              for (index = 0, size = TeamsDatabase_Impl.this.c.size(); index < size; index++)
                ((j.b_2)TeamsDatabase_Impl.this.c.get(index)).b(db); 
            } 
          }

          @Override
          public void f(androidx.k.a.b_2 db) {
            androidx.room.b.b_2.a(db);
          }

          @Override
          protected void e(androidx.k.a.b_2 db) {
            // Capacity 13 matches the 13 columns of Teams. The last argument is 1 only for id,
            // matching PRIMARY KEY(`id`); every other column gets 0.
            HashMap<String, androidx.room.b.d_2.a_2> teamsColumns = new HashMap<String, androidx.room.b.d_2.a_2>(13);
            teamsColumns.put("id", new androidx.room.b.d_2.a_2("id", "INTEGER", true, 1));
            teamsColumns.put("name", new androidx.room.b.d_2.a_2("name", "TEXT", true, 0));
            teamsColumns.put("short_name", new androidx.room.b.d_2.a_2("short_name", "TEXT", true, 0));
            teamsColumns.put("badge_id", new androidx.room.b.d_2.a_2("badge_id", "TEXT", true, 0));
            teamsColumns.put("venue_id", new androidx.room.b.d_2.a_2("venue_id", "INTEGER", true, 0));
            teamsColumns.put("round_ids", new androidx.room.b.d_2.a_2("round_ids", "TEXT", true, 0));
            teamsColumns.put("has_organisation", new androidx.room.b.d_2.a_2("has_organisation", "INTEGER", true, 0));
            teamsColumns.put("organisation_id", new androidx.room.b.d_2.a_2("organisation_id", "INTEGER", true, 0));
            teamsColumns.put("subRegion_id", new androidx.room.b.d_2.a_2("subRegion_id", "INTEGER", true, 0));
            teamsColumns.put("is_amateur", new androidx.room.b.d_2.a_2("is_amateur", "INTEGER", true, 0));
            teamsColumns.put("featured_competition", new androidx.room.b.d_2.a_2("featured_competition", "INTEGER", true, 0));
            teamsColumns.put("hero_image_id", new androidx.room.b.d_2.a_2("hero_image_id", "TEXT", true, 0));
            teamsColumns.put("stored_timestamp", new androidx.room.b.d_2.a_2("stored_timestamp", "INTEGER", true, 0));
            HashSet<androidx.room.b.d_2.b_2> foreignKeys = new HashSet<androidx.room.b.d_2.b_2>(0);
            HashSet<androidx.room.b.d_2.d_3> indices = new HashSet<androidx.room.b.d_2.d_3>(0);
            androidx.room.b.d_2 expectedTeams = new androidx.room.b.d_2("Teams", teamsColumns, foreignKeys, indices);
            androidx.room.b.d_2 foundTeams = androidx.room.b.d_2.a(db, "Teams");
            // Any mismatch in columns, foreign keys or indices stops the open, and both schemas
            // are printed in the message.
            if (!expectedTeams.equals(foundTeams))
              throw new IllegalStateException("Migration didn't properly handle Teams(com.daltelin.teams.data.datasources.local.TeamRM).\n Expected:\n" + expectedTeams + "\n Found:\n" + foundTeams); 
            HashMap<String, androidx.room.b.d_2.a_2> configColumns = new HashMap<String, androidx.room.b.d_2.a_2>(2);
            configColumns.put("id", new androidx.room.b.d_2.a_2("id", "INTEGER", true, 1));
            configColumns.put("language", new androidx.room.b.d_2.a_2("language", "TEXT", true, 0));
            foreignKeys = new HashSet<androidx.room.b.d_2.b_2>(0);
            indices = new HashSet<androidx.room.b.d_2.d_3>(0);
            androidx.room.b.d_2 expectedConfig = new androidx.room.b.d_2("DatabaseConfig", configColumns, foreignKeys, indices);
            androidx.room.b.d_2 foundConfig = androidx.room.b.d_2.a(db, "DatabaseConfig");
            // Same check for DatabaseConfig: two NOT NULL columns with id as primary key.
            if (!expectedConfig.equals(foundConfig))
              throw new IllegalStateException("Migration didn't properly handle DatabaseConfig(com.daltelin.roomcommon.DatabaseConfigRM).\n Expected:\n" + expectedConfig + "\n Found:\n" + foundConfig); 
          }

          @Override
          public void g(androidx.k.a.b_2 db) {}
        },"a7bd98d996da127851bcb05a112043da", "d6b4ead49d14252f1567b5a3eb033dd7");
    androidx.k.a.c_2.b_2 helperConfig = androidx.k.a.c_2.b_2.a(config.b).a(config.c).a(openHelper).a();
    return config.a.a(helperConfig);
  }

  @Override
  protected androidx.room.g_2 c() {
    HashMap<String, String> tableAliases = new HashMap<String, String>(0);
    HashMap<String, Set<String>> tableDependencies = new HashMap<String, Set<String>>(0);
    // There are no aliases or dependencies; only these two tables are listed.
    return new androidx.room.g_2(this, tableAliases, tableDependencies, new String[] { "Teams", "DatabaseConfig" });
  }

  @Override
  public TeamsDao getTeamsDao() {
    // Fast path without locking once the DAO exists. The volatile field makes the fully built
    // instance visible to other threads.
    if (this._teamsDao != null)
      return this._teamsDao; 
    synchronized (this) {
      // Rechecked under the lock, so two threads racing past the first check still create only one
      // TeamsDaoImpl.
      if (this._teamsDao == null)
        this._teamsDao = new TeamsDaoImpl(this); 
      return this._teamsDao;
    } 
  }
}
