/*
 * DAO contract that the database hands out; it declares no queries.
 */
package com.daltelin.league.tables.data.datasources.local

interface LeagueTablesDao {
}
