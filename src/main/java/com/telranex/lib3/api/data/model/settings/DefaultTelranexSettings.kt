package com.telranex.lib3.api.data.model.settings

import com.telranex.lib3.api.client.TelranexSettings

/**
 * Holds one object per settings group behind TelranexSettings. Because this is a data class, copy()
 * can replace a single group and keep the rest, and equality compares every group.
 */
data class DefaultTelranexSettings(
    override val photoFormat: TelranexSettings.PhotoFormatSettings,
    override val geolocationError: TelranexSettings.GeolocationErrorSettings,
    override val catalogs: TelranexSettings.CatalogsSettings,
    override val photoErrors: TelranexSettings.PhotoErrorsSettings,
    override val visit: TelranexSettings.VisitSettings,
    override val offlineRecognition: TelranexSettings.OfflineRecognitionSettings,
    override val offlineDataSet: TelranexSettings.OfflineDataSet,
    override val app: TelranexSettings.AppSettings,
    override val eyeLevel: TelranexSettings.EyeLevelSettings,
    override val mandatoryCropSettings: TelranexSettings.MandatoryCropSettings,
    override val report: TelranexSettings.ReportSettings,
    override val features: TelranexSettings.FeaturesSettings,
) : TelranexSettings
