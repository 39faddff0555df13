// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// the settings-manager client. Every call is accepted and does nothing.
package ads.internal.component;

import android.os.RemoteException;

import d.e.b.a.c.b;

public class kk2 {
    public void O3(rl2.a callback) throws RemoteException {
    }

    public void X4(ja adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void p3(String appId, b<?> initTask) throws RemoteException {
    }

    public void O1(boolean muted) throws RemoteException {
    }
}
