package com.telranex.lib3.db.room.database;

import com.telranex.lib3.db.room.domain.brandblock.dao.BrandBlockDao;
import com.telranex.lib3.db.room.domain.brandblock.dao.BrandBlockDao_Impl;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesAssortmentDao;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesAssortmentDao_Impl;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesDao;
import com.telranex.lib3.db.room.domain.matrices.dao.MatricesDao_Impl;
import com.telranex.lib3.db.room.domain.metrics.dao.MetricsDao;
import com.telranex.lib3.db.room.domain.metrics.dao.MetricsDao_Impl;
import com.telranex.lib3.db.room.domain.offlinedatasets.dao.OfflineDataSetDao;
import com.telranex.lib3.db.room.domain.offlinedatasets.dao.OfflineDataSetDao_Impl;
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.dao.OfflineRecognitionDataDao;
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.dao.OfflineRecognitionDataDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneTypeShortDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailSceneTypeShortDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTargetMetricsDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTargetMetricsDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskActionQuestionResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskActionQuestionResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskAttachmentDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskAttachmentDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskIterationsDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskIterationsDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerAnswerResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerAnswerResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerVariantResultDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerVariantResultDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskStoreInfoDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskStoreInfoDao_Impl;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTasksDao;
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTasksDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionGpsCheckResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionGpsCheckResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionMetricValueDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionMetricValueDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionPhotoDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionPhotoDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerVariantResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerVariantResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionShelfAuditResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionShelfAuditResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskMetricResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskMetricResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskResultDao;
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskResultDao_Impl;
import com.telranex.lib3.db.room.domain.sfaVisit.dao.SfaVisitDao;
import com.telranex.lib3.db.room.domain.sfaVisit.dao.SfaVisitDao_Impl;

/**
 * Room database implementation. Each DAO accessor creates its DAO implementation
 * on first use and returns the cached instance afterwards.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DefaultTelranexDatabase_Impl extends DefaultTelranexDatabase {
  // Every DAO field is volatile because the accessors read it without holding the lock. Without
  // volatile, a thread taking that unlocked path could see a non-null reference before the DAO
  // constructor's writes are visible to it, and then use a partly built DAO. Each field starts
  // null and is assigned at most once.
  private volatile MatricesDao _matricesDao;

  private volatile MatricesAssortmentDao _matricesAssortmentDao;

  private volatile MetricsDao _metricsDao;

  private volatile BrandBlockDao _brandBlockDao;

  private volatile OfflineRecognitionDataDao _offlineRecognitionDataDao;

  private volatile OfflineDataSetDao _offlineDataSetDao;

  private volatile SfaTaskResultDao _sfaTaskResultDao;

  private volatile SfaTaskMetricResultDao _sfaTaskMetricResultDao;

  private volatile SfaTaskActionShelfAuditResultDao _sfaTaskActionShelfAuditResultDao;

  private volatile SfaTaskActionGpsCheckResultDao _sfaTaskActionGpsCheckResultDao;

  private volatile SfaTaskActionQuestionResultDao _sfaTaskActionQuestionResultDao;

  private volatile SfaTaskActionQuestionAnswerVariantResultDao _sfaTaskActionQuestionAnswerVariantResultDao;

  private volatile SfaTaskActionQuestionAnswerResultDao _sfaTaskActionQuestionAnswerResultDao;

  private volatile SfaTaskActionMetricValueDao _sfaTaskActionMetricValueDao;

  private volatile SfaTaskActionPhotoDao _sfaTaskActionPhotoDao;

  private volatile SfaVisitDao _sfaVisitDao;

  private volatile RetailSceneTypeShortDao _retailSceneTypeShortDao;

  private volatile RetailTargetMetricsDao _retailTargetMetricsDao;

  private volatile RetailTasksDao _retailTasksDao;

  private volatile RetailTaskStoreInfoDao _retailTaskStoreInfoDao;

  private volatile RetailTaskIterationsDao _retailTaskIterationsDao;

  private volatile RetailTaskAttachmentDao _retailTaskAttachmentDao;

  private volatile RetailTaskQuestionAnswerResultDao _retailTaskQuestionAnswerResultDao;

  private volatile RetailTaskQuestionAnswerAnswerResultDao _retailTaskQuestionAnswerAnswerResultDao;

  private volatile RetailTaskActionQuestionResultDao _retailTaskActionQuestionResultDao;

  private volatile RetailTaskQuestionAnswerVariantResultDao _retailTaskQuestionAnswerVariantResultDao;

  // Double-checked locking. The result is never null: inside the lock the field is either already
  // set or assigned a new instance. If the constructor throws, the field stays null and the next
  // call tries again. Every accessor below follows the same steps, so a change to one of them
  // should be made to all of them.
  @Override
  public RetailSceneTypeShortDao retailSceneTypeShortDao() {
    // Once the DAO exists, this path returns it without taking the lock. The only assignment to
    // the field in this class moves it from null to an instance, so the second read on the next
    // line still sees a non-null value.
    if (_retailSceneTypeShortDao != null) {
      return _retailSceneTypeShortDao;
    } else {
      // All accessors lock the same monitor, which is the database object itself. As a result,
      // first-time creation of different DAOs is serialized, both between accessors and with any
      // other code that synchronizes on this database.
      synchronized(this) {
        // The field is checked again under the lock because two threads can both find it null
        // above. Only the first thread to enter creates the DAO, and the second returns that same
        // instance.
        if(_retailSceneTypeShortDao == null) {
          // The DAO is constructed with this database. Each database object therefore creates and
          // holds its own DAO instances.
          _retailSceneTypeShortDao = new RetailSceneTypeShortDao_Impl(this);
        }
        // The field is read while the lock is still held, so this returns whatever the winning
        // thread stored rather than the value seen before the lock was taken.
        return _retailSceneTypeShortDao;
      }
    }
  }

  @Override
  public RetailTargetMetricsDao retailTargetMetricsDao() {
    if (_retailTargetMetricsDao != null) {
      return _retailTargetMetricsDao;
    } else {
      synchronized(this) {
        if(_retailTargetMetricsDao == null) {
          _retailTargetMetricsDao = new RetailTargetMetricsDao_Impl(this);
        }
        return _retailTargetMetricsDao;
      }
    }
  }

  @Override
  public RetailTasksDao retailTasksDao() {
    if (_retailTasksDao != null) {
      return _retailTasksDao;
    } else {
      synchronized(this) {
        if(_retailTasksDao == null) {
          _retailTasksDao = new RetailTasksDao_Impl(this);
        }
        return _retailTasksDao;
      }
    }
  }

  @Override
  public RetailTaskStoreInfoDao retailTaskStoreInfoDao() {
    if (_retailTaskStoreInfoDao != null) {
      return _retailTaskStoreInfoDao;
    } else {
      synchronized(this) {
        if(_retailTaskStoreInfoDao == null) {
          _retailTaskStoreInfoDao = new RetailTaskStoreInfoDao_Impl(this);
        }
        return _retailTaskStoreInfoDao;
      }
    }
  }

  @Override
  public RetailTaskIterationsDao retailTaskIterationsDao() {
    if (_retailTaskIterationsDao != null) {
      return _retailTaskIterationsDao;
    } else {
      synchronized(this) {
        if(_retailTaskIterationsDao == null) {
          _retailTaskIterationsDao = new RetailTaskIterationsDao_Impl(this);
        }
        return _retailTaskIterationsDao;
      }
    }
  }

  @Override
  public RetailTaskAttachmentDao retailTaskAttachmentDao() {
    if (_retailTaskAttachmentDao != null) {
      return _retailTaskAttachmentDao;
    } else {
      synchronized(this) {
        if(_retailTaskAttachmentDao == null) {
          _retailTaskAttachmentDao = new RetailTaskAttachmentDao_Impl(this);
        }
        return _retailTaskAttachmentDao;
      }
    }
  }

  @Override
  public RetailTaskQuestionAnswerResultDao retailTaskQuestionAnswerResultDao() {
    if (_retailTaskQuestionAnswerResultDao != null) {
      return _retailTaskQuestionAnswerResultDao;
    } else {
      synchronized(this) {
        if(_retailTaskQuestionAnswerResultDao == null) {
          _retailTaskQuestionAnswerResultDao = new RetailTaskQuestionAnswerResultDao_Impl(this);
        }
        return _retailTaskQuestionAnswerResultDao;
      }
    }
  }

  @Override
  public RetailTaskQuestionAnswerAnswerResultDao retailTaskQuestionAnswerAnswerResultDao() {
    if (_retailTaskQuestionAnswerAnswerResultDao != null) {
      return _retailTaskQuestionAnswerAnswerResultDao;
    } else {
      synchronized(this) {
        if(_retailTaskQuestionAnswerAnswerResultDao == null) {
          _retailTaskQuestionAnswerAnswerResultDao = new RetailTaskQuestionAnswerAnswerResultDao_Impl(this);
        }
        return _retailTaskQuestionAnswerAnswerResultDao;
      }
    }
  }

  @Override
  public RetailTaskActionQuestionResultDao retailTaskActionQuestionResultDao() {
    if (_retailTaskActionQuestionResultDao != null) {
      return _retailTaskActionQuestionResultDao;
    } else {
      synchronized(this) {
        if(_retailTaskActionQuestionResultDao == null) {
          _retailTaskActionQuestionResultDao = new RetailTaskActionQuestionResultDao_Impl(this);
        }
        return _retailTaskActionQuestionResultDao;
      }
    }
  }

  @Override
  public RetailTaskQuestionAnswerVariantResultDao retailTaskQuestionAnswerVariantResultDao() {
    if (_retailTaskQuestionAnswerVariantResultDao != null) {
      return _retailTaskQuestionAnswerVariantResultDao;
    } else {
      synchronized(this) {
        if(_retailTaskQuestionAnswerVariantResultDao == null) {
          _retailTaskQuestionAnswerVariantResultDao = new RetailTaskQuestionAnswerVariantResultDao_Impl(this);
        }
        return _retailTaskQuestionAnswerVariantResultDao;
      }
    }
  }

  @Override
  public MatricesDao matricesDao() {
    if (_matricesDao != null) {
      return _matricesDao;
    } else {
      synchronized(this) {
        if(_matricesDao == null) {
          _matricesDao = new MatricesDao_Impl(this);
        }
        return _matricesDao;
      }
    }
  }

  @Override
  public MatricesAssortmentDao matricesAssortmentDao() {
    if (_matricesAssortmentDao != null) {
      return _matricesAssortmentDao;
    } else {
      synchronized(this) {
        if(_matricesAssortmentDao == null) {
          _matricesAssortmentDao = new MatricesAssortmentDao_Impl(this);
        }
        return _matricesAssortmentDao;
      }
    }
  }

  @Override
  public MetricsDao metricsDao() {
    if (_metricsDao != null) {
      return _metricsDao;
    } else {
      synchronized(this) {
        if(_metricsDao == null) {
          _metricsDao = new MetricsDao_Impl(this);
        }
        return _metricsDao;
      }
    }
  }

  // The method name brandBlocksDao comes from the overridden declaration and differs from the
  // field and type names. Renaming it here alone breaks the @Override.
  @Override
  public BrandBlockDao brandBlocksDao() {
    if (_brandBlockDao != null) {
      return _brandBlockDao;
    } else {
      synchronized(this) {
        if(_brandBlockDao == null) {
          _brandBlockDao = new BrandBlockDao_Impl(this);
        }
        return _brandBlockDao;
      }
    }
  }

  @Override
  public OfflineRecognitionDataDao offlineRecognitionDataDao() {
    if (_offlineRecognitionDataDao != null) {
      return _offlineRecognitionDataDao;
    } else {
      synchronized(this) {
        if(_offlineRecognitionDataDao == null) {
          _offlineRecognitionDataDao = new OfflineRecognitionDataDao_Impl(this);
        }
        return _offlineRecognitionDataDao;
      }
    }
  }

  // Like brandBlocksDao, the plural name offlineDataSetsDao must match the overridden method, not
  // the OfflineDataSetDao type.
  @Override
  public OfflineDataSetDao offlineDataSetsDao() {
    if (_offlineDataSetDao != null) {
      return _offlineDataSetDao;
    } else {
      synchronized(this) {
        if(_offlineDataSetDao == null) {
          _offlineDataSetDao = new OfflineDataSetDao_Impl(this);
        }
        return _offlineDataSetDao;
      }
    }
  }

  @Override
  public SfaTaskResultDao sfaTaskResultDao() {
    if (_sfaTaskResultDao != null) {
      return _sfaTaskResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskResultDao == null) {
          _sfaTaskResultDao = new SfaTaskResultDao_Impl(this);
        }
        return _sfaTaskResultDao;
      }
    }
  }

  @Override
  public SfaTaskMetricResultDao sfaTaskMetricResultDao() {
    if (_sfaTaskMetricResultDao != null) {
      return _sfaTaskMetricResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskMetricResultDao == null) {
          _sfaTaskMetricResultDao = new SfaTaskMetricResultDao_Impl(this);
        }
        return _sfaTaskMetricResultDao;
      }
    }
  }

  @Override
  public SfaTaskActionShelfAuditResultDao sfaTaskActionShelfAuditResultDao() {
    if (_sfaTaskActionShelfAuditResultDao != null) {
      return _sfaTaskActionShelfAuditResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionShelfAuditResultDao == null) {
          _sfaTaskActionShelfAuditResultDao = new SfaTaskActionShelfAuditResultDao_Impl(this);
        }
        return _sfaTaskActionShelfAuditResultDao;
      }
    }
  }

  @Override
  public SfaTaskActionGpsCheckResultDao sfaTaskActionGpsCheckResultDao() {
    if (_sfaTaskActionGpsCheckResultDao != null) {
      return _sfaTaskActionGpsCheckResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionGpsCheckResultDao == null) {
          _sfaTaskActionGpsCheckResultDao = new SfaTaskActionGpsCheckResultDao_Impl(this);
        }
        return _sfaTaskActionGpsCheckResultDao;
      }
    }
  }

  @Override
  public SfaTaskActionQuestionResultDao sfaTaskActionQuestionResultDao() {
    if (_sfaTaskActionQuestionResultDao != null) {
      return _sfaTaskActionQuestionResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionQuestionResultDao == null) {
          _sfaTaskActionQuestionResultDao = new SfaTaskActionQuestionResultDao_Impl(this);
        }
        return _sfaTaskActionQuestionResultDao;
      }
    }
  }

  // The empty parameter list is only split across two lines. This is a no-argument override like
  // the others and uses the same locking steps.
  @Override
  public SfaTaskActionQuestionAnswerVariantResultDao sfaTaskActionQuestionAnswerVariantResultDao(
      ) {
    if (_sfaTaskActionQuestionAnswerVariantResultDao != null) {
      return _sfaTaskActionQuestionAnswerVariantResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionQuestionAnswerVariantResultDao == null) {
          _sfaTaskActionQuestionAnswerVariantResultDao = new SfaTaskActionQuestionAnswerVariantResultDao_Impl(this);
        }
        return _sfaTaskActionQuestionAnswerVariantResultDao;
      }
    }
  }

  @Override
  public SfaTaskActionQuestionAnswerResultDao sfaTaskActionQuestionAnswerResultDao() {
    if (_sfaTaskActionQuestionAnswerResultDao != null) {
      return _sfaTaskActionQuestionAnswerResultDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionQuestionAnswerResultDao == null) {
          _sfaTaskActionQuestionAnswerResultDao = new SfaTaskActionQuestionAnswerResultDao_Impl(this);
        }
        return _sfaTaskActionQuestionAnswerResultDao;
      }
    }
  }

  @Override
  public SfaTaskActionMetricValueDao sfaTaskActionMetricValueDao() {
    if (_sfaTaskActionMetricValueDao != null) {
      return _sfaTaskActionMetricValueDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionMetricValueDao == null) {
          _sfaTaskActionMetricValueDao = new SfaTaskActionMetricValueDao_Impl(this);
        }
        return _sfaTaskActionMetricValueDao;
      }
    }
  }

  @Override
  public SfaTaskActionPhotoDao sfaTaskActionPhotoDao() {
    if (_sfaTaskActionPhotoDao != null) {
      return _sfaTaskActionPhotoDao;
    } else {
      synchronized(this) {
        if(_sfaTaskActionPhotoDao == null) {
          _sfaTaskActionPhotoDao = new SfaTaskActionPhotoDao_Impl(this);
        }
        return _sfaTaskActionPhotoDao;
      }
    }
  }

  @Override
  public SfaVisitDao sfaVisitDao() {
    if (_sfaVisitDao != null) {
      return _sfaVisitDao;
    } else {
      synchronized(this) {
        if(_sfaVisitDao == null) {
          _sfaVisitDao = new SfaVisitDao_Impl(this);
        }
        return _sfaVisitDao;
      }
    }
  }
}
