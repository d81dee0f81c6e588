/*
 * Declares the calls a client can make on a measurement service through Android's IInterface
 * binding. Most methods take a zzt metadata argument next to their payload, and the four that
 * don't take an appId string instead. Every method that returns data declares RemoteException, and
 * so do two void methods, recordDiagnosticSignals and updateBatchUploadStatus. Those data results
 * are property lists, instance and session identifiers, and encoded event bytes.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.List;

public interface MeasurementServiceApi extends IInterface {

  void setUserProperty(zzok property, zzt metadata);

  List getUserProperties(String origin, String namePrefix, boolean includeInternal, zzt metadata)
      throws RemoteException;

  /**
   * Unlike getConditionalUserPropertiesForApp, this names the app by appId rather than by zzt
   * metadata.
   */
  List getConditionalUserProperties(String appId, String origin, String namePrefix)
      throws RemoteException;

  void setConditionalUserProperty(zzah conditionalProperty, zzt metadata);

  void reportScreen(long timestamp, String screenName, String screenClass, String appId);

  String getAppInstanceId(zzt metadata) throws RemoteException;

  void onAppLaunch(zzt metadata);

  void resetAnalyticsData(zzt metadata);

  void logEvent(zzba event, zzt metadata);

  void setEventInterceptors(zzt metadata, List interceptors);

  List getConditionalUserPropertiesForApp(String origin, String namePrefix, zzt metadata)
      throws RemoteException;

  void pingService(zzt metadata);

  String getSessionIdentifier(zzt metadata) throws RemoteException;

  /**
   * The method is void, so any result for the zznm request can only reach the caller through the
   * EventCallback.
   */
  void registerEventCallback(zzt metadata, zznm request, EventCallback callback);

  void sendConsentSettings(zzt metadata);

  List queryUserProperties(String appId, String origin, String namePrefix, boolean includeInternal)
      throws RemoteException;

  void setDefaultEventParameters(Bundle parameters, zzt metadata);

  void fetchAppInfo(zzt metadata, zzaf info);

  void sendAdIdStatus(zzt metadata);

  void notifyForeground(zzt metadata);

  /**
   * Unlike logEvent, this returns bytes and names the app by appId instead of zzt metadata.
   */
  byte[] encodeEvent(zzba event, String appId) throws RemoteException;

  void flushPendingEvents(zzt metadata);

  void syncUserProperties(zzt metadata);

  void recordDiagnosticSignals(zzt metadata, List signals) throws RemoteException;

  void updateBatchUploadStatus(zzt metadata, zzaf status) throws RemoteException;
}
