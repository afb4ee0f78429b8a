package com.daltelin.daltelin.model.other.fcm;

/**
 * Entity kind and id for a settings update; both stay mutable through the setters.
 */
public class PendingNotificationsSettingsUpdate {

    private int mEntity;
    private int mEntityId;

    /**
     * Init settings update.
     *
     * @param entity is referring to entity that settings are about
     * @param entityId id of an entity that setting is about
     */
    public PendingNotificationsSettingsUpdate(final int entity,
                                              final int entityId) {
        mEntity = entity;
        mEntityId = entityId;
    }

    /**
     * The stored value is never changed, only mapped on read: setEntity(7) keeps 7, but getEntity
     * returns 1.
     */
    @SuppressWarnings("unused")
    public int getEntity() {
        // Unknown values fall back to 1
        switch (mEntity) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 1;
        }
    }

    @SuppressWarnings("unused")
    public void setEntity(final int entity) {
        mEntity = entity;
    }

    @SuppressWarnings("unused")
    public int getEntityId() {
        return mEntityId;
    }

    @SuppressWarnings("unused")
    public void setEntityId(int entityId) {
        this.mEntityId = entityId;
    }
}
