package com.minetix.platform.http;

import android.os.RemoteException;

import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;

/** The MMS service interface (an AIDL interface in a multi-process setup; here the service runs in-process). */
public interface IMMService {
    void registerPushFilter(IMMServicePushFilter filter) throws RemoteException;

    void setForeground(int isForeground) throws RemoteException;

    void setAccountInfo(String userName, String password, String endPoint) throws RemoteException;

    void send(MMSMessage message) throws RemoteException;

    void cancel(int messageId) throws RemoteException;

    void disconnect() throws RemoteException;

    void exit() throws RemoteException;

    void flush() throws RemoteException;

    ConnectionInfo dumpConnection() throws RemoteException;

    /** Base of the service implementation. */
    abstract class Stub implements IMMService {
    }
}
