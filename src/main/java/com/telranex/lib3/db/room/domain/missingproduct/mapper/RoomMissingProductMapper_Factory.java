/*
 * Supplies RoomMissingProductMapper to Dagger: create returns one shared factory held in a holder
 * class that is initialised on first use, and each get builds a new mapper with no dependencies.
 */
package com.telranex.lib3.db.room.domain.missingproduct.mapper;

import dagger.internal.Factory;

public final class RoomMissingProductMapper_Factory implements Factory<RoomMissingProductMapper> {
  @Override
  public RoomMissingProductMapper get() {
    return newInstance();
  }

  public static RoomMissingProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomMissingProductMapper newInstance() {
    return new RoomMissingProductMapper();
  }

  private static final class InstanceHolder {
    private static final RoomMissingProductMapper_Factory INSTANCE = new RoomMissingProductMapper_Factory();
  }
}
