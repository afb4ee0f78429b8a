package com.daltelin.daltelin.dataModel.gcm;

/**
 * Data class used to store a pending notification settings update for an entity.
 */
public class PendingNotificationsSettingsUpdate {

    private int mEntity;
    private int mEntityId;

    public PendingNotificationsSettingsUpdate(int entity, int entityId) {
        mEntity = entity;
        mEntityId = entityId;
    }

    /**
     * Stored 0 and 2 come back unchanged. Any other stored value, negatives included, reads as 1,
     * while mEntity keeps the raw value.
     */
    public int getEntity() {
        int entity;
        switch (mEntity) {
            case 0:
                entity = 0;
                break;
            case 2:
                entity = 2;
                break;
            default:
                // Unknown entities fall back to 1
                entity = 1;
                break;
        }
        return entity;
    }

    /**
     * No check on write; values are normalised only when read.
     */
    public void setEntity(int entity) {
        mEntity = entity;
    }

    public int getEntityId() {
        return mEntityId;
    }

    public void setEntityId(int entityId) {
        mEntityId = entityId;
    }

}
