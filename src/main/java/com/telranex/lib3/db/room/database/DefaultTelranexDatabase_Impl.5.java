package com.telranex.lib3.db.room.database;
import com.telranex.lib3.db.room.domain.deferred.dao.DeferredJobDao;
import com.telranex.lib3.db.room.domain.deferred.dao.DeferredJobDao_Impl;
import com.telranex.lib3.db.room.domain.file.dao.FileDao;
import com.telranex.lib3.db.room.domain.file.dao.FileDao_Impl;
import com.telranex.lib3.db.room.domain.metricplan.dao.MetricPlanDao;
import com.telranex.lib3.db.room.domain.metricplan.dao.MetricPlanDao_Impl;
import com.telranex.lib3.db.room.domain.missingproduct.dao.MissingProductDao;
import com.telranex.lib3.db.room.domain.missingproduct.dao.MissingProductDao_Impl;
import com.telranex.lib3.db.room.domain.missreason.dao.MissReasonDao;
import com.telranex.lib3.db.room.domain.missreason.dao.MissReasonDao_Impl;
import com.telranex.lib3.db.room.domain.photo.dao.DeletedPhotoDao;
import com.telranex.lib3.db.room.domain.photo.dao.DeletedPhotoDao_Impl;
import com.telranex.lib3.db.room.domain.photo.dao.PhotoDao;
import com.telranex.lib3.db.room.domain.photo.dao.PhotoDao_Impl;
import com.telranex.lib3.db.room.domain.product.dao.ProductsDao;
import com.telranex.lib3.db.room.domain.product.dao.ProductsDao_Impl;
import com.telranex.lib3.db.room.domain.raw.dao.RawEntityDao;
import com.telranex.lib3.db.room.domain.raw.dao.RawEntityDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsGpsCheckDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsGpsCheckDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsQuestionDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsQuestionDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsShelfAuditDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsShelfAuditDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailGpsCheckAttachmentsDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailGpsCheckAttachmentsDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionAnswerDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionAnswerDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionsAttachmentDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionsAttachmentDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneGroupDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneGroupDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailShelfAuditAttachmentDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailShelfAuditAttachmentDao_Impl;
import com.telranex.lib3.db.room.domain.routes.dao.RoutesDao;
import com.telranex.lib3.db.room.domain.routes.dao.RoutesDao_Impl;
import com.telranex.lib3.db.room.domain.scene.dao.DeletedSceneDao;
import com.telranex.lib3.db.room.domain.scene.dao.DeletedSceneDao_Impl;
import com.telranex.lib3.db.room.domain.scene.dao.SceneDao;
import com.telranex.lib3.db.room.domain.scene.dao.SceneDao_Impl;
import com.telranex.lib3.db.room.domain.scene.dao.SceneSupportDao;
import com.telranex.lib3.db.room.domain.scene.dao.SceneSupportDao_Impl;
import com.telranex.lib3.db.room.domain.scenetype.dao.SceneTypeDao;
import com.telranex.lib3.db.room.domain.scenetype.dao.SceneTypeDao_Impl;
import com.telranex.lib3.db.room.domain.state.dao.StateDao;
import com.telranex.lib3.db.room.domain.state.dao.StateDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.CitiesDao;
import com.telranex.lib3.db.room.domain.store.dao.CitiesDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.SegmentsDao;
import com.telranex.lib3.db.room.domain.store.dao.SegmentsDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.StoreDao;
import com.telranex.lib3.db.room.domain.store.dao.StoreDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.StoreProxyDao;
import com.telranex.lib3.db.room.domain.store.dao.StoreProxyDao_Impl;
import com.telranex.lib3.db.room.domain.store.dao.StoreTypesDao;
import com.telranex.lib3.db.room.domain.store.dao.StoreTypesDao_Impl;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskQuestionsDao;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskQuestionsDao_Impl;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskTemplateDao;
import com.telranex.lib3.db.room.domain.tasks.dao.TaskTemplateDao_Impl;
import com.telranex.lib3.db.room.domain.tasks.dao.VisitTaskDao;
import com.telranex.lib3.db.room.domain.tasks.dao.VisitTaskDao_Impl;
import com.telranex.lib3.db.room.domain.visit.dao.VisitDao;
import com.telranex.lib3.db.room.domain.visit.dao.VisitDao_Impl;

/**
 * Concrete DefaultTelranexDatabase that hands out one DAO instance per type for the life of this
 * database object. All getters follow the same lazy pattern: an unlocked check, a lock on this
 * object, a second check, then creation. Nothing in this class clears a field, so repeated calls
 * always return the same object.
 */
public final class DefaultTelranexDatabase_Impl extends DefaultTelranexDatabase {
  /**
   * Each DAO field starts null and is filled at most once, by its getter. The volatile modifier is
   * what makes the unlocked null check in the getters valid: without it, a thread could see a
   * non-null reference before the DAO's constructor writes are visible and use a half-built
   * object. Any new DAO field added here needs the same modifier.
   */
  private volatile StoreDao _storeDao;

  private volatile StoreProxyDao _storeProxyDao;

  private volatile SegmentsDao _segmentsDao;

  private volatile CitiesDao _citiesDao;

  private volatile StoreTypesDao _storeTypesDao;

  private volatile SceneTypeDao _sceneTypeDao;

  private volatile StateDao _stateDao;

  private volatile MissReasonDao _missReasonDao;

  private volatile MissingProductDao _missingProductDao;

  private volatile ProductsDao _productsDao;

  private volatile FileDao _fileDao;

  private volatile TaskTemplateDao _taskTemplateDao;

  private volatile VisitTaskDao _visitTaskDao;

  private volatile TaskQuestionsDao _taskQuestionsDao;

  private volatile PhotoDao _photoDao;

  private volatile DeletedPhotoDao _deletedPhotoDao;

  private volatile SceneDao _sceneDao;

  private volatile DeletedSceneDao _deletedSceneDao;

  private volatile SceneSupportDao _sceneSupportDao;

  private volatile VisitDao _visitDao;

  private volatile DeferredJobDao _deferredJobDao;

  private volatile RawEntityDao _rawEntityDao;

  private volatile RoutesDao _routesDao;

  private volatile MetricPlanDao _metricPlanDao;

  private volatile RetailActionsQuestionDao _retailActionsQuestionDao;

  private volatile RetailActionsShelfAuditDao _retailActionsShelfAuditDao;

  private volatile RetailActionsGpsCheckDao _retailActionsGpsCheckDao;

  private volatile RetailQuestionsAttachmentDao _retailQuestionsAttachmentDao;

  private volatile RetailShelfAuditAttachmentDao _retailShelfAuditAttachmentDao;

  private volatile RetailGpsCheckAttachmentsDao _retailGpsCheckAttachmentsDao;

  private volatile RetailQuestionAnswerDao _retailQuestionAnswerDao;

  private volatile RetailQuestionDao _retailQuestionDao;

  private volatile RetailSceneGroupDao _retailSceneGroupDao;

  /**
   * Each getter overrides a declaration in DefaultTelranexDatabase. Its name and return type are
   * fixed there, so adding or renaming a DAO means changing both classes.
   */
  @Override
  public StoreDao storeDao() {
    // Fast path: once the DAO exists, callers return it without taking the monitor. Only the first
    // calls, made while the field is still null, pay for synchronization.
    if (_storeDao != null) {
      return _storeDao;
    } else {
      // Every getter locks the same monitor, this database instance. The first creation of
      // different DAO types therefore runs one at a time, and it also contends with any other code
      // that synchronizes on the database object. Once all fields are set, this cost goes away.
      synchronized(this) {
        // Second check under the lock. Two threads can both see null at the first check. The one
        // that enters second must find the instance the first one stored. Otherwise it would build
        // a second DAO, and the two callers would hold different objects.
        if(_storeDao == null) {
          // The DAO receives this database and is bound to it. A DAO taken from one database
          // instance is never shared with another, because each instance keeps its own fields.
          _storeDao = new StoreDao_Impl(this);
        }
        // The return stays inside the block, so the value read is the one written under the same
        // lock. That holds whether this thread created the DAO or another thread did.
        return _storeDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as storeDao(), with its own field. Creation under the shared
   * lock happens only while the field is null.
   */
  @Override
  public StoreProxyDao storeProxyDao() {
    if (_storeProxyDao != null) {
      return _storeProxyDao;
    } else {
      synchronized(this) {
        if(_storeProxyDao == null) {
          _storeProxyDao = new StoreProxyDao_Impl(this);
        }
        return _storeProxyDao;
      }
    }
  }

  @Override
  public SegmentsDao segmentsDao() {
    if (_segmentsDao != null) {
      return _segmentsDao;
    } else {
      synchronized(this) {
        if(_segmentsDao == null) {
          _segmentsDao = new SegmentsDao_Impl(this);
        }
        return _segmentsDao;
      }
    }
  }

  @Override
  public CitiesDao citiesDao() {
    if (_citiesDao != null) {
      return _citiesDao;
    } else {
      synchronized(this) {
        if(_citiesDao == null) {
          _citiesDao = new CitiesDao_Impl(this);
        }
        return _citiesDao;
      }
    }
  }

  @Override
  public StoreTypesDao storeTypesDao() {
    if (_storeTypesDao != null) {
      return _storeTypesDao;
    } else {
      synchronized(this) {
        if(_storeTypesDao == null) {
          _storeTypesDao = new StoreTypesDao_Impl(this);
        }
        return _storeTypesDao;
      }
    }
  }

  @Override
  public SceneTypeDao sceneTypeDao() {
    if (_sceneTypeDao != null) {
      return _sceneTypeDao;
    } else {
      synchronized(this) {
        if(_sceneTypeDao == null) {
          _sceneTypeDao = new SceneTypeDao_Impl(this);
        }
        return _sceneTypeDao;
      }
    }
  }

  @Override
  public StateDao stateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  @Override
  public MissReasonDao missReasonDao() {
    if (_missReasonDao != null) {
      return _missReasonDao;
    } else {
      synchronized(this) {
        if(_missReasonDao == null) {
          _missReasonDao = new MissReasonDao_Impl(this);
        }
        return _missReasonDao;
      }
    }
  }

  @Override
  public MissingProductDao missingProductDao() {
    if (_missingProductDao != null) {
      return _missingProductDao;
    } else {
      synchronized(this) {
        if(_missingProductDao == null) {
          _missingProductDao = new MissingProductDao_Impl(this);
        }
        return _missingProductDao;
      }
    }
  }

  /**
   * Here too the method name and the field or type name differ slightly. The method name comes
   * from the overridden declaration.
   */
  @Override
  public ProductsDao productDao() {
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  @Override
  public FileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  @Override
  public TaskTemplateDao taskTemplateDao() {
    if (_taskTemplateDao != null) {
      return _taskTemplateDao;
    } else {
      synchronized(this) {
        if(_taskTemplateDao == null) {
          _taskTemplateDao = new TaskTemplateDao_Impl(this);
        }
        return _taskTemplateDao;
      }
    }
  }

  @Override
  public VisitTaskDao visitTaskDao() {
    if (_visitTaskDao != null) {
      return _visitTaskDao;
    } else {
      synchronized(this) {
        if(_visitTaskDao == null) {
          _visitTaskDao = new VisitTaskDao_Impl(this);
        }
        return _visitTaskDao;
      }
    }
  }

  @Override
  public TaskQuestionsDao taskQuestionsDao() {
    if (_taskQuestionsDao != null) {
      return _taskQuestionsDao;
    } else {
      synchronized(this) {
        if(_taskQuestionsDao == null) {
          _taskQuestionsDao = new TaskQuestionsDao_Impl(this);
        }
        return _taskQuestionsDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern. The photo DAO and the deleted-photo DAO below are separate
   * objects with separate fields, so creating one never creates the other.
   */
  @Override
  public PhotoDao photoDao() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  @Override
  public DeletedPhotoDao deletedPhotoDao() {
    if (_deletedPhotoDao != null) {
      return _deletedPhotoDao;
    } else {
      synchronized(this) {
        if(_deletedPhotoDao == null) {
          _deletedPhotoDao = new DeletedPhotoDao_Impl(this);
        }
        return _deletedPhotoDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern. The scene, deleted-scene and scene-support DAOs each get
   * their own instance and field.
   */
  @Override
  public SceneDao sceneDao() {
    if (_sceneDao != null) {
      return _sceneDao;
    } else {
      synchronized(this) {
        if(_sceneDao == null) {
          _sceneDao = new SceneDao_Impl(this);
        }
        return _sceneDao;
      }
    }
  }

  @Override
  public DeletedSceneDao deletedSceneDao() {
    if (_deletedSceneDao != null) {
      return _deletedSceneDao;
    } else {
      synchronized(this) {
        if(_deletedSceneDao == null) {
          _deletedSceneDao = new DeletedSceneDao_Impl(this);
        }
        return _deletedSceneDao;
      }
    }
  }

  @Override
  public SceneSupportDao sceneSupportDao() {
    if (_sceneSupportDao != null) {
      return _sceneSupportDao;
    } else {
      synchronized(this) {
        if(_sceneSupportDao == null) {
          _sceneSupportDao = new SceneSupportDao_Impl(this);
        }
        return _sceneSupportDao;
      }
    }
  }

  @Override
  public VisitDao visitDao() {
    if (_visitDao != null) {
      return _visitDao;
    } else {
      synchronized(this) {
        if(_visitDao == null) {
          _visitDao = new VisitDao_Impl(this);
        }
        return _visitDao;
      }
    }
  }

  /**
   * The method name differs from the DAO type it returns. The name comes from the overridden
   * declaration, while the backing field follows the type. Keep both as they are unless the parent
   * declaration changes too.
   */
  @Override
  public DeferredJobDao requestsDao() {
    if (_deferredJobDao != null) {
      return _deferredJobDao;
    } else {
      synchronized(this) {
        if(_deferredJobDao == null) {
          _deferredJobDao = new DeferredJobDao_Impl(this);
        }
        return _deferredJobDao;
      }
    }
  }

  @Override
  public RawEntityDao rawEntityDao() {
    if (_rawEntityDao != null) {
      return _rawEntityDao;
    } else {
      synchronized(this) {
        if(_rawEntityDao == null) {
          _rawEntityDao = new RawEntityDao_Impl(this);
        }
        return _rawEntityDao;
      }
    }
  }

  @Override
  public RoutesDao routesDao() {
    if (_routesDao != null) {
      return _routesDao;
    } else {
      synchronized(this) {
        if(_routesDao == null) {
          _routesDao = new RoutesDao_Impl(this);
        }
        return _routesDao;
      }
    }
  }

  /**
   * The method name comes from the overridden declaration, not from the MetricPlanDao type, so
   * renaming it here alone would fail to compile.
   */
  @Override
  public MetricPlanDao metricPlansDao() {
    if (_metricPlanDao != null) {
      return _metricPlanDao;
    } else {
      synchronized(this) {
        if(_metricPlanDao == null) {
          _metricPlanDao = new MetricPlanDao_Impl(this);
        }
        return _metricPlanDao;
      }
    }
  }

  /**
   * The retail DAOs from here to the end of the class follow the same pattern. Each one is created
   * on first call and then returned unchanged by later calls.
   */
  @Override
  public RetailActionsQuestionDao retailActionsQuestionDao() {
    if (_retailActionsQuestionDao != null) {
      return _retailActionsQuestionDao;
    } else {
      synchronized(this) {
        if(_retailActionsQuestionDao == null) {
          _retailActionsQuestionDao = new RetailActionsQuestionDao_Impl(this);
        }
        return _retailActionsQuestionDao;
      }
    }
  }

  @Override
  public RetailActionsShelfAuditDao retailActionsShelfAuditDao() {
    if (_retailActionsShelfAuditDao != null) {
      return _retailActionsShelfAuditDao;
    } else {
      synchronized(this) {
        if(_retailActionsShelfAuditDao == null) {
          _retailActionsShelfAuditDao = new RetailActionsShelfAuditDao_Impl(this);
        }
        return _retailActionsShelfAuditDao;
      }
    }
  }

  @Override
  public RetailActionsGpsCheckDao retailActionsGpsCheckDao() {
    if (_retailActionsGpsCheckDao != null) {
      return _retailActionsGpsCheckDao;
    } else {
      synchronized(this) {
        if(_retailActionsGpsCheckDao == null) {
          _retailActionsGpsCheckDao = new RetailActionsGpsCheckDao_Impl(this);
        }
        return _retailActionsGpsCheckDao;
      }
    }
  }

  @Override
  public RetailQuestionsAttachmentDao retailQuestionsAttachmentDao() {
    if (_retailQuestionsAttachmentDao != null) {
      return _retailQuestionsAttachmentDao;
    } else {
      synchronized(this) {
        if(_retailQuestionsAttachmentDao == null) {
          _retailQuestionsAttachmentDao = new RetailQuestionsAttachmentDao_Impl(this);
        }
        return _retailQuestionsAttachmentDao;
      }
    }
  }

  @Override
  public RetailShelfAuditAttachmentDao retailShelfAuditAttachmentDao() {
    if (_retailShelfAuditAttachmentDao != null) {
      return _retailShelfAuditAttachmentDao;
    } else {
      synchronized(this) {
        if(_retailShelfAuditAttachmentDao == null) {
          _retailShelfAuditAttachmentDao = new RetailShelfAuditAttachmentDao_Impl(this);
        }
        return _retailShelfAuditAttachmentDao;
      }
    }
  }

  /**
   * The method name and the DAO type differ in singular and plural. The method name is fixed by
   * the overridden declaration, and the field follows the type.
   */
  @Override
  public RetailGpsCheckAttachmentsDao retailGpsCheckAttachmentDao() {
    if (_retailGpsCheckAttachmentsDao != null) {
      return _retailGpsCheckAttachmentsDao;
    } else {
      synchronized(this) {
        if(_retailGpsCheckAttachmentsDao == null) {
          _retailGpsCheckAttachmentsDao = new RetailGpsCheckAttachmentsDao_Impl(this);
        }
        return _retailGpsCheckAttachmentsDao;
      }
    }
  }

  @Override
  public RetailQuestionAnswerDao retailQuestionAnswerDao() {
    if (_retailQuestionAnswerDao != null) {
      return _retailQuestionAnswerDao;
    } else {
      synchronized(this) {
        if(_retailQuestionAnswerDao == null) {
          _retailQuestionAnswerDao = new RetailQuestionAnswerDao_Impl(this);
        }
        return _retailQuestionAnswerDao;
      }
    }
  }

  @Override
  public RetailQuestionDao retailQuestionDao() {
    if (_retailQuestionDao != null) {
      return _retailQuestionDao;
    } else {
      synchronized(this) {
        if(_retailQuestionDao == null) {
          _retailQuestionDao = new RetailQuestionDao_Impl(this);
        }
        return _retailQuestionDao;
      }
    }
  }

  @Override
  public RetailSceneGroupDao retailSceneGroupDao() {
    if (_retailSceneGroupDao != null) {
      return _retailSceneGroupDao;
    } else {
      synchronized(this) {
        if(_retailSceneGroupDao == null) {
          _retailSceneGroupDao = new RetailSceneGroupDao_Impl(this);
        }
        return _retailSceneGroupDao;
      }
    }
  }
}
