/*
 * Room database type that exposes its Organizations table through one DAO getter.
 */
package com.daltelin.organizations.datasources.local;

import androidx.room.RoomDatabase;

public abstract class OrganizationsDatabase extends RoomDatabase {
    public abstract OrganizationsDao getOrganizationsDao();
}
